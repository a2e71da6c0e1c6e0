/*
 * Stand-in for a missing part of the map SDK: the intent that runs a connection result's resolution
 * from an activity.
 */
package com.google.android.m4b.maps.j;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

public final class p {
    private p() {
    }

    public static Intent a(Activity activity, PendingIntent resolution, int requestCode, boolean notify) {
        return new Intent().putExtra("pending_intent", resolution).putExtra("request_code", requestCode)
                .putExtra("notify_manager", notify);
    }
}

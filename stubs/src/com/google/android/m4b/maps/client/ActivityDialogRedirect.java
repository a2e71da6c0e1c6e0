/*
 * Stand-in for a missing part of the map SDK: starts a resolution from an activity.
 */
package com.google.android.m4b.maps.client;

import android.app.Activity;
import android.content.Intent;

final class ActivityDialogRedirect extends DialogRedirect {
    private final Intent intent;
    private final Activity activity;
    private final int requestCode;

    ActivityDialogRedirect(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    protected void startResolution() {
        if (intent != null)
            activity.startActivityForResult(intent, requestCode);
    }
}

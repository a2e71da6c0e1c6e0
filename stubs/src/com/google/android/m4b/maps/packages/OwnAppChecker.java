/*
 * Stand-in for a missing part of the map SDK: whether a context belongs to this app itself.
 */
package com.google.android.m4b.maps.packages;

import android.content.Context;

public final class OwnAppChecker {
    public static boolean isOwnApp(Context context) {
        return context.getApplicationInfo().uid == android.os.Process.myUid();
    }
}

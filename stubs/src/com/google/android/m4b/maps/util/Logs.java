/*
 * Stand-in for a missing part of the map SDK: whether a tag logs at a level, and logging under the SDK's tag.
 */
package com.google.android.m4b.maps.util;

import android.util.Log;

public final class Logs {
    private static final String TAG = "MapsSdk";

    private Logs() {
    }

    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    public static void log(int level, String message) {
        Log.println(level, TAG, message);
    }
}

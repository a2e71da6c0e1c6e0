/*
 * Stand-in for a missing part of the map SDK: whether a tag logs at a level.
 */
package com.google.android.m4b.maps.util;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }
}

/*
 * Stand-in for a missing part of the map SDK: whether a tag logs at a level.
 */
package com.google.android.m4b.maps.ai;

import android.util.Log;

public final class g {
    private g() {
    }

    public static boolean a(String tag, int level) {
        return Log.isLoggable(tag, level);
    }
}

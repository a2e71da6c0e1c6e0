/*
 * Stand-in for a missing part of the map SDK: the source of time: the uptime in milliseconds.
 */
package com.google.android.m4b.maps.clock;

import android.os.SystemClock;

public final class TimeSource {
    private static final TimeSource DEFAULT = new TimeSource();

    public static TimeSource getDefault() {
        return DEFAULT;
    }

    public long now() {
        return SystemClock.uptimeMillis();
    }
}

/*
 * Stand-in for a missing part of the map SDK: the clock animations run on: the uptime in milliseconds.
 */
package com.google.android.m4b.maps.time;

import android.os.SystemClock;

public final class Clock {
    public static final Clock SYSTEM = new Clock();
    public static final Clock DEFAULT = SYSTEM;

    public static long now() {
        return SystemClock.uptimeMillis();
    }

    public static long nowMillis() {
        return now();
    }
}

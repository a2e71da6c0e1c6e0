/*
 * Stand-in for a missing part of the map SDK: the source of time.
 */
package com.google.android.m4b.maps.clock;

public final class TimeSource {
    private static final TimeSource DEFAULT = new TimeSource();

    public static TimeSource getDefault() {
        return DEFAULT;
    }
}

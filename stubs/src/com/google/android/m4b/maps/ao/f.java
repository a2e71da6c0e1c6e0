/*
 * Stand-in for a missing part of the map SDK: an animation from one value to another over a time (a gives the value now, by the uptime).
 */
package com.google.android.m4b.maps.ao;

import android.os.SystemClock;

public final class f {
    private final long start;
    private final long duration;
    private final int from;
    private final int to;

    public f(long delay, long duration, g kind, int from, int to) {
        this.start = SystemClock.uptimeMillis() + delay;
        this.duration = duration;
        this.from = from;
        this.to = to;
    }

    public int a(com.google.android.m4b.maps.bi.g context) {
        float t = Math.max(0, Math.min(1, (SystemClock.uptimeMillis() - start) / (float) Math.max(1, duration)));
        return Math.round(from + (to - from) * t);
    }
}

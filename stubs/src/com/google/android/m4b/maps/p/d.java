/*
 * Stand-in for a missing part of the map SDK: the system clock.
 */
package com.google.android.m4b.maps.p;

public final class d implements c {
    private static final d INSTANCE = new d();

    public static c c() {
        return INSTANCE;
    }

    @Override
    public long a() {
        return System.currentTimeMillis();
    }
}

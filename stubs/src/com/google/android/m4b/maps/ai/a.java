/*
 * Stand-in for a missing part of the map SDK: the clock tiles expire by (b: the wall time in milliseconds).
 */
package com.google.android.m4b.maps.ai;

public final class a {
    public static long b() {
        return System.currentTimeMillis();
    }
}

/*
 * Stand-in for a missing part of the map SDK: the state a tile's label features are in (equal when both are null or the same, a).
 */
package com.google.android.m4b.maps.bm;

public final class b {
    public static boolean a(b x, b y) {
        return x == y;
    }
}

/*
 * Stand-in for a missing part of the map SDK: an area of a vector tile (kind 8) with its names (c counts them).
 */
package com.google.android.m4b.maps.ax;

public final class u extends l {
    private final int names;

    public u(int names, int... strings) {
        super(8, strings);
        this.names = names;
    }

    public int c() {
        return names;
    }
}

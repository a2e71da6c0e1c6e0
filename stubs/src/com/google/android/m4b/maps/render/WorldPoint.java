/*
 * Stand-in for a missing part of the map SDK: a point of the world in pixels at a zoom.
 */
package com.google.android.m4b.maps.render;

public final class WorldPoint {
    public final long x;
    public final long y;

    public WorldPoint(long x, long y) {
        this.x = x;
        this.y = y;
    }
}

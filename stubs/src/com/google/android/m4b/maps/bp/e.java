/*
 * Stand-in for a missing part of the map SDK: a point of a tile's geometry in world units (the tile code's name for it); d subtracts.
 */
package com.google.android.m4b.maps.bp;

public class e {
    public int x;
    public int y;

    public e() {
    }

    public e(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /** out = a - b. */
    public static void d(e a, e b, e out) {
        out.x = a.x - b.x;
        out.y = a.y - b.y;
    }
}

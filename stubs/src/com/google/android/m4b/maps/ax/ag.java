/*
 * Stand-in for a missing part of the map SDK: a stroke of a line style: its colour (b), width (c), dash pattern (d, empty when solid), and sharp joins left (f) and right (g).
 */
package com.google.android.m4b.maps.ax;

public final class ag {
    private final int color;
    private final float width;
    private final int[] dashes;

    public ag(int color, float width, int... dashes) {
        this.color = color;
        this.width = width;
        this.dashes = dashes;
    }

    public int b() {
        return color;
    }

    public float c() {
        return width;
    }

    public int[] d() {
        return dashes;
    }

    public boolean f() {
        return false;
    }

    public boolean g() {
        return false;
    }
}

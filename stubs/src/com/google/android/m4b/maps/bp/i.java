/*
 * Stand-in for a missing part of the map SDK: a path of a tile's geometry: b() counts its points, a(i, out) loads one, b(i) is the length of segment i.
 */
package com.google.android.m4b.maps.bp;

public final class i {
    private final int[] coords;

    public i(int... coords) {
        this.coords = coords;
    }

    public int b() {
        return coords.length / 2;
    }

    public void a(int index, e out) {
        out.x = coords[2 * index];
        out.y = coords[2 * index + 1];
    }

    public float b(int segment) {
        float dx = coords[2 * segment + 2] - coords[2 * segment], dy = coords[2 * segment + 3] - coords[2 * segment + 1];
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}

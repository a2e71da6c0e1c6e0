/*
 * Stand-in for a missing part of the map SDK: a box of the world in world units: its corner (d, the origin of a tile's geometry), its width (g) and its centre (f).
 */
package com.google.android.m4b.maps.bp;

public final class m {
    final e min;
    final e max;

    public m(e origin, int size) {
        this(origin, new e(origin.x + size, origin.y + size));
    }

    public m(e min, e max) {
        this.min = new e(Math.min(min.x, max.x), Math.min(min.y, max.y));
        this.max = new e(Math.max(min.x, max.x), Math.max(min.y, max.y));
    }

    public e d() {
        return min;
    }

    public int g() {
        return max.x - min.x;
    }

    public e f() {
        return new e(min.x + (max.x - min.x) / 2, min.y + (max.y - min.y) / 2);
    }
}

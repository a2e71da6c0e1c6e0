/*
 * Stand-in for a missing part of the map SDK: a tile's square of the world: its corner (d, the origin of its geometry), its size in world units (g) and its centre (f).
 */
package com.google.android.m4b.maps.bp;

public final class m {
    private final e origin;
    private final int size;

    public m(e origin, int size) {
        this.origin = origin;
        this.size = size;
    }

    public e d() {
        return origin;
    }

    public int g() {
        return size;
    }

    public e f() {
        return new e(origin.x + size / 2, origin.y + size / 2);
    }
}

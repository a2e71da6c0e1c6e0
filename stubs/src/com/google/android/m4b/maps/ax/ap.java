/*
 * Stand-in for a missing part of the map SDK: a tile: its square of the world (e), its zoom level (b) and the data it refers to by kind (a, none here).
 */
package com.google.android.m4b.maps.ax;

import com.google.android.m4b.maps.bp.m;

public final class ap {
    private final m square;
    private final int zoom;

    public ap(m square, int zoom) {
        this.square = square;
        this.zoom = zoom;
    }

    public m e() {
        return square;
    }

    public int b() {
        return zoom;
    }

    public Object a(at kind) {
        return null;
    }
}

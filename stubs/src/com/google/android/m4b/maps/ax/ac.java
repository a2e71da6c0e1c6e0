/*
 * Stand-in for a missing part of the map SDK: a label of a vector tile (kind 7): the levels it is for (i from, j to) and the zooms it shows from (a) and hides at (b), set from the style's zoom table.
 */
package com.google.android.m4b.maps.ax;

public final class ac extends l {
    private final int fromLevel;
    private final int toLevel;
    private float minZoom;
    private float maxZoom;

    public ac(int fromLevel, int toLevel, int... strings) {
        super(7, strings);
        this.fromLevel = fromLevel;
        this.toLevel = toLevel;
    }

    public int i() {
        return fromLevel;
    }

    public int j() {
        return toLevel;
    }

    public void a(float zoom) {
        minZoom = zoom;
    }

    public void b(float zoom) {
        maxZoom = zoom;
    }
}

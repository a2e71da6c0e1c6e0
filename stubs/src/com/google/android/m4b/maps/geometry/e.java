/*
 * Stand-in for a missing part of the map SDK: a point of the world in its integer coordinates (see Projection).
 */
package com.google.android.m4b.maps.geometry;

import com.google.android.m4b.maps.model.LatLng;

public class e {
    int x;
    int y;

    public e(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public e(LatLng point) {
        this(Projection.lngToX(point.longitude), Projection.latToY(point.latitude));
    }

    public final int a() {
        return x;
    }

    public final int b() {
        return y;
    }

    public final void a(int x) {
        this.x = x;
    }

    public final void b(int y) {
        this.y = y;
    }

    /**
     * Sets this to the point, with x taken round the world and y kept inside it.
     */
    public final void f(e point) {
        x = Projection.wrapX(point.x);
        y = Projection.clampY(point.y);
    }

    /**
     * As f, for a camera at a zoom with a view of the given shape; this plain world needs neither.
     */
    public final void a(e point, float zoom, float viewRatio) {
        f(point);
    }
}

/*
 * Stand-in for a missing part of the map SDK: a point of the world with a height: world x and y (a, b) and its latitude and longitude (d, e).
 */
package com.google.android.m4b.maps.bp;

import com.google.android.m4b.maps.geometry.Projection;
import com.google.android.m4b.maps.model.LatLng;

public final class g {
    private final int x;
    private final int y;
    private final int height;

    public g(LatLng point, int height) {
        this.x = Projection.lngToX(point.longitude);
        this.y = Projection.latToY(point.latitude);
        this.height = height;
    }

    public int a() {
        return x;
    }

    public int b() {
        return y;
    }

    public double d() {
        return Projection.yToLat(y);
    }

    public double e() {
        return Projection.xToLng(x);
    }
}

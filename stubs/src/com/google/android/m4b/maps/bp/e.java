/*
 * Stand-in for a missing part of the map SDK: a point of the world in world units (the tile code's name for it; see geometry.Projection): x and y (a, b), d subtracts, e adds, a(centre, degrees) turns it about a point.
 */
package com.google.android.m4b.maps.bp;

import com.google.android.m4b.maps.geometry.Projection;
import com.google.android.m4b.maps.model.LatLng;

public class e {
    public int x;
    public int y;

    public e() {
    }

    public e(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public e(LatLng point) {
        this(Projection.lngToX(point.longitude), Projection.latToY(point.latitude));
    }

    public int a() {
        return x;
    }

    public int b() {
        return y;
    }

    public e d(e other) {
        return new e(x - other.x, y - other.y);
    }

    public e e(e other) {
        return new e(x + other.x, y + other.y);
    }

    /** This point turned about the centre by the degrees, clockwise. */
    public e a(e centre, double degrees) {
        double r = Math.toRadians(-degrees), dx = x - centre.x, dy = y - centre.y;
        return new e(centre.x + (int) Math.round(dx * Math.cos(r) - dy * Math.sin(r)),
                centre.y + (int) Math.round(dx * Math.sin(r) + dy * Math.cos(r)));
    }

    /** out = a - b. */
    public static void d(e a, e b, e out) {
        out.x = a.x - b.x;
        out.y = a.y - b.y;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e && ((e) o).x == x && ((e) o).y == y;
    }

    @Override
    public int hashCode() {
        return x * 31 + y;
    }
}

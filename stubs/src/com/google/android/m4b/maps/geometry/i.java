/*
 * Stand-in for a missing part of the map SDK: a path of world points; its builder adds points (a) and builds it (c).
 */
package com.google.android.m4b.maps.geometry;

public final class i {
    private final Polyline polyline;

    private i(Polyline polyline) {
        this.polyline = polyline;
    }

    public static final class a {
        private final Polyline.PathBuilder builder;

        public a(int capacity) {
            builder = new Polyline.PathBuilder(capacity);
        }

        public void a(e point) {
            builder.addPoint(new Matrix(point.x, point.y));
        }

        public i c() {
            return new i(builder.build());
        }
    }
}

/*
 * Stand-in for a missing part of the map SDK: geometry messages of the map's data: a point in microdegrees.
 */
package com.google.android.m4b.maps.data;

public final class Geometry {
    private Geometry() {
    }

    public static final class Point2 {
        private final int latitudeE6;
        private final int longitudeE6;

        public Point2(int latitudeE6, int longitudeE6) {
            this.latitudeE6 = latitudeE6;
            this.longitudeE6 = longitudeE6;
        }

        public int getXValue() {
            return latitudeE6;
        }

        public int getYValue() {
            return longitudeE6;
        }
    }
}

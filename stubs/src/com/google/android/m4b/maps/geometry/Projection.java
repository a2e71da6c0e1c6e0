/*
 * Stand-in for a missing part of the map SDK: the world's integer coordinates: 2^30 units around the equator, x east and y north, Mercator in y, both kept within +-2^29.
 */
package com.google.android.m4b.maps.geometry;

public final class Projection {
    public static final int WORLD_SIZE = 1 << 30;
    private static final int HALF = WORLD_SIZE / 2;

    private Projection() {
    }

    /**
     * World units to a tile pixel at a zoom, with 256-pixel tiles.
     */
    public static double scaleFor(float zoom) {
        return WORLD_SIZE / (256 * Math.pow(2, zoom));
    }

    public static int wrapX(int x) {
        return ((x + HALF) & (WORLD_SIZE - 1)) - HALF;
    }

    static int clampY(int y) {
        return Math.max(-HALF, Math.min(HALF - 1, y));
    }

    public static int lngToX(double longitude) {
        return wrapX((int) Math.round(longitude / 360 * WORLD_SIZE));
    }

    public static int latToY(double latitude) {
        double s = Math.sin(Math.toRadians(latitude));
        return clampY((int) Math.round(0.5 * Math.log((1 + s) / (1 - s)) / (2 * Math.PI) * WORLD_SIZE));
    }

    public static double xToLng(int x) {
        return wrapX(x) * 360.0 / WORLD_SIZE;
    }

    public static double yToLat(int y) {
        return Math.toDegrees(2 * Math.atan(Math.exp(y * 2 * Math.PI / WORLD_SIZE)) - Math.PI / 2);
    }
}

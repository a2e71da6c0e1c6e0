/*
 * Stand-in for a missing part of the map SDK: how far a simplified path may stray at a zoom: half a pixel, or a quarter for high precision, in world units.
 */
package com.google.android.m4b.maps.camera;

public final class SimplificationTolerance {
    private SimplificationTolerance() {
    }

    public static double forZoom(int zoom, boolean highPrecision) {
        return (1 << 30) / (256 * Math.pow(2, zoom)) * (highPrecision ? 0.25 : 0.5);
    }
}

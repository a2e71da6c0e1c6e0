/*
 * Stand-in for a missing part of the map SDK: a place a panorama is asked for, in microdegrees (toLatLng).
 */
package com.google.android.m4b.maps.panorama;

import com.google.android.m4b.maps.data.Geometry.Point2;

public final class MapPoint {
    private final int latitudeE6;
    private final int longitudeE6;

    public MapPoint(int latitudeE6, int longitudeE6) {
        this.latitudeE6 = latitudeE6;
        this.longitudeE6 = longitudeE6;
    }

    Point2 toLatLng() {
        return new Point2(latitudeE6, longitudeE6);
    }

    @Override
    public String toString() {
        return latitudeE6 / 1e6 + "," + longitudeE6 / 1e6;
    }
}

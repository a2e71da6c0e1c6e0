/*
 * Stand-in for a missing part of the map SDK: turns points of the map's view into places and back, and gives the region it shows.
 */
package com.google.android.m4b.maps.camera2;

import android.graphics.Point;

import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.VisibleRegion;

public interface ScreenProjection {
    LatLng toLatLng(Point point);

    Point toPoint(LatLng latLng);

    VisibleRegion visibleRegion();
}

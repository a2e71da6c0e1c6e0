/*
 * Stand-in for a missing part of the map SDK: a polygon an app added to the map: its outline, holes, colours and stroke, and taps on it.
 */
package com.google.android.m4b.maps.camera2;

import com.google.android.m4b.maps.model.LatLng;

import java.util.List;

public interface PolygonModel {
    boolean isVisible();

    boolean isClickable();

    void getPoints(List<LatLng> out);

    void getHoles(List<List<LatLng>> out);

    int getFillColor();

    int getStrokeColor();

    float getStrokeWidth();

    float getZIndex();

    void onClick();
}

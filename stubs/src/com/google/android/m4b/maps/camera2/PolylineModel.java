/*
 * Stand-in for a missing part of the map SDK: a polyline an app added to the map: its points, colour and width, and taps on it.
 */
package com.google.android.m4b.maps.camera2;

import com.google.android.m4b.maps.model.LatLng;

import java.util.List;

public interface PolylineModel {
    boolean isVisible();

    boolean isClickable();

    void getPoints(List<LatLng> out);

    int getColor();

    float getWidth();

    float getZIndex();

    void onClick();
}

/*
 * Stand-in for a missing part of the map SDK: the camera that camera updates move; width is the
 * map view's width.
 */
package com.google.android.m4b.maps.camera2;

import com.google.android.m4b.maps.model.CameraPosition;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.LatLngBounds;

public interface CameraUpdateTarget {
    void zoomBy(float amount, int width);

    void zoomBy(float amount, int focusX, int focusY, int width);

    void zoomTo(float zoom, int width);

    void scrollBy(float xPixel, float yPixel, int width);

    void newCameraPosition(CameraPosition cameraPosition, int width);

    void newLatLng(LatLng latLng, int width);

    void newLatLngZoom(LatLng latLng, float zoom, int width);

    void newLatLngBounds(LatLngBounds bounds, int padding, int width);

    void newLatLngBounds(LatLngBounds bounds, int boundsWidth, int boundsHeight, int padding, int width);
}

/*
 * Stand-in for a missing part of the map SDK: the binder interface of the camera-update factory;
 * each call returns the update wrapped in a binder.
 */
package com.google.android.m4b.maps.listeners;

import android.os.IInterface;

import com.google.android.m4b.maps.dynamic.IObjectWrapper;
import com.google.android.m4b.maps.model.CameraPosition;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.LatLngBounds;

public interface CameraUpdateFactoryDelegate extends IInterface {
    IObjectWrapper zoomIn();

    IObjectWrapper zoomOut();

    IObjectWrapper scrollBy(float xPixel, float yPixel);

    IObjectWrapper zoomTo(float zoom);

    IObjectWrapper zoomBy(float amount);

    IObjectWrapper zoomByWithFocus(float amount, int focusX, int focusY);

    IObjectWrapper newCameraPosition(CameraPosition cameraPosition);

    IObjectWrapper newLatLng(LatLng latLng);

    IObjectWrapper newLatLngZoom(LatLng latLng, float zoom);

    IObjectWrapper newLatLngBounds(LatLngBounds bounds, int padding);

    IObjectWrapper newLatLngBoundsWithPadding(LatLngBounds bounds, int width, int height, int padding);
}

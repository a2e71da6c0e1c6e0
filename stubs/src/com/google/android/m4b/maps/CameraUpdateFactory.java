/*
 * Stand-in for the map SDK's public API (a renderer, not rebuilt here): makes camera updates by
 * handing each call to the SDK's own factory, CameraUpdateFactory2.
 */
package com.google.android.m4b.maps;

import com.google.android.m4b.maps.camera2.CameraUpdateFactory2;
import com.google.android.m4b.maps.listeners.CameraUpdateFactoryDelegate;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private static final CameraUpdateFactoryDelegate DELEGATE = new CameraUpdateFactory2();

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(DELEGATE.newLatLng(target));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(DELEGATE.newLatLngZoom(target, zoom));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(DELEGATE.newLatLngBoundsWithPadding(bounds, width, height, padding));
    }
}

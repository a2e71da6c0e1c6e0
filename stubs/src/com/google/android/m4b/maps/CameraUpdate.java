/*
 * Stand-in for the map SDK's public API (a renderer, not rebuilt here): a change of the camera, as
 * the SDK's CameraUpdateFactory2 wraps it; GoogleMap applies it to its camera.
 */
package com.google.android.m4b.maps;

import com.google.android.m4b.maps.dynamic.IObjectWrapper;

public final class CameraUpdate {
    final IObjectWrapper wrapper;

    CameraUpdate(IObjectWrapper wrapper) {
        this.wrapper = wrapper;
    }
}

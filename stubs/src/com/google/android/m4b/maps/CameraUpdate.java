/*
 * Stand-in for the map SDK's public API (a renderer, not rebuilt here): a change of the camera, applied by GoogleMap to its camera.
 */
package com.google.android.m4b.maps;

import com.google.android.m4b.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}

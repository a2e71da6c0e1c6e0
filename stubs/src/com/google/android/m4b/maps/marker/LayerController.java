/*
 * Stand-in for a missing part of the map SDK: the layers a map view was made with, shown once it starts.
 */
package com.google.android.m4b.maps.marker;

final class LayerController {
    private boolean started;

    static LayerController create(MapView view, com.google.android.m4b.maps.camera2.OverlayConfig overlays,
            com.google.android.m4b.maps.camera2.CameraUpdateMessage updates) {
        return new LayerController();
    }

    void start() {
        started = true;
    }
}

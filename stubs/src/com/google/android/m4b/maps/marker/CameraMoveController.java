/*
 * Stand-in for a missing part of the map SDK: moves a map view's camera.
 */
package com.google.android.m4b.maps.marker;

import com.google.android.m4b.maps.camera.CameraController;

final class CameraMoveController {
    final CameraController camera;
    final MapView view;

    CameraMoveController(CameraController camera, MapView view) {
        this.camera = camera;
        this.view = view;
    }
}

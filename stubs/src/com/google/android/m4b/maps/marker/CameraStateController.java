/*
 * Stand-in for a missing part of the map SDK: the camera state of a map view as the app reads it.
 */
package com.google.android.m4b.maps.marker;

final class CameraStateController implements com.google.android.m4b.maps.camera2.CameraStateApi {
    CameraStateController(MapView view, com.google.android.m4b.maps.camera2.MapEnvironment environment,
            com.google.android.m4b.maps.camera2.CameraUpdateMessage updates) {
    }
}

/*
 * Stand-in for a missing part of the map SDK: a camera update, applied to a map's camera.
 */
package com.google.android.m4b.maps.camera2;

public interface CameraUpdateApplier {
    void apply(CameraUpdateTarget cameraManager, int width, CameraUpdateMessage message);
}

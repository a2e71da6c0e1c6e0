/*
 * Stand-in for a missing part of the map SDK: a camera update made by CameraUpdateFactory2.
 */
package com.google.android.m4b.maps.camera2;

final class ZoomOutUpdate implements CameraUpdateApplier {
    @Override
    public void apply(CameraUpdateTarget cameraManager, int width, CameraUpdateMessage message) {
        message.record(CameraUpdateMessage.Type.CAMERA_UPDATE_ZOOM_OUT);
        cameraManager.zoomBy(-1.0f, width);
    }
}

/*
 * Stand-in for a missing part of the map SDK: a camera update made by CameraUpdateFactory2.
 */
package com.google.android.m4b.maps.camera2;

final class ZoomToUpdate implements CameraUpdateApplier {
    private final float zoom;

    ZoomToUpdate(float zoom) {
        this.zoom = zoom;
    }

    @Override
    public void apply(CameraUpdateTarget cameraManager, int width, CameraUpdateMessage message) {
        message.record(CameraUpdateMessage.Type.CAMERA_UPDATE_ZOOM_TO);
        cameraManager.zoomTo(zoom, width);
    }
}

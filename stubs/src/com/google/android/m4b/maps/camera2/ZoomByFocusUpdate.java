/*
 * Stand-in for a missing part of the map SDK: a camera update made by CameraUpdateFactory2.
 */
package com.google.android.m4b.maps.camera2;

final class ZoomByFocusUpdate implements CameraUpdateApplier {
    private final float amount;
    private final int focusX;
    private final int focusY;

    ZoomByFocusUpdate(float amount, int focusX, int focusY) {
        this.amount = amount;
        this.focusX = focusX;
        this.focusY = focusY;
    }

    @Override
    public void apply(CameraUpdateTarget cameraManager, int width, CameraUpdateMessage message) {
        message.record(CameraUpdateMessage.Type.CAMERA_UPDATE_ZOOM_BY_WITH_FOCUS);
        cameraManager.zoomBy(amount, focusX, focusY, width);
    }
}

/*
 * Stand-in for a missing part of the map SDK: a camera update made by CameraUpdateFactory2.
 */
package com.google.android.m4b.maps.camera2;

final class ZoomByAmountUpdate implements CameraUpdateApplier {
    private final float amount;

    ZoomByAmountUpdate(float amount) {
        this.amount = amount;
    }

    @Override
    public void apply(CameraUpdateTarget cameraManager, int width, CameraUpdateMessage message) {
        message.record(CameraUpdateMessage.Type.CAMERA_UPDATE_ZOOM_BY);
        cameraManager.zoomBy(amount, width);
    }
}

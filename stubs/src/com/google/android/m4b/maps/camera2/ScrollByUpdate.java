/*
 * Stand-in for a missing part of the map SDK: a camera update made by CameraUpdateFactory2.
 */
package com.google.android.m4b.maps.camera2;

final class ScrollByUpdate implements CameraUpdateApplier {
    private final float xPixel;
    private final float yPixel;

    ScrollByUpdate(float xPixel, float yPixel) {
        this.xPixel = xPixel;
        this.yPixel = yPixel;
    }

    @Override
    public void apply(CameraUpdateTarget cameraManager, int width, CameraUpdateMessage message) {
        message.record(CameraUpdateMessage.Type.CAMERA_UPDATE_SCROLL_BY);
        cameraManager.scrollBy(xPixel, yPixel, width);
    }
}

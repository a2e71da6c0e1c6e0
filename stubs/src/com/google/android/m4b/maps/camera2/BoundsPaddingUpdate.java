/*
 * Stand-in for a missing part of the map SDK: a camera update made by CameraUpdateFactory2.
 */
package com.google.android.m4b.maps.camera2;

import com.google.android.m4b.maps.model.LatLngBounds;

/**
 * Records its kind, then hands bounds, size, padding and view width to the camera.
 */
final class BoundsPaddingUpdate implements CameraUpdateApplier {
    private final LatLngBounds bounds;
    private final int boundsWidth;
    private final int boundsHeight;
    private final int padding;

    BoundsPaddingUpdate(LatLngBounds bounds, int boundsWidth, int boundsHeight, int padding) {
        this.bounds = bounds;
        this.boundsWidth = boundsWidth;
        this.boundsHeight = boundsHeight;
        this.padding = padding;
    }

    @Override
    public void apply(CameraUpdateTarget cameraManager, int width, CameraUpdateMessage message) {
        message.record(CameraUpdateMessage.Type.CAMERA_UPDATE_NEW_LATLNG_BOUNDS_WITH_SIZE);
        cameraManager.newLatLngBounds(bounds, boundsWidth, boundsHeight, padding, width);
    }
}

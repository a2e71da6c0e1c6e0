/*
 * Stand-in for a missing part of the map SDK: a camera update made by CameraUpdateFactory2.
 */
package com.google.android.m4b.maps.camera2;

import com.google.android.m4b.maps.model.CameraPosition;

final class CameraPositionUpdate implements CameraUpdateApplier {
    private final CameraPosition cameraPosition;

    CameraPositionUpdate(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }

    @Override
    public void apply(CameraUpdateTarget cameraManager, int width, CameraUpdateMessage message) {
        message.record(CameraUpdateMessage.Type.CAMERA_UPDATE_NEW_CAMERA_POSITION);
        cameraManager.newCameraPosition(cameraPosition, width);
    }
}

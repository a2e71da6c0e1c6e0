/*
 * Stand-in for a missing part of the map SDK: a camera update made by CameraUpdateFactory2.
 */
package com.google.android.m4b.maps.camera2;

import com.google.android.m4b.maps.model.LatLng;

final class LatLngUpdate implements CameraUpdateApplier {
    private final LatLng latLng;

    LatLngUpdate(LatLng latLng) {
        this.latLng = latLng;
    }

    @Override
    public void apply(CameraUpdateTarget cameraManager, int width, CameraUpdateMessage message) {
        message.record(CameraUpdateMessage.Type.CAMERA_UPDATE_NEW_LATLNG);
        cameraManager.newLatLng(latLng, width);
    }
}

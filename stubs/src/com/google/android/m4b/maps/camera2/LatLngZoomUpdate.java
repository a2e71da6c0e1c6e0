/*
 * Stand-in for a missing part of the map SDK: a camera update made by CameraUpdateFactory2.
 */
package com.google.android.m4b.maps.camera2;

import com.google.android.m4b.maps.model.LatLng;

final class LatLngZoomUpdate implements CameraUpdateApplier {
    private final LatLng latLng;
    private final float zoom;

    LatLngZoomUpdate(LatLng latLng, float zoom) {
        this.latLng = latLng;
        this.zoom = zoom;
    }

    @Override
    public void apply(CameraUpdateTarget cameraManager, int width, CameraUpdateMessage message) {
        message.record(CameraUpdateMessage.Type.CAMERA_UPDATE_NEW_LATLNG_ZOOM);
        cameraManager.newLatLngZoom(latLng, zoom, width);
    }
}

/*
 * Runnable that, when run, normalizes the captured camera state through the provider's camera
 * model, converts it to a CameraPosition and reports it to cameraStop.
 */
package com.google.android.m4b.maps.marker;

import com.google.android.m4b.maps.state.CameraState;

final class CameraStopRunnable implements Runnable {

    private TileProvider provider;
    private CameraState cameraState;

    CameraStopRunnable(TileProvider provider, CameraState cameraState) {
    this.provider = provider;
    this.cameraState = cameraState;
    }

    @Override
    public final void run() {
    provider.cameraStop(MapUtils.toCameraPosition(provider.cameraModel.normalize(cameraState, -1.0F)));
    }
}

/*
 * Stand-in for a missing part of the map SDK: the tiles of a map view and the camera's moves as the app hears them: the last start and stop (cameraStart, cameraStop), with the camera normalised (cameraModel: a bearing from 0 to 360, and a zoom when one is given).
 */
package com.google.android.m4b.maps.marker;

import com.google.android.m4b.maps.model.CameraPosition;
import com.google.android.m4b.maps.state.CameraState;

final class TileProvider implements com.google.android.m4b.maps.camera2.TileProviderApi {
    final CameraModel cameraModel = new CameraModel();
    private CameraPosition started;
    private CameraPosition stopped;

    TileProvider(MapView view, com.google.android.m4b.maps.camera2.MapEnvironment environment, CameraMoveController camera,
            android.os.Handler handler, com.google.android.m4b.maps.camera2.CameraChangeCallback callback) {
    }

    void cameraStart(CameraPosition position) {
        started = position;
    }

    void cameraStop(CameraPosition position) {
        stopped = position;
    }

    static final class CameraModel {
        CameraState normalize(CameraState state, float zoom) {
            float bearing = state.getBearing() % 360;
            return new CameraState(state.getTarget(), zoom >= 0 ? zoom : state.getZoom(), bearing < 0 ? bearing + 360 : bearing, state.getTilt());
        }
    }
}

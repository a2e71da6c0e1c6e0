/*
 * Stand-in for a missing part of the map SDK: told of the camera's state each frame.
 */
package com.google.android.m4b.maps.camera;

import com.google.android.m4b.maps.viewpoint.CameraState;

public interface StateObserver {
    void onStateUpdate(CameraState state);
}

/*
 * Stand-in for a missing part of the map SDK: told where the camera came to rest.
 */
package com.google.android.m4b.maps.camera;

import com.google.android.m4b.maps.viewpoint.CameraState;

public interface StateListener {
    void onStateChanged(CameraState state);
}

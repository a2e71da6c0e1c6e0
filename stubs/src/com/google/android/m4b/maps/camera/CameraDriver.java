/*
 * Stand-in for a missing part of the map SDK: moves a camera each frame; update returns the animation flags (2 while moving).
 */
package com.google.android.m4b.maps.camera;

import com.google.android.m4b.maps.camera3.Camera;
import com.google.android.m4b.maps.viewpoint.CameraState;

public interface CameraDriver {
    int update(Camera camera);

    CameraState getPendingState();
}

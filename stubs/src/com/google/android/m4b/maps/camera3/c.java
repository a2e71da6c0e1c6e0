/*
 * Stand-in for a missing part of the map SDK: a camera motion that keeps its own state (f).
 */
package com.google.android.m4b.maps.camera3;

import com.google.android.m4b.maps.viewpoint.CameraMotion;
import com.google.android.m4b.maps.viewpoint.CameraState;

public interface c extends CameraMotion {
    CameraState f();

    @Override
    default CameraState getState() {
        return f();
    }
}

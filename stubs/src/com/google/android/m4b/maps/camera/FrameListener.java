/*
 * Stand-in for a missing part of the map SDK: told that a still frame was drawn.
 */
package com.google.android.m4b.maps.camera;

import com.google.android.m4b.maps.camera3.Camera;

public interface FrameListener {
    void onFrame(Camera camera);
}

/*
 * Stand-in for a missing part of the map SDK: told that the camera is idle.
 */
package com.google.android.m4b.maps.camera;

public interface IdleListener {
    void onIdle();
}

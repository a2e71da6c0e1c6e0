/*
 * Stand-in for a missing part of the map SDK: whether the camera is busy moving.
 */
package com.google.android.m4b.maps.camera2;

public interface CameraStateMonitor {
    boolean isBusy(boolean includeTouch);
}

/*
 * Stand-in for a missing part of the map SDK: something that moves the camera; its state is where the camera is now.
 */
package com.google.android.m4b.maps.viewpoint;

public interface CameraMotion {
    CameraState getState();
}

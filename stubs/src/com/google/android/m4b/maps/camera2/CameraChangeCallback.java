/*
 * Stand-in for a missing part of the map SDK: told when the camera starts and stops moving.
 */
package com.google.android.m4b.maps.camera2;

public interface CameraChangeCallback {
}

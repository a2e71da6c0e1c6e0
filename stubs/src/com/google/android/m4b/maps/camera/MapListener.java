/*
 * Stand-in for a missing part of the map SDK: told that the map must be drawn again.
 */
package com.google.android.m4b.maps.camera;

public interface MapListener {
    void onMapChanged(boolean complete, boolean cameraChanged);
}

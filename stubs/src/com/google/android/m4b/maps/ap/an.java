/*
 * Stand-in for a missing part of the map SDK: moves the camera to a world point (b(x, y, duration, flags)).
 */
package com.google.android.m4b.maps.ap;

public interface an {
    void b(int x, int y, int durationMs, int flags);
}

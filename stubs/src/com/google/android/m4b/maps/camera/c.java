/*
 * Stand-in for a missing part of the map SDK: told when a camera animation starts.
 */
package com.google.android.m4b.maps.camera;

public interface c {
    void a();
}

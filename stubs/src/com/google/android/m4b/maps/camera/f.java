/*
 * Stand-in for a missing part of the map SDK: told when a camera animation finishes.
 */
package com.google.android.m4b.maps.camera;

public interface f {
    void a();
}

/*
 * Stand-in for a missing part of the map SDK: told when a tile set has loaded.
 */
package com.google.android.m4b.maps.camera;

public interface k {
    void a();
}

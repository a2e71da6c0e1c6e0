/*
 * Stand-in for a missing part of the map SDK: told when a frame is asked for (c) and drawn (b).
 */
package com.google.android.m4b.maps.camera;

public interface bp {
    void c();

    void b();
}

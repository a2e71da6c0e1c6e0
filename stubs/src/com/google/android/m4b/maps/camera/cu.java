/*
 * Stand-in for a missing part of the map SDK: a map view with a camera controller (v).
 */
package com.google.android.m4b.maps.camera;

public interface cu {
    cl v();
}

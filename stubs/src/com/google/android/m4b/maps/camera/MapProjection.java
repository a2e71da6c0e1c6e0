/*
 * Stand-in for a missing part of the map SDK: the map view's projection.
 */
package com.google.android.m4b.maps.camera;

public interface MapProjection {
}

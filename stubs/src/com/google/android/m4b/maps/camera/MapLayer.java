/*
 * Stand-in for a missing part of the map SDK: a layer of the map view.
 */
package com.google.android.m4b.maps.camera;

public interface MapLayer {
}

/*
 * Stand-in for a missing part of the map SDK: the kinds of overlay layers of a map view.
 */
package com.google.android.m4b.maps.camera;

public enum z {
    MARKERS, SHAPES
}

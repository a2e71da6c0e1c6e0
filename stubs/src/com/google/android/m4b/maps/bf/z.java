/*
 * Stand-in for a missing part of the map SDK: the layers of the map view.
 */
package com.google.android.m4b.maps.bf;

public enum z {
    LAYER_MARKERS
}

/*
 * Stand-in for a missing part of the map SDK: the kinds of data a tile can refer to.
 */
package com.google.android.m4b.maps.ax;

public enum at {
    INDOOR
}

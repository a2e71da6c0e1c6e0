/*
 * Stand-in for a missing part of the map SDK: the passes a tile is drawn in, by the kind of map.
 */
package com.google.android.m4b.maps.bf;

public enum k {
    AMBIENT, NORMAL, HYBRID, NIGHT
}

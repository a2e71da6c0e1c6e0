/*
 * Stand-in for a missing part of the map SDK: the data of a tile (d is the tile).
 */
package com.google.android.m4b.maps.ax;

public abstract class ao {
    public abstract ap d();
}

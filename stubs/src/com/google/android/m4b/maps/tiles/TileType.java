/*
 * Stand-in for a missing part of the map SDK: the kinds of map tiles.
 */
package com.google.android.m4b.maps.tiles;

public enum TileType {
    BASE, ALTERNATE_BASE, CUSTOM, SATELLITE, TERRAIN, TRAFFIC, AMBIENT
}

/*
 * Stand-in for a missing part of the map SDK: the options of a tile layer: the kind of its tiles.
 */
package com.google.android.m4b.maps.model;

public final class TileOptions {
    private final TileInfo info;

    public TileOptions(TileInfo info) {
        this.info = info;
    }

    public TileInfo getInfo() {
        return info;
    }
}

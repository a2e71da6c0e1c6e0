/*
 * Stand-in for a missing part of the map SDK: a layer of overlay tiles (traffic).
 */
package com.google.android.m4b.maps.camera;

public class TrafficTileOverlay extends TileOverlay {
    TrafficTileOverlay(com.google.android.m4b.maps.tiles.TileType type) {
        super(type, null);
    }
}

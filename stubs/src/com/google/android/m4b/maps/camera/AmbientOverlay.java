/*
 * Stand-in for a missing part of the map SDK: a layer of ambient-mode tiles; release lets it go.
 */
package com.google.android.m4b.maps.camera;

public final class AmbientOverlay extends TrafficTileOverlay {
    private boolean released;

    AmbientOverlay(com.google.android.m4b.maps.tiles.TileType type) {
        super(type);
    }

    public void release() {
        released = true;
    }
}

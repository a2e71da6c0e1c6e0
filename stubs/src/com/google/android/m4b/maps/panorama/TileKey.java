/*
 * Stand-in for a missing part of the map SDK: a panorama tile: the panorama, column, row, cube face (-1 none) and zoom; cacheKey names its cache file.
 */
package com.google.android.m4b.maps.panorama;

public final class TileKey {
    final String panoId;
    final int x;
    final int y;
    final int face;
    final int zoom;

    TileKey(String panoId, int x, int y, int face, int zoom) {
        this.panoId = panoId;
        this.x = x;
        this.y = y;
        this.face = face;
        this.zoom = zoom;
    }

    String cacheKey() {
        return "pano_tile_" + panoId + "_" + zoom + "_" + face + "_" + x + "_" + y;
    }

    @Override
    public String toString() {
        return cacheKey();
    }
}

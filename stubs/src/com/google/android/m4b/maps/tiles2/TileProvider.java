/*
 * Stand-in for a missing part of the map SDK: gives the tiles a camera needs, and the tile or resolution for a zoom.
 */
package com.google.android.m4b.maps.tiles2;

import com.google.android.m4b.maps.camera3.Camera;
import com.google.android.m4b.maps.geometry.Matrix;
import com.google.android.m4b.maps.model.TileData;

import java.util.List;

public interface TileProvider {
    List<TileData> getTiles(Camera camera);

    long getGeneration();

    TileData resolveTile(TileData tile, Matrix projectedMatrix);

    List<TileData> getTilesForZoom(int zoom, Matrix projectedMatrix);

    float getResolution(Matrix projectedMatrix);
}

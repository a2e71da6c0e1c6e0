/*
 * Stand-in for a missing part of the map SDK: the zoom levels of a tile set at a place.
 */
package com.google.android.m4b.maps.scale;

import com.google.android.m4b.maps.camera.ZoomLevels;
import com.google.android.m4b.maps.geometry.Matrix;
import com.google.android.m4b.maps.model.TileInfo;

public interface ScaleTableProvider {
    ZoomLevels forMatrix(Matrix place, TileInfo info);
}

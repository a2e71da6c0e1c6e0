/*
 * Stand-in for a missing part of the map SDK: makes the tile providers of a layer.
 */
package com.google.android.m4b.maps.tiles2;

import com.google.android.m4b.maps.cache.StyleCache;
import com.google.android.m4b.maps.model.TileInfo;
import com.google.android.m4b.maps.model.TileOptions;

public interface ProviderFactory {
    TileProvider createProvider(TileInfo tileInfo, int thresholdDpi, boolean quadtree, TileOptions tileOptions, StyleCache styleCache);

    FlatTileProvider createGridProvider(TileInfo tileInfo, boolean gridded, TileOptions tileOptions, StyleCache styleCache);
}

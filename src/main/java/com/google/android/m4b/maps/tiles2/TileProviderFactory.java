/*
 * Picks a TileQuadtree, which subdivides tiles by projected size against thresholdDpi, or a
 * FlatTileProvider at a single zoom level. createGridProvider returns null when gridded is false,
 * so callers must handle a missing grid provider.
 */
package com.google.android.m4b.maps.tiles2;

import com.google.android.m4b.maps.model.TileInfo;
import com.google.android.m4b.maps.model.TileOptions;
import com.google.android.m4b.maps.cache.StyleCache;

public class TileProviderFactory implements ProviderFactory {

    @Override
    public TileProvider createProvider(TileInfo tileInfo, int thresholdDpi,
            boolean quadtree, TileOptions tileOptions, StyleCache styleCache) {
        return quadtree ? new TileQuadtree(tileInfo, thresholdDpi, tileOptions,
                styleCache) : new FlatTileProvider(tileInfo, tileOptions,
                styleCache);
    }

    @Override
    public FlatTileProvider createGridProvider(TileInfo tileInfo,
            boolean gridded, TileOptions tileOptions, StyleCache styleCache) {
        return gridded ? new FlatTileProvider(tileInfo, tileOptions, styleCache)
                : null;
    }
}

/*
 * Maps tile zoom levels through a scale table chosen for the current projected matrix. Subclasses
 * get shared logic for resolving tiles, listing coarse tiles and reporting resolution, and supply
 * getTiles and getGeneration themselves. Every method here first looks up its table through
 * getScaleTable.
 */
package com.google.android.m4b.maps.tiles2;

import com.google.android.m4b.maps.model.TileData;
import com.google.android.m4b.maps.model.TileOptions;
import com.google.android.m4b.maps.model.TileInfo;
import com.google.android.m4b.maps.cache.StyleCache;
import com.google.android.m4b.maps.scale.ScaleTableProvider;
import com.google.android.m4b.maps.camera.ZoomLevels;
import com.google.android.m4b.maps.geometry.Matrix;
import com.google.android.m4b.maps.client.ConnectionAdapters;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract TileProvider that bases zoom levels and tiles on the given
 * {@link ZoomLevels}.
 */
public abstract class BaseTileProvider implements TileProvider {
    /**
     * When non-null, getScaleTable takes tables from here; otherwise it falls back to the style
     * cache's tables.
     */
    private ScaleTableProvider scaleTables;
    private StyleCache cache;
    private TileInfo tileInfo;
    protected final TileOptions options;
    public BaseTileProvider(TileInfo tileInfo, TileOptions tileOptions,
            StyleCache cache) {
        this(tileInfo, tileOptions, ConnectionAdapters.adapt(cache), null);
    }

    private BaseTileProvider(TileInfo tileInfo, TileOptions tileOptions,
            StyleCache cache, ScaleTableProvider scaleTables) {
        this.tileInfo = tileInfo;
        this.options = tileOptions;
        this.cache = cache;
        this.scaleTables = null;
    }

    @Override
    public final TileData resolveTile(TileData tile, Matrix projectedMatrix) {
        ZoomLevels table = getScaleTable(projectedMatrix);
        // A negative index means the table has no such level, so the tile cannot be resolved and
        // null is returned. Otherwise the tile is rebuilt with that index as its zoom.
        int level = table.indexOf(tile.getZoom());
        return level < 0 ? null : tile.withZoom(level);
    }

    @Override
    public final List<TileData> getTilesForZoom(int zoom, Matrix projectedMatrix) {
        List<TileData> tiles = new ArrayList<TileData>();
        ZoomLevels table = getScaleTable(projectedMatrix);
        // Lists every tile of levels 0 through 2 that the table contains. Each level z is a 2^z by
        // 2^z grid, so at most 1 + 4 + 16 = 21 tiles come back.
        for (int z = 0; z <= 2; z++) {
            if (table.hasLevel(z)) {
                int meshSize = 1 << z;
                for (int x = 0; x < meshSize; x++) {
                    for (int y = 0; y < meshSize; y++) {
                        tiles.add(new TileData(z, x, y, options.getInfo()));
                    }
                }
            }
        }
        return tiles;
    }

    /**
     * Gets the effective scale table based on the current projected matrix.
     */
    protected final ZoomLevels getScaleTable(Matrix projectedMatrix) {
        return scaleTables != null
                ? scaleTables.forMatrix(projectedMatrix, tileInfo)
                : cache.getTables().forMatrix(projectedMatrix, tileInfo);
    }

    @Override
    public float getResolution(Matrix projectedMatrix) {
        // Reports the scale of the table picked for this matrix.
        return getScaleTable(projectedMatrix).getScale();
    }
}

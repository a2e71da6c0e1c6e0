/*
 * Computes the tiles covering a camera's viewport at one zoom level taken from the scale table.
 * The list is cached until the viewport or the tile info in the options changes. A second,
 * independent cache serves grid tiles. When the camera has a nonzero latitude or bearing, tiles
 * from the bounding box that miss the viewport are dropped in place. Resolution drops by one for
 * density-scaled tile infos on screens denser than 1.0.
 */
package com.google.android.m4b.maps.tiles2;

import com.google.android.m4b.maps.display.Density;
import com.google.android.m4b.maps.model.TileData;
import com.google.android.m4b.maps.model.TileInfo;
import com.google.android.m4b.maps.model.TileOptions;
import com.google.android.m4b.maps.cache.StyleCache;
import com.google.android.m4b.maps.camera.ZoomLevels;
import com.google.android.m4b.maps.camera3.Camera;
import com.google.android.m4b.maps.geometry.Matrix;
import com.google.android.m4b.maps.geometry.Viewport;

import java.util.ArrayList;
import java.util.List;

/**
 * A TileProvider which simply computes the tiles overlapping a viewport at a
 * constant zoom level.
 */
public final class FlatTileProvider extends BaseTileProvider {
    private List<TileData> tiles;
    private Viewport lastViewport;
    private List<TileData> gridTiles;
    private Viewport lastGridViewport;
    /**
     * Bumped on each recompute in getTiles, but not in getGridTiles, so callers can tell when a
     * new tile list was built.
     */
    private long generation = 0;
    private boolean useDensityOffset;
    public FlatTileProvider(TileInfo tileInfo, TileOptions tileOptions,
            StyleCache styleCache) {
        super(tileInfo, tileOptions, styleCache);
        double density = Density.getDensity();
        useDensityOffset =
            (tileInfo == TileInfo.DENSITY_SCALED_BASE || tileInfo == TileInfo.DENSITY_SCALED_OVERLAY
                    || tileInfo == TileInfo.DENSITY_SCALED_DETAIL) && density > 1.0;
    }

    @Override
    public final List<TileData> getTiles(Camera camera) {
        Viewport viewport = camera.getViewport();
        // lastViewport is null only before the first call, and that check short-circuits before
        // tiles, still null then, is read. The list is also rebuilt when the first tile's info no
        // longer equals options.getInfo().
        if (lastViewport == null
                || !viewport.equals(lastViewport)
                || (!tiles.isEmpty() && !tiles.get(0).getInfo().equals(
                        options.getInfo()))) {
            generation++;
            ArrayList<TileData> newTiles =
                TileData.forBounds(viewport.getBounds(), getZoomLevel(camera),
                        options.getInfo());
            // Bounding-box tiles match the viewport exactly only when latitude and bearing are
            // both zero; otherwise they are trimmed to those that overlap it.
            if ((camera.getLatitude() != 0 || camera.getBearing() != 0) == true) {
                filterTiles(viewport, newTiles);
            }
            tiles = newTiles;
            lastViewport = viewport;
        }
        return tiles;
    }


    @Override
    public final long getGeneration() {
        return generation;
    }

    /**
     * Gets the grid tiles covering the camera's viewport.
     */
    public final List<TileData> getGridTiles(Camera camera) {
        Viewport viewport = camera.getViewport();
        if (lastGridViewport == null || !viewport.equals(lastGridViewport)) {
            ArrayList<TileData> newGridTiles =
                TileData.gridFor(viewport.getBounds(), getZoomLevel(camera), null);
            if ((camera.getLatitude() != 0 || camera.getBearing() != 0) == true) {
                filterTiles(viewport, newGridTiles);
            }
            lastGridViewport = viewport;
            gridTiles = newGridTiles;
        }
        return gridTiles;
    }

    private static void filterTiles(Viewport viewport, ArrayList<TileData> tiles) {
        int filteredTiles = 0;
        int numTiles = tiles.size();

        // Compacts the list in place and keeps its order. With five tiles where only indices 0, 2
        // and 4 overlap, those move to slots 0 to 2, and the loop below removes indices 4 then 3.
        // Removing from the end means no elements shift.
        for (int i = 0; i < numTiles; i++) {
            TileData t = tiles.get(i);
            if (!viewport.overlaps(t.getBounds())) {
                continue;
            }
            tiles.set(filteredTiles, t);
            filteredTiles++;
        }
        for (int i = numTiles - 1; i >= filteredTiles; i--) {
            tiles.remove(i);
        }
    }

    @Override
    public final float getResolution(Matrix projectedMatrix) {
        // For example, a table scale of 3.0 becomes 2.0 when the density offset applies.
        return useDensityOffset ? (super.getResolution(projectedMatrix) - 1)
                : super.getResolution(projectedMatrix);
    }

    private int getZoomLevel(Camera camera) {
        float zoom = camera.getZoom();
        ZoomLevels zoomLevels = getScaleTable(camera.getProjectedMatrix());
        if (zoomLevels != null) {
            return zoomLevels.zoomFor(zoom);
        } else {
            // Without a table the camera zoom is truncated, so 12.7 becomes 12.
            return (int) zoom;
        }
    }
}

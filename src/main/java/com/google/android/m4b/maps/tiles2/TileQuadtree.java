/*
 * Starts from tiles covering the viewport at a zoom derived from camera distance. Each tile is
 * then split recursively into the next scale-table level while its projected size stays at or
 * above the threshold. getTiles records the camera, viewport and latitude cosine that subdivide
 * reads, so these must be set before the recursion starts. The result list is reused and cleared
 * on each recompute, and the generation counter rises with it.
 */
package com.google.android.m4b.maps.tiles2;

import com.google.android.m4b.maps.model.TileData;
import com.google.android.m4b.maps.model.TileInfo;
import com.google.android.m4b.maps.model.TileOptions;
import com.google.android.m4b.maps.cache.StyleCache;
import com.google.android.m4b.maps.camera.ZoomLevels;
import com.google.android.m4b.maps.camera3.Camera;
import com.google.android.m4b.maps.geometry.Matrix;
import com.google.android.m4b.maps.geometry.ProjectedView;
import com.google.android.m4b.maps.geometry.Viewport;

import java.util.ArrayList;
import java.util.List;

/**
 * Subdivides tiles up to a constant threshold.
 */
public final class TileQuadtree extends BaseTileProvider {
    /**
     * Compared against a squared projected tile size, so no square root is needed.
     */
    private final float thresholdSquared;
    private Viewport lastState;
    /**
     * Returned directly from getTiles, so anyone holding an earlier result sees it cleared and
     * refilled.
     */
    private final List<TileData> tiles = new ArrayList<TileData>();

    /**
     * Overwritten on each subdivide call and read only before that call recurses.
     */
    private final Matrix scratchPoint = new Matrix();

    private float cosLatitude;
    private Camera lastRequest;
    private Viewport lastMapState;

    private long generation = 0;

    public TileQuadtree(TileInfo tileInfo, int thresholdDpi,
            TileOptions tileOptions, StyleCache styleCache) {
        super(tileInfo, tileOptions, styleCache);
        this.thresholdSquared = thresholdDpi * thresholdDpi;
    }

    @Override
    public final List<TileData> getTiles(Camera camera) {
        Viewport state = camera.getViewport();
        // Rebuilds on the first call, on a new viewport, or when the first tile's info differs
        // from options.getInfo().
        if (lastState == null
                || !state.equals(lastState)
                || (!tiles.isEmpty() && !tiles.get(0).getInfo().equals(
                        options.getInfo()))) {
            generation++;
            ProjectedView projectedView = (ProjectedView) state.getSegmentTest();
            int zoom = (int) camera.zoomForDistance(
                    projectedView.getProjection().unitsFor(projectedView.getLevel()),
                    camera.getSize());
            tiles.clear();
            lastRequest = camera;
            lastMapState = camera.getViewport();
            cosLatitude =
                (float) Math.cos(Math.toRadians(camera.getLatitude()));
            List<TileData> bounds =
                TileData.forBounds(state.getBounds(), zoom, options.getInfo());
            int n = bounds.size();
            // Root tiles already come from the viewport bounds, so only their children are checked
            // for overlap with the viewport.
            final boolean checkBounds = false;
            for (int i = 0; i < n; i++) {
                subdivide(bounds.get(i), camera.getProjectedMatrix(),
                        checkBounds);
            }
            lastState = state;
        }
        return tiles;
    }

    /**
     * Gets the generation count incremented when new tile IDs are computed.
     */
    @Override
    public final long getGeneration() {
        return generation;
    }

    private final void subdivide(TileData tile, Matrix projectedMatrix,
            boolean checkBounds) {
        boolean useThis = false;
        if (!checkBounds || lastMapState.overlaps(tile.getBounds())) {
            int zoom = tile.getZoom();
            // Offset from the tile's corner to its center.
            int inc = 536870912 >> zoom;
            scratchPoint.set(tile.key.x + inc, tile.key.y + inc);
            float distance = lastRequest.getDistance(scratchPoint, true);
            float scaleFactor =
                lastRequest.scaledLength(inc * 2, distance);
            // Yields the length squared times the latitude cosine. For example, a 100-unit size at
            // latitude 60 gives 100 * 0.5 * 100 = 5000, which is then compared with
            // thresholdSquared.
            scaleFactor *= cosLatitude * scaleFactor;
            if (scaleFactor >= thresholdSquared && zoom < 30) {
                List<TileData> subTiles = new ArrayList<TileData>();
                ZoomLevels levels = getScaleTable(projectedMatrix);
                int newZoom = levels.levelFor(tile.getZoom());
                if (newZoom >= 0) {
                    // For a tile at zoom 10, x 3, y 5 with a next level of 11, scale is 1. Four
                    // children then cover x 6 to 7 and y 10 to 11, added row by row.
                    int scale = newZoom - tile.getZoom();
                    int subdivisions = 1 << scale;
                    for (int y = 0; y < subdivisions; y++) {
                        for (int x = 0; x < subdivisions; x++) {
                            subTiles.add(tile.withCoords(newZoom,
                                    (tile.getX() << scale) + x, (tile.getY() << scale) + y));
                        }
                    }
                }
                // With no next level in the table there is nothing to split, so the tile itself is
                // kept.
                if (subTiles.isEmpty()) {
                    useThis = true;
                } else {
                    for (TileData subTile : subTiles) {
                        subdivide(subTile, projectedMatrix, true);
                    }
                }
            } else {
                useThis = true;
            }
            if (useThis) {
                tiles.add(tile);
            }
        }
    }
}

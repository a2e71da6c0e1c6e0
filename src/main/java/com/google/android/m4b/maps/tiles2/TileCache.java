package com.google.android.m4b.maps.tiles2;

import com.google.android.m4b.maps.feature.FeatureRecord;
import com.google.android.m4b.maps.feature.TileKey;
import com.google.android.m4b.maps.loader.FeatureProvider;
import com.google.android.m4b.maps.loader.TileEntry;
import com.google.android.m4b.maps.loader.TileLoader;
import com.google.android.m4b.maps.model.FeatureSet;
import com.google.android.m4b.maps.model.FeatureStyle;
import com.google.android.m4b.maps.model.IndoorFeature;
import com.google.android.m4b.maps.model.IndoorFeatureBuilder;
import com.google.android.m4b.maps.model.TileData;
import com.google.android.m4b.maps.model.TileDataBuilder;
import com.google.android.m4b.maps.cache.LruCache;
import com.google.android.m4b.maps.camera3.Camera;
import com.google.android.m4b.maps.geometry.Bounds;
import com.google.android.m4b.maps.geometry.Matrix;
import com.google.android.m4b.maps.geometry.Projection;
import com.google.android.m4b.maps.util.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This is a wrapper for {@link TileProvider}s it performs two functions,
 * reducing the number of new tilesets returned by keeping the same list if the
 * collection of tiles has not actually changed, and caching the tiles after
 * lookup.
 */
public final class TileCache implements TileProvider {
    /**
     * The delegate tileProvider used to generate tiles.
     */
    private final TileProvider delegate;

    private final TileLoader loader;

    /**
     * If the list of tiles does not change, we'll reuse the top-level list.
     */
    private volatile boolean dirty = false;
    private List<TileData> lastTiles;
    private List<TileData> resultTiles;

    private Set<TileData> overlayTiles;

    private Set<TileKey> tileKeys;

    private final LruCache<TileData, Collection<TileEntry>> collectionCache;

    private TileKey selectedKey = null;
    private IndoorFeature selectedState = null;

    private final FeatureProvider view;

    private long generation = 0;

    /**
     * Creates a TileCache over the given delegate and loader.
     */
    public TileCache(TileProvider delegate, TileLoader loader,
            int collectionCacheSize, FeatureProvider view) {
        this.delegate = delegate;
        this.loader = loader;
        collectionCache = new LruCache<TileData, Collection<TileEntry>>(
                collectionCacheSize);
        this.view = view;
    }

    private final void update(Camera camera) {
        // Compute the new set of tiles if necessary.
        List<TileData> tiles = delegate.getTiles(camera);
        // Reuse the previous lists when the delegate returns an equal tile list and nothing was
        // marked dirty; the generation then stays put, so callers can detect a change by comparing
        // it.
        if (!dirty && tiles != null && tiles.equals(lastTiles)) {
            return;
        }
        // Clearing the flag before rebuilding means a markDirty or selection call that lands
        // during the rebuild is lost for this pass and only takes effect on a later equal-tile
        // request if it sets the flag again.
        generation++;
        dirty = false;
        FeatureSet fs = view.getFeatureSet();
        // This local shadows the selectedKey field: the local holds the feature set's key, the
        // field holds the explicit selection and is read only under the lock below.
        TileKey selectedKey = fs != null ? fs.getKey() : null;

        Set<TileData> result = new HashSet<TileData>();
        Set<TileData> overlayTiles = new HashSet<TileData>();
        Set<TileKey> tileKeys = new HashSet<TileKey>();
        // If the delegate returns null and the cache is dirty, this loop throws, since the
        // equality shortcut above only skips null when nothing is dirty.
        for (TileData tile : tiles) {
            Collection<TileEntry> entries = collectionCache.get(tile);
            // A null value indicates that we should load it.
            if (entries == null) {
                entries = loader.load(tile);
                // EMPTY results are not cached, so a tile that loaded nothing is retried on the
                // next rebuild instead of staying empty.
                if (entries != TileLoader.EMPTY) {
                    collectionCache.put(tile, entries);
                }
            }
            for (TileEntry entry : entries) {
                tileKeys.add(entry.getKey());
                FeatureRecord record = view.getRecord(entry.getKey());
                IndoorFeature state =
                    record == null ? null
                            : new IndoorFeatureBuilder().setRecord(record)
                                    .build();
                if (state != null) {
                    TileDataBuilder builder = new TileDataBuilder();
                    builder.setFeature(state);
                    result.add(tile.merge(builder));
                }

                // Locked because setSelection and clearSelection write the key and state together;
                // reading them under the same lock keeps the pair consistent.
                synchronized (this) {
                    if (entry.getKey().equals(this.selectedKey)) {
                        TileDataBuilder builder = new TileDataBuilder();
                        builder.setFeature(this.selectedState);
                        result.add(tile.merge(builder));
                    }
                }
                if (state != null && entry.getKey().equals(selectedKey)) {

                    // Add the styles on either side of the selected feature as overlay tiles; for
                    // index 3 of 5 styles that is indices 2 and 4, and for index 0 only index 1.
                    int index = fs.indexOf(state.getId());
                    if (index != -1) {
                        List<FeatureStyle> styles = fs.getStyles();
                        int min = Math.max(index - 1, 0);
                        int max = Math.min(index + 1 + 1, styles.size());
                        for (int i = min; i < max; i++) {
                            if (i == index) {
                                continue;
                            }
                            TileDataBuilder builder = new TileDataBuilder();
                            builder.setFeature(IndoorFeature.of(styles.get(i)
                                    .getFeatureId()));
                            TileData mergedTile = tile.merge(builder);
                            TileData resolvedTile = resolveTile(mergedTile,
                                    camera.getProjectedMatrix());
                            // Keep the unresolved merged tile when the projection has no matching
                            // level, so the overlay entry is never dropped.
                            if (resolvedTile != null) {
                                mergedTile = resolvedTile;
                            }
                            overlayTiles.add(mergedTile);
                        }
                    }
                }
            }
        }
        lastTiles = tiles;
        // A fresh list on each rebuild; the order comes from a HashSet, so callers get no stable
        // ordering.
        this.resultTiles = new ArrayList<TileData>(result);
        this.overlayTiles = overlayTiles;
        this.tileKeys = tileKeys;
    }

    @Override
    public final List<TileData> getTiles(Camera camera) {
        update(camera);
        return resultTiles;
    }

    /**
     * Gets a count value that increases when a new set of tiles is returned for
     * a viewport.
     */
    @Override
    public final long getGeneration() {
        return generation;
    }

    public final Set<TileData> getOverlayTiles(Camera camera) {
        update(camera);
        return overlayTiles;
    }

    public final Set<TileKey> getTileKeys(Camera camera) {
        update(camera);
        return tileKeys;
    }

    /**
     * @param camera the camera
     * @return the nearest tile key under the camera center, or null if none are
     *         visible.
     */
    public final TileKey findNearestKey(Camera camera) {
        update(camera);
        TileData containingTile = null;
        // Scans the delegate's tiles, not the merged result, and takes the first tile whose bounds
        // contain the camera position.
        for (TileData tile : lastTiles) {
            if (tile.getBounds().contains(camera.getMatrix())) {
                containingTile = tile;
                break;
            }
        }
        // With no containing tile this looks up a null key; it only yields entries if the cache
        // holds one under null.
        Collection<TileEntry> containingTileEntries =
            collectionCache.get(containingTile);
        if (containingTileEntries != null) {
            TileKey closestKey = null;
            // Unused until the first hit, because the closestKey null check decides the first
            // assignment.
            float closestDistanceSq = 0.0f;
            Matrix cameraMatrix = camera.getMatrix();
            // The halo is given in tile pixels, so scaling by the zoom's projection scale converts
            // it to map units around the camera.
            Bounds mapBounds = Bounds.around(cameraMatrix,
                    (int) (getTouchHaloSize(
                            camera.getExactZoom())
                            * Projection.scaleFor(camera.getZoom())));

            for (TileEntry entry : containingTileEntries) {
                // Only consider keys that overlap with the touch target.
                if (entry.overlaps(mapBounds)) {
                    float dist = entry.getBounds().distanceTo(cameraMatrix);
                    // Distance here is the plain value from distanceTo, despite the Sq in the
                    // field name; smaller wins and ties keep the earlier entry.
                    if (closestKey == null || dist < closestDistanceSq) {
                        closestKey = entry.getKey();
                        closestDistanceSq = dist;
                    }
                }
            }
            return closestKey;
        }
        return null;
    }

    /**
     * Determines the halo size for a given zoom level. The larger the halo the
     * easier it is to pick a feature.
     *
     * @param exactZoom The zoom for which the desired halo size is calculated.
     * @return The desired size of the halo in tile pixels.
     */
    private double getTouchHaloSize(double exactZoom) {
        // Constant 8 up to zoom 19, then halving per zoom level: zoom 20 gives 4, zoom 21 gives 2.
        if (exactZoom > 19) {
            return 8 / Math.pow(2, exactZoom - 19);
        } else {
            return 8;
        }
    }

    public final void markDirty() {
        dirty = true;
    }

    /**
     * Sets the selected state.
     */
    public final synchronized void setSelection(TileKey key,
            FeatureRecord record) {
        this.selectedKey = key;
        // The record is built into a feature state here so update only copies it into tiles.
        selectedState = new IndoorFeatureBuilder().setRecord(record).build();
        dirty = true;
    }

    /**
     * Clears the selected state.
     */
    public final synchronized void clearSelection() {
        this.selectedKey = null;
        this.selectedState = null;
        dirty = true;
    }

    @Override
    public final TileData resolveTile(TileData tile, Matrix projectedMatrix) {
        return delegate.resolveTile(tile, projectedMatrix);
    }

    @Override
    public final float getResolution(Matrix projectedMatrix) {
        return delegate.getResolution(projectedMatrix);
    }

    @Override
    public final List<TileData> getTilesForZoom(int zoom,
            Matrix projectedMatrix) {
        // Ignored.
        return Lists.emptyList();
    }
}

package com.google.android.m4b.maps.tiles2;

import com.google.android.m4b.maps.model.TileData;
import com.google.android.m4b.maps.geometry.Matrix;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Utility methods for selecting and preprocessing tile sets.
 */
public final class TileSetUtil {
    /**
     * Given a list of tiles in projection-independent coordinates, return a
     * list of tiles valid in the given projection.
     */
    private static Set<TileData> mapTiles(TileProvider tileProvider,
            Set<TileData> tiles, Matrix projectedMatrix) {
        // Linked sets keep insertion order so later iterations and addUpTo pick tiles
        // deterministically.
        Set<TileData> result = new LinkedHashSet<TileData>();
        for (TileData tile : tiles) {
            // Tiles with no level in the projection's table are dropped from the result.
            TileData valid = tileProvider.resolveTile(tile, projectedMatrix);
            if (valid != null) {
                result.add(valid);
            }
        }
        return result;
    }

    /**
     * Expand all tiles by one in every direction. This is used when there are
     * only 1 or 2 tiles on screen and we want a buffer beyond the requested
     * view.
     */
    private static Set<TileData> expandNeighbors(Set<TileData> tiles) {
        // This will generate up to eight times as many tiles, but they will be
        // reduced in the next iteration.
        Set<TileData> neighbors = new LinkedHashSet<TileData>();
        for (TileData tile : tiles) {
            // X wraps around the world with the mask, so at zoom 2 (dim 4) a tile at x 0 gets
            // neighbours at x 3, 0 and 1; y does not wrap and out-of-range rows are skipped.
            int dim = 1 << tile.getZoom();
            int xmask = dim - 1;
            for (int xoffs = -1; xoffs <= 1; xoffs++) {
                for (int yoffs = -1; yoffs <= 1; yoffs++) {
                    int y = tile.getY() + yoffs;
                    if (y < 0 || y >= dim) {
                        continue;
                    }
                    neighbors.add(tile.withCoords(tile.getZoom(), (tile.getX() + xoffs + dim) & xmask, y));
                }
            }
        }
        return neighbors;
    }

    /**
     * Add up to {@code n} members of {@code candidateTiles} to {@code newTiles}
     * . Returns the number not yet added.
     */
    private static int addUpTo(Set<TileData> candidateTiles, Set<TileData> newTiles, int n) {
        for (TileData tile : candidateTiles) {
            // Checked before adding, so n of 0 adds nothing; tiles already present do not count
            // against n.
            if (n == 0) {
                break;
            }
            if (newTiles.add(tile)) {
                --n;
            }
        }
        return n;
    }

    /**
     * Compute a set of corner tiles, such that every tile in the input set lies
     * entirely within the convex hull of the output set. This is used in cases
     * when there might be only two tiles in screen space, but they are far
     * enough apart in projection space that the distance between them is
     * greater than half the world. We want to make sure that tiles near the
     * edge of the projection aren't missed.
     */
    private static Set<TileData> computeCorners(Set<TileData> tiles) {
        Set<TileData> result = new LinkedHashSet<TileData>();
        if (!tiles.isEmpty()) {
            // All tiles are assumed to share the sample's zoom; dim and mask come from it alone.
            TileData sample = tiles.iterator().next();
            int z = sample.getZoom();
            int dim = 1 << z;
            int mask = dim - 1;
            int halfdim = dim >> 1;
            // Find the lowest x value
            int xmin = sample.getX();
            for (TileData t : tiles) {
                xmin = Math.min(xmin, t.getX());
            }
            // If any tile is farther than half the world distance in x
            // (particularly if both x=0 and x=mask exist in the set)
            // we will assume the set crosses the projection discontinuity.
            boolean sparse = false;
            for (TileData t : tiles) {
                // For dim 8, tiles at x 0 and x 7 differ by 7, which is at least halfdim 4, so the
                // set is treated as wrapping.
                if (t.getX() - xmin >= halfdim) {
                    sparse = true;
                    break;
                }
            }

            // Compute the corner tiles
            int xlo = dim;
            int xhi = 0;
            int ylo = dim;
            int yhi = 0;
            for (TileData t : tiles) {
                int x = t.getX();
                // Move tiles from the western half past the discontinuity.
                if (sparse && x < halfdim) {
                    // Shifting western tiles by dim lets min and max span the short way across the
                    // seam; the mask later wraps them back, e.g. x 0 becomes 8 and masks back to
                    // 0.
                    x += dim;
                }
                xlo = Math.min(xlo, x);
                xhi = Math.max(xhi, x);
                ylo = Math.min(ylo, t.getY());
                yhi = Math.max(yhi, t.getY());
            }
            // Now generate all corners.
            result.add(sample.withCoords(z, xlo & mask, ylo));
            result.add(sample.withCoords(z, xlo & mask, yhi));
            result.add(sample.withCoords(z, xhi & mask, ylo));
            result.add(sample.withCoords(z, xhi & mask, yhi));
        }
        return result;
    }

    /**
     * Apply strategies for keeping at least enough tiles to be well constrained
     * during a transformation. If the tile set gets smaller than two, this
     * should only be after several iterations.
     *
     * @param tileProvider the tile provider that will map between zoom levels
     * @param steps the steps ago that these tiles were valid, with
     *        {@code steps == 1} representing the input tile set's validity
     * @param tiles the source tiles at a given zoom level
     * @param currentValidMatrix a projection at which {@code tiles} is valid
     * @param maxCorners the maximum number of tiles to add
     * @param allTiles the set to add to, or null to create a new one
     * @return {@code allTiles} with the selected tiles added
     */
    public static LinkedHashSet<TileData> selectTiles(TileProvider tileProvider,
            int steps, Collection<TileData> tiles, Matrix currentValidMatrix,
            int maxCorners, LinkedHashSet<TileData> allTiles) {
        if (allTiles == null) {
            allTiles = new LinkedHashSet<TileData>();
        }
        // First heuristic: compute the most extreme tiles.
        LinkedHashSet<TileData> tiles1 = new LinkedHashSet<TileData>(tiles);
        Set<TileData> corners = computeCorners(tiles1);

        Set<TileData> tiles2 = mapTiles(tileProvider, tiles1, currentValidMatrix);
        Set<TileData> corners2 = mapTiles(tileProvider, corners, currentValidMatrix);
        int retainedTweaks = 0;
        int maxPointsRetained = maxCorners;
        // Runs at most steps iterations and stops once tiles vanish, the budget is spent, or three
        // retentions have added tiles.
        for (int i = 1; !tiles2.isEmpty() && maxPointsRetained > 0 && i <= steps
                && retainedTweaks < 3; i++) {
            // Heuristic 2: if there are only one or two tiles in the set, and
            // they remain that way, as we run out of points we will relax the
            // restrictions for taking more.
            boolean isZoomedIn = tiles2.iterator().next().getZoom() <= 13;
            // The first retention needs at most two tiles; later ones open up from iteration 4 and
            // 6 regardless of size.
            if (isZoomedIn && (retainedTweaks <= 0 && tiles2.size() <= 2
                            || retainedTweaks < 2 && i >= 4
                            || retainedTweaks < 3 && i >= 6)) {
                int newMaxPoints = addUpTo(tiles2, allTiles, maxPointsRetained);
                // Only count a retention when it actually added tiles, so duplicates already in
                // allTiles do not use up a tweak.
                if (maxPointsRetained != newMaxPoints) {
                    ++retainedTweaks;
                }
                maxPointsRetained = newMaxPoints;
            }

            // Add the corners after two iterations.
            if (corners2 != null && (tiles2.size() <= 2 || i >= 3)) {
                tiles2.addAll(corners2);
                corners2 = null;
            }

            // If we have very few tiles in the set, adjacency is likely not
            // going to be
            // maintained, so add neighboring tiles.
            if (tiles2.size() <= 2) {
                // Expansion happens before mapping, so neighbours that have no level in the
                // projection are removed again by the mapping step.
                tiles2 = expandNeighbors(tiles2);
            }
            // Map in preparation for next iteration.
            tiles2 = mapTiles(tileProvider, tiles2, currentValidMatrix);
            if (corners2 != null) {
                corners2 = mapTiles(tileProvider, corners2, currentValidMatrix);
            }
        }
        return allTiles;
    }
}

/*
 * Stand-in for a missing part of the map SDK: a feature a loaded tile holds: its key and box.
 */
package com.google.android.m4b.maps.loader;

import com.google.android.m4b.maps.feature.TileKey;
import com.google.android.m4b.maps.geometry.Bounds;

public final class TileEntry {
    private final TileKey key;
    private final Bounds bounds;

    public TileEntry(TileKey key, Bounds bounds) {
        this.key = key;
        this.bounds = bounds;
    }

    public TileKey getKey() {
        return key;
    }

    public Bounds getBounds() {
        return bounds;
    }

    public boolean overlaps(Bounds other) {
        return bounds.intersects(other);
    }
}

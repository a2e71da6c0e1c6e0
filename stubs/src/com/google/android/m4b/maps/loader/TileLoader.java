/*
 * Stand-in for a missing part of the map SDK: loads the features of a tile; EMPTY when it has none yet.
 */
package com.google.android.m4b.maps.loader;

import com.google.android.m4b.maps.model.TileData;

import java.util.Collection;
import java.util.Collections;

public interface TileLoader {
    Collection<TileEntry> EMPTY = Collections.emptyList();

    Collection<TileEntry> load(TileData tile);
}

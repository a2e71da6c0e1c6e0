/*
 * Stand-in for a missing part of the map SDK: where a map runs: the context, the tile cache's storage and settings, the tile size, and boolean resources.
 */
package com.google.android.m4b.maps.camera2;

import android.content.Context;

public interface MapEnvironment extends ProjectionFactory {
    Context getContext();

    Object getCacheStorage();

    Object getCacheConfig();

    int getTileWidth();

    int getTileHeight();

    boolean getBoolean(int id);
}

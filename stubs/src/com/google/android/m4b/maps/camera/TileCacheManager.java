/*
 * Stand-in for a missing part of the map SDK: the tile caches of each tile kind (register makes one, clear empties them). The map's tile server is not rebuilt here: the caches hold what they are given.
 */
package com.google.android.m4b.maps.camera;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class TileCacheManager {
    private static final Map<com.google.android.m4b.maps.tiles.TileType, String> STYLES = new HashMap<>();

    private TileCacheManager() {
    }

    public static synchronized void register(com.google.android.m4b.maps.tiles.TileType type, Context context, Object storage, Object config,
            int tileWidth, int tileHeight, com.google.android.m4b.maps.data.DataRequester requester,
            com.google.android.m4b.maps.camera2.ServerControlledParametersManager parameters, com.google.android.m4b.maps.rendering.RenderConfig render,
            com.google.android.m4b.maps.camera2.ModeResolver modes, String style) {
        STYLES.put(type, style);
    }

    public static synchronized void clear() {
        STYLES.clear();
    }
}

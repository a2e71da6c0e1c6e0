/*
 * Stand-in for a missing part of the map SDK: renders map tiles, on its own thread; shutdown stops it. A renderer is not rebuilt here: no thread runs.
 */
package com.google.android.m4b.maps.rendering;

import android.content.Context;

public final class TileRenderer {
    private boolean running = true;

    public TileRenderer(Context context, com.google.android.m4b.maps.camera2.ServerControlledParametersManager parameters,
            com.google.android.m4b.maps.camera2.MapServices.DataService data, com.google.android.m4b.maps.util.ThreadChecker checker) {
    }

    public void shutdown() {
        running = false;
    }
}

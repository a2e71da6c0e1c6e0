/*
 * Stand-in for a missing part of the map SDK: makes a map's shared parts once (initialize). The map's tile server is not rebuilt here: nothing is fetched.
 */
package com.google.android.m4b.maps.marker;

final class MapInitializer {
    private static boolean initialized;

    private MapInitializer() {
    }

    static synchronized void initialize(com.google.android.m4b.maps.camera2.MapEnvironment environment, com.google.android.m4b.maps.camera2.MapServices services,
            com.google.android.m4b.maps.rendering.TileRenderer renderer, com.google.android.m4b.maps.rendering.RenderConfig config) {
        initialized = true;
    }
}

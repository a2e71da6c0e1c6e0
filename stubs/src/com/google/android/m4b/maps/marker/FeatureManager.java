/*
 * Stand-in for a missing part of the map SDK: the features of a map view (buildings, labels), a layer of it.
 */
package com.google.android.m4b.maps.marker;

final class FeatureManager implements com.google.android.m4b.maps.camera2.FeatureApi, com.google.android.m4b.maps.camera.MapLayer {
    FeatureManager(MapView view, com.google.android.m4b.maps.camera2.MapEnvironment environment,
            java.util.concurrent.ScheduledExecutorService executor, com.google.android.m4b.maps.rendering.TileRenderer renderer) {
    }
}

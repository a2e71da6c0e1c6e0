/*
 * Stand-in for a missing part of the map SDK: the ambient layer of a map view: whether it is on (isEnabled), turning it on (enable: true when it was off) and off, and the tile kind it shows.
 */
package com.google.android.m4b.maps.marker;

final class MapLayerManager implements com.google.android.m4b.maps.camera2.LayerManagerApi {
    private boolean enabled;

    static MapLayerManager create(com.google.android.m4b.maps.clock.TimeSource time, android.os.Handler handler,
            com.google.android.m4b.maps.camera2.CameraUpdateMessage updates) {
        return new MapLayerManager();
    }

    boolean isEnabled() {
        return enabled;
    }

    boolean enable() {
        boolean was = enabled;
        enabled = true;
        return !was;
    }

    void disable() {
        enabled = false;
    }

    com.google.android.m4b.maps.tiles.TileType getOverlayType() {
        return com.google.android.m4b.maps.tiles.TileType.AMBIENT;
    }
}

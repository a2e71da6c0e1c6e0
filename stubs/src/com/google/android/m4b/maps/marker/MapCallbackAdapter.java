/*
 * Stand-in for a missing part of the map SDK: hands a map view's events to the app's callback.
 */
package com.google.android.m4b.maps.marker;

final class MapCallbackAdapter implements com.google.android.m4b.maps.camera.MapCallbackHandler {
    private final MapViewCallback callback;

    MapCallbackAdapter(MapViewCallback callback) {
        this.callback = callback;
    }
}

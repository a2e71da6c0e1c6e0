/*
 * Stand-in for a missing part of the map SDK: the gestures of a map view; Listener is what hears them.
 */
package com.google.android.m4b.maps.camera2;

public final class GestureApi {
    private GestureApi() {
    }

    public interface Listener {
    }
}

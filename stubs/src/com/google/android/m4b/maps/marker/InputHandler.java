/*
 * Stand-in for a missing part of the map SDK: the input of a map view (keys and trackball) as the app sets it.
 */
package com.google.android.m4b.maps.marker;

final class InputHandler implements com.google.android.m4b.maps.camera2.InputApi {
    InputHandler(MapView view, android.view.View host, Object options, java.util.concurrent.Executor uiThread,
            com.google.android.m4b.maps.camera2.ModeResolver modes) {
    }
}

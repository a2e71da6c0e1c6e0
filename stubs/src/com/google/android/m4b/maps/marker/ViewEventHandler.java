/*
 * Stand-in for a missing part of the map SDK: hears a map view's gestures (getGestureHandler hands them to the camera).
 */
package com.google.android.m4b.maps.marker;

final class ViewEventHandler implements com.google.android.m4b.maps.camera2.GestureApi.Listener {
    private final CameraMoveController camera;

    private ViewEventHandler(CameraMoveController camera) {
        this.camera = camera;
    }

    static ViewEventHandler create(MapView view, CameraMoveController camera, com.google.android.m4b.maps.util.ThreadChecker checker) {
        return new ViewEventHandler(camera);
    }

    Object getGestureHandler() {
        return camera;
    }
}

/*
 * Stand-in for a missing part of the map SDK: the record of which kind of camera update was applied.
 */
package com.google.android.m4b.maps.camera2;

public final class CameraUpdateMessage {
    public enum Type {
        CAMERA_UPDATE_ZOOM_IN, CAMERA_UPDATE_ZOOM_OUT, CAMERA_UPDATE_ZOOM_BY, CAMERA_UPDATE_ZOOM_BY_WITH_FOCUS,
        CAMERA_UPDATE_ZOOM_TO, CAMERA_UPDATE_SCROLL_BY, CAMERA_UPDATE_NEW_CAMERA_POSITION, CAMERA_UPDATE_NEW_LATLNG,
        CAMERA_UPDATE_NEW_LATLNG_ZOOM, CAMERA_UPDATE_NEW_LATLNG_BOUNDS, CAMERA_UPDATE_NEW_LATLNG_BOUNDS_WITH_SIZE
    }

    /**
     * The kind of a camera update that the parameters manager has pending; none is made here.
     */
    public enum CameraUpdateType {
    }

    private Type last;

    public void record(Type type) {
        last = type;
    }

    /** Sends what was recorded; the record starts again. */
    public void flush() {
        last = null;
    }
}

/*
 * Stand-in for a missing part of the map SDK: the camera of the state package: its target (a point with toLatLng), zoom, bearing and tilt.
 */
package com.google.android.m4b.maps.state;

import com.google.android.m4b.maps.geometry.Matrix;

public final class CameraState {
    private final Matrix target;
    private final float zoom;
    private final float bearing;
    private final float tilt;

    public CameraState(Matrix target, float zoom, float bearing, float tilt) {
        this.target = target;
        this.zoom = zoom;
        this.bearing = bearing;
        this.tilt = tilt;
    }

    public Matrix getTarget() {
        return target;
    }

    public float getZoom() {
        return zoom;
    }

    public float getBearing() {
        return bearing;
    }

    public float getTilt() {
        return tilt;
    }
}

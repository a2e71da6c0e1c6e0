/*
 * Stand-in for the map SDK's public API (a renderer, not rebuilt here): which controls and gestures the map offers; kept, not drawn.
 */
package com.google.android.m4b.maps;

/**
 * Only stored; the SDK applies them to gestures.
 */
public final class UiSettings {
    private boolean rotateGestures = true, tiltGestures = true, scrollGestures = true, zoomGestures = true;
    private boolean myLocationButton = true, zoomControls = true;

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        rotateGestures = tiltGestures = scrollGestures = zoomGestures = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }
}

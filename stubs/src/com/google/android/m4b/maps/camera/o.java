/*
 * Stand-in for a missing part of the map SDK: the map's own controls over a view (zoom buttons and such): shown or hidden (a(shown, animate)), paused (e) and resumed (d).
 */
package com.google.android.m4b.maps.camera;

public final class o {
    private final boolean hasContext;
    private final cu view;
    private boolean zoomControls;
    private boolean paused;

    public o(boolean hasContext, cu view) {
        this.hasContext = hasContext;
        this.view = view;
    }

    public void a(boolean zoomControls, boolean animate) {
        this.zoomControls = zoomControls;
    }

    public void e() {
        paused = true;
    }

    public void d() {
        paused = false;
    }
}

/*
 * Stand-in for a missing part of the map SDK: keeps the overlays drawn on a canvas over the map and redraws them when asked.
 */
package com.google.android.m4b.maps.render;

public interface OverlayManager {
    void add(CanvasOverlay overlay);

    void remove(CanvasOverlay overlay);

    void invalidate();
}

/*
 * Stand-in for a missing part of the map SDK: something drawn on a canvas over the map, and tapped.
 */
package com.google.android.m4b.maps.render;

import android.graphics.Canvas;

public interface CanvasOverlay {
    void draw(Canvas canvas, MapProjection projection);

    float getZIndex();

    boolean hitTest(float xCanvas, float yCanvas);
}

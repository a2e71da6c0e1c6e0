/*
 * Stand-in for a missing part of the map SDK: told that the map was drawn (onRenderEvent) or loaded (onLoadEvent), with a corner of the view.
 */
package com.google.android.m4b.maps.camera;

public interface MapEventCallback {
    void onRenderEvent(com.google.android.m4b.maps.geometry.Matrix bottomLeft);

    void onLoadEvent(com.google.android.m4b.maps.geometry.Matrix topRight);
}

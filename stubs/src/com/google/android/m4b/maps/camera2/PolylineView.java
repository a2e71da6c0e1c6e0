/*
 * Stand-in for a missing part of the map SDK: what draws a polyline: told when it changes or is removed.
 */
package com.google.android.m4b.maps.camera2;

public interface PolylineView {
    void onChange(int genId);

    void onRemove();
}

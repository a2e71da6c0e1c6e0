/*
 * Stand-in for a missing part of the map SDK: what draws a polygon: told when it changes or is removed.
 */
package com.google.android.m4b.maps.camera2;

public interface PolygonView {
    void onChange(int genId);

    void onRemove();
}

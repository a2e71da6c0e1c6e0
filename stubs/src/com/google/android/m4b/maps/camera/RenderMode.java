/*
 * Stand-in for a missing part of the map SDK: how the map is drawn.
 */
package com.google.android.m4b.maps.camera;

public enum RenderMode {
    NORMAL, RASTER_ONLY, TERRAIN, HYBRID, AMBIENT
}

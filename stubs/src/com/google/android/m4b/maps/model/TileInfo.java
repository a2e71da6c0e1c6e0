/*
 * Stand-in for a missing part of the map SDK: the kinds of tile sets, among them those drawn scaled to the screen's density.
 */
package com.google.android.m4b.maps.model;

public enum TileInfo {
    DENSITY_SCALED_BASE, DENSITY_SCALED_OVERLAY, DENSITY_SCALED_DETAIL
}

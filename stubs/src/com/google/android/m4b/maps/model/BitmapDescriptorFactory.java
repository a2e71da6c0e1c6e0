/*
 * Stand-in for the map SDK's public API (a renderer, not rebuilt here): makes marker images.
 */
package com.google.android.m4b.maps.model;

public final class BitmapDescriptorFactory {
    static final float HUE_RED = 0;

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId, HUE_RED);
    }
}

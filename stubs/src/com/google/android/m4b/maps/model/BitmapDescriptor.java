/*
 * Stand-in for the map SDK's public API (a renderer, not rebuilt here): the image of a marker: a drawable resource, or the default pin in a hue.
 */
package com.google.android.m4b.maps.model;

public final class BitmapDescriptor {
    public final int resourceId;
    public final float hue;

    BitmapDescriptor(int resourceId, float hue) {
        this.resourceId = resourceId;
        this.hue = hue;
    }
}

/*
 * Stand-in for a missing part of the map SDK: what a tile is merged with: the indoor feature it shows.
 */
package com.google.android.m4b.maps.model;

public final class TileDataBuilder {
    IndoorFeature feature;

    public void setFeature(IndoorFeature feature) {
        this.feature = feature;
    }
}

/*
 * Stand-in for a missing part of the map SDK: a labelled place of a tile: its name and world point.
 */
package com.google.android.m4b.maps.tiles;

import com.google.android.m4b.maps.geometry.Matrix;

public final class LabelFeature {
    private final String name;
    private final Matrix position;

    public LabelFeature(String name, Matrix position) {
        this.name = name;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public Matrix getPosition() {
        return position;
    }
}

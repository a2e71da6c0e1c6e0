/*
 * Stand-in for a missing part of the map SDK: a shape that labels can be placed on: its vertices and box.
 */
package com.google.android.m4b.maps.geometry;

public abstract class LabelAnchor {
    public abstract int size();

    public abstract Matrix vertexAt(int index);

    public abstract Bounds getBounds();

    public abstract boolean contains(Matrix point);
}

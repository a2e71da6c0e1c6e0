/*
 * Stand-in for a missing part of the map SDK: a shape that labels can be placed on: its vertices and box.
 */
package com.google.android.m4b.maps.geometry;

public abstract class LabelAnchor {
    public abstract int size();

    public abstract Matrix vertexAt(int index);

    public abstract Bounds getBounds();

    public abstract boolean contains(Matrix point);

    /**
     * The box (getBounds).
     */
    public final Bounds a() {
        return getBounds();
    }

    /**
     * Whether this meets the other: a vertex of either inside the other.
     */
    public final boolean a(LabelAnchor other) {
        for (int i = 0; i < size(); i++)
            if (other.contains(vertexAt(i)))
                return true;
        for (int i = 0; i < other.size(); i++)
            if (contains(other.vertexAt(i)))
                return true;
        return false;
    }
}

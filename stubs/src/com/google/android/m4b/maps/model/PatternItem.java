/*
 * Stand-in for a missing part of the map SDK: an item of a line's stroke pattern: a dash (0) or gap (2) of a length, or a dot (1).
 */
package com.google.android.m4b.maps.model;

public final class PatternItem {
    private final int type;
    private final float length;

    public PatternItem(int type, float length) {
        this.type = type;
        this.length = length;
    }

    public int getType() {
        return type;
    }

    public float getLength() {
        return length;
    }

    @Override
    public String toString() {
        return "[PatternItem: type=" + type + " length=" + length + "]";
    }
}

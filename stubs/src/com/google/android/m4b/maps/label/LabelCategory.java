/*
 * Stand-in for a missing part of the map SDK: a category of labels (b: not counted against the label budget).
 */
package com.google.android.m4b.maps.label;

public final class LabelCategory {
    private final boolean uncounted;

    public LabelCategory() {
        this(false);
    }

    public LabelCategory(boolean uncounted) {
        this.uncounted = uncounted;
    }

    public boolean b() {
        return uncounted;
    }
}

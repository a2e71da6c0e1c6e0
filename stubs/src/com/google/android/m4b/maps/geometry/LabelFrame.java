/*
 * Stand-in for a missing part of the map SDK: the frame a placed label stays in while it meets it (b).
 */
package com.google.android.m4b.maps.geometry;

public final class LabelFrame {
    private final Bounds view;

    public LabelFrame(Bounds view) {
        this.view = view;
    }

    public static LabelFrame fromBounds(Bounds view) {
        return new LabelFrame(view);
    }

    public boolean b(Bounds box) {
        return view.intersects(box);
    }
}

/*
 * Stand-in for a missing part of the map SDK: the frame labels are placed in: the box the view shows (c); a tests a point and b a box against it, and a() is the frame labels stay in.
 */
package com.google.android.m4b.maps.geometry;

public final class FrameState {
    private final Bounds view;
    private final LabelFrame frame;

    public FrameState(Bounds view) {
        this.view = view;
        this.frame = new LabelFrame(view);
    }

    public LabelFrame a() {
        return frame;
    }

    public boolean a(Matrix point) {
        return view.contains(point);
    }

    public boolean b(Bounds box) {
        return view.intersects(box);
    }

    public Bounds c() {
        return view;
    }
}

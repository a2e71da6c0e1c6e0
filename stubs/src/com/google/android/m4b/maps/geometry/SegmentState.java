/*
 * Stand-in for a missing part of the map SDK: one segment of a path being walked, from the walker's origin: its points (transform at the start, inverse at the end), its unit direction and normal, and its length.
 */
package com.google.android.m4b.maps.geometry;

public final class SegmentState {
    /** 0 for the first segment of a path, 2 for the others. */
    public int type;
    public final Matrix transform = new Matrix();
    public final Matrix inverse = new Matrix();
    public final Vector2 direction = new Vector2();
    public final Vector2 start = new Vector2();
    public final Vector2 end = new Vector2();
    public final Vector2 startAnchor = new Vector2();
    public final Vector2 endAnchor = new Vector2();
    public float dx;
    public float dy;
    public float length;
    public float offset;
    public float miterExtent;
}

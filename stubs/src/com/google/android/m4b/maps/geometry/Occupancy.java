/*
 * Stand-in for a missing part of the map SDK: what other layers already cover, where labels may not go: a point (a) or a label's box (a).
 */
package com.google.android.m4b.maps.geometry;

public interface Occupancy {
    boolean a(Matrix point);

    boolean a(LabelAnchor anchor);
}

/*
 * Stand-in for a missing part of the map SDK: tests a segment against something, such as a box.
 */
package com.google.android.m4b.maps.geometry;

public interface SegmentTest {
    boolean intersects(Matrix from, Matrix to);
}

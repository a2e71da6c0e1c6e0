/*
 * Stand-in for a missing part of the map SDK: tests a segment against something, such as a box.
 */
package com.google.android.m4b.maps.geometry;

public interface SegmentTest {
    boolean intersects(Matrix from, Matrix to);

    /**
     * Whether a segment meets the box of the corners.
     */
    static SegmentTest of(Matrix a, Matrix b, Matrix c, Matrix d) {
        Bounds box = Bounds.of(new Matrix[]{a, b, c, d});
        return (from, to) -> box.clip(from, to, new Matrix(), new Matrix());
    }
}

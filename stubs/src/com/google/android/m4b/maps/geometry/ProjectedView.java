/*
 * Stand-in for a missing part of the map SDK: a viewport's box seen at a zoom level: segments are tested against the box, and a pixel at the level spans unitsFor world units.
 */
package com.google.android.m4b.maps.geometry;

public final class ProjectedView implements SegmentTest {
    private final Bounds bounds;
    private final int level;

    ProjectedView(Bounds bounds, int level) {
        this.bounds = bounds;
        this.level = level;
    }

    @Override
    public boolean intersects(Matrix from, Matrix to) {
        return bounds.clip(from, to, new Matrix(), new Matrix());
    }

    public ProjectedView getProjection() {
        return this;
    }

    public int getLevel() {
        return level;
    }

    public float unitsFor(int level) {
        return (float) (Projection.WORLD_SIZE / (256 * Math.pow(2, level)));
    }
}

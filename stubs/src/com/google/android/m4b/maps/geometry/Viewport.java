/*
 * Stand-in for a missing part of the map SDK: what a camera shows: a box of the world and the zoom level that draws it.
 */
package com.google.android.m4b.maps.geometry;

public final class Viewport {
    private final Bounds bounds;
    private final ProjectedView view;

    public Viewport(Bounds bounds, int level) {
        this.bounds = bounds;
        this.view = new ProjectedView(bounds, level);
    }

    public Bounds getBounds() {
        return bounds;
    }

    public boolean overlaps(Bounds other) {
        return bounds.intersects(other);
    }

    public SegmentTest getSegmentTest() {
        return view;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Viewport && ((Viewport) o).bounds.equals(bounds) && ((Viewport) o).view.getLevel() == view.getLevel();
    }

    @Override
    public int hashCode() {
        return bounds.hashCode() * 31 + view.getLevel();
    }
}

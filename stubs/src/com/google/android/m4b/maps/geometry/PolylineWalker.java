/*
 * Stand-in for a missing part of the map SDK: walks a path a segment at a time.
 */
package com.google.android.m4b.maps.geometry;

public final class PolylineWalker {
    private Polyline path;
    private int next;

    public void start(Polyline path, int from) {
        if (path.size() - from < 2)
            throw new IllegalArgumentException("a path needs two points: " + path.size());
        this.path = path;
        this.next = from;
    }

    /**
     * Fills the state with the next segment, relative to the origin; the two widths are not needed
     * by this plain walker.
     */
    public void advance(Matrix origin, float startWidth, float endWidth, SegmentState segment) {
        Matrix a = path.pointAt(next), b = path.pointAt(next + 1);
        segment.type = next == 0 ? 0 : 2;
        segment.transform.set(a.x - origin.x, a.y - origin.y);
        segment.inverse.set(b.x - origin.x, b.y - origin.y);
        segment.dx = b.x - a.x;
        segment.dy = b.y - a.y;
        segment.length = a.distanceTo(b);
        float n = segment.length == 0 ? 1 : segment.length;
        segment.direction.set(segment.dx / n, segment.dy / n);
        segment.start.set(segment.direction);
        segment.startAnchor.set(segment.direction);
        segment.end.set(-segment.dy / n, segment.dx / n);
        segment.endAnchor.set(segment.end);
        next++;
    }

    public boolean hasNext() {
        return next < path.size() - 1;
    }

    public boolean isAtStart() {
        return next == 1;
    }

    public boolean startsSegment() {
        return next == 1;
    }

    public boolean endsSegment() {
        return !hasNext();
    }

    public void finish() {
        path = null;
    }
}

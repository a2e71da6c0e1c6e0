/*
 * Stand-in for a missing part of the map SDK: the box of world points from min to max, ends included.
 */
package com.google.android.m4b.maps.geometry;

public final class Bounds {
    private final Matrix min;
    private final Matrix max;

    public Bounds(Matrix min, Matrix max) {
        this.min = min;
        this.max = max;
    }

    public static Bounds of(Matrix[] points) {
        Matrix min = new Matrix(Integer.MAX_VALUE, Integer.MAX_VALUE), max = new Matrix(Integer.MIN_VALUE, Integer.MIN_VALUE);
        for (Matrix p : points) {
            min.set(Math.min(min.x, p.x), Math.min(min.y, p.y));
            max.set(Math.max(max.x, p.x), Math.max(max.y, p.y));
        }
        return new Bounds(min, max);
    }

    /**
     * The box of the given half size round a point.
     */
    public static Bounds around(Matrix center, int halfSize) {
        return new Bounds(new Matrix(center.x - halfSize, center.y - halfSize), new Matrix(center.x + halfSize, center.y + halfSize));
    }

    /**
     * Whether the boxes meet.
     */
    public boolean a(Bounds other) {
        return intersects(other);
    }

    public boolean intersects(Bounds other) {
        return other.min.x <= max.x && other.max.x >= min.x && other.min.y <= max.y && other.max.y >= min.y;
    }

    /**
     * How far the point is from the box, 0 inside it.
     */
    public float distanceTo(Matrix p) {
        float dx = Math.max(0, Math.max(min.x - p.x, p.x - max.x));
        float dy = Math.max(0, Math.max(min.y - p.y, p.y - max.y));
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public Matrix getMin() {
        return min;
    }

    public Matrix getMax() {
        return max;
    }

    public int getWidth() {
        return max.x - min.x;
    }

    public int getHeight() {
        return max.y - min.y;
    }

    public Matrix getCenter() {
        return new Matrix(min.x + getWidth() / 2, min.y + getHeight() / 2);
    }

    public boolean contains(Bounds other) {
        return contains(other.min) && contains(other.max);
    }

    /**
     * Whether some of the segment lies in the box; if so, outFrom and outTo are set to the ends of
     * that part.
     */
    public boolean clip(Matrix from, Matrix to, Matrix outFrom, Matrix outTo) {
        double t0 = 0, t1 = 1, dx = (double) to.x - from.x, dy = (double) to.y - from.y;
        double[] p = {-dx, dx, -dy, dy};
        double[] q = {(double) from.x - min.x, (double) max.x - from.x, (double) from.y - min.y, (double) max.y - from.y};
        for (int i = 0; i < 4; i++) {
            if (p[i] == 0) {
                if (q[i] < 0)
                    return false;
            } else {
                double r = q[i] / p[i];
                if (p[i] < 0)
                    t0 = Math.max(t0, r);
                else
                    t1 = Math.min(t1, r);
            }
        }
        if (t0 > t1)
            return false;
        outFrom.set((int) Math.round(from.x + t0 * dx), (int) Math.round(from.y + t0 * dy));
        outTo.set((int) Math.round(from.x + t1 * dx), (int) Math.round(from.y + t1 * dy));
        return true;
    }

    public boolean contains(Matrix p) {
        return p.x >= min.x && p.x <= max.x && p.y >= min.y && p.y <= max.y;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Bounds && ((Bounds) o).min.equals(min) && ((Bounds) o).max.equals(max);
    }

    @Override
    public int hashCode() {
        return min.hashCode() * 31 + max.hashCode();
    }

    @Override
    public String toString() {
        return "[" + min + ", " + max + "]";
    }
}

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

    public boolean contains(Matrix p) {
        return p.x >= min.x && p.x <= max.x && p.y >= min.y && p.y <= max.y;
    }

    @Override
    public String toString() {
        return "[" + min + ", " + max + "]";
    }
}

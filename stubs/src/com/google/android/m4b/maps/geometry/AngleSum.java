/*
 * Stand-in for a missing part of the map SDK: an arc of the circle of longitudes, in radians from lower to upper going east (it crosses the antimeridian when lower > upper); empty, or grown to hold each arc added.
 */
package com.google.android.m4b.maps.geometry;

public final class AngleSum {
    private static final double TWO_PI = 2 * Math.PI;
    private static final AngleSum EMPTY = new AngleSum(Math.PI, -Math.PI, true);

    private final double lower;
    private final double upper;
    private final boolean empty;

    private AngleSum(double lower, double upper, boolean empty) {
        this.lower = lower;
        this.upper = upper;
        this.empty = empty;
    }

    public static AngleSum zero() {
        return EMPTY;
    }

    /**
     * World x to radians of longitude.
     */
    public static double toRadians(int x) {
        return x * Math.PI / (1 << 29);
    }

    /**
     * The short way from one longitude to the other.
     */
    public static AngleSum difference(double from, double to) {
        return span(from, to) <= Math.PI ? new AngleSum(wrap(from), wrap(to), false) : new AngleSum(wrap(to), wrap(from), false);
    }

    /**
     * The shortest arc holding both.
     */
    public AngleSum add(AngleSum other) {
        if (empty)
            return other;
        if (other.empty)
            return this;
        AngleSum best = null;
        for (AngleSum c : new AngleSum[]{this, other, new AngleSum(lower, other.upper, false), new AngleSum(other.lower, upper, false)})
            if (c.holds(this) && c.holds(other) && (best == null || c.length() < best.length()))
                best = c;
        return best;
    }

    public boolean isEmpty() {
        return empty;
    }

    public boolean contains(double angle) {
        return !empty && span(lower, angle) <= length();
    }

    public AngleSum normalize() {
        return this;
    }

    public double lowerBound() {
        return lower;
    }

    public double upperBound() {
        return upper;
    }

    public boolean crossesAntimeridian() {
        return lower > upper;
    }

    private boolean holds(AngleSum arc) {
        return contains(arc.lower) && span(lower, arc.lower) + arc.length() <= length() + 1e-12;
    }

    private double length() {
        return span(lower, upper);
    }

    /** The way east from a to b, in [0, 2 pi). */
    private static double span(double a, double b) {
        double d = (b - a) % TWO_PI;
        return d < 0 ? d + TWO_PI : d;
    }

    private static double wrap(double a) {
        double w = span(-Math.PI, a) - Math.PI;
        return w == -Math.PI ? Math.PI : w;
    }
}

/*
 * Stand-in for a missing part of the map SDK: a vector of the plane, in world units.
 */
package com.google.android.m4b.maps.geometry;

public final class Vector2 {
    float x;
    float y;

    public Vector2 set(Vector2 other) {
        return set(other.x, other.y);
    }

    public Vector2 set(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public float length() {
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Adds the other to this.
     */
    public Vector2 transform(Vector2 other) {
        return set(x + other.x, y + other.y);
    }

    /**
     * Sets out to the vector's direction with the given length.
     */
    public static Vector2 scale(Vector2 vector, float length, Vector2 out) {
        float norm = vector.length();
        return norm == 0 ? out.set(0, 0) : out.set(vector.x * length / norm, vector.y * length / norm);
    }

    /**
     * Adds b to a.
     */
    public static Vector2 add(Vector2 a, Vector2 b) {
        return a.transform(b);
    }

    /**
     * Sets out to the point the vector leads to from the origin.
     */
    public static void transformInto(Matrix origin, Vector2 vector, Matrix out) {
        out.set(origin.x + Math.round(vector.x), origin.y + Math.round(vector.y));
    }
}

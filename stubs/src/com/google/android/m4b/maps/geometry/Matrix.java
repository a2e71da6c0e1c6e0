/*
 * Stand-in for a missing part of the map SDK: a point of the world as the camera code writes it, with vector sums and lengths; the same point as e.
 */
package com.google.android.m4b.maps.geometry;

public final class Matrix extends e {
    public Matrix(int x, int y) {
        super(x, y);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public Matrix plus(Matrix other) {
        return new Matrix(x + other.x, y + other.y);
    }

    public float distanceTo(Matrix other) {
        float dx = x - other.x;
        float dy = y - other.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Sets out to the vector's direction with the given length.
     */
    public static void scaleInto(Matrix vector, float length, Matrix out) {
        float norm = (float) Math.sqrt((float) vector.x * vector.x + (float) vector.y * vector.y);
        out.x = norm == 0 ? 0 : (int) (vector.x * length / norm);
        out.y = norm == 0 ? 0 : (int) (vector.y * length / norm);
    }

    public static void addInto(Matrix a, Matrix b, Matrix out) {
        out.x = a.x + b.x;
        out.y = a.y + b.y;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Matrix && ((Matrix) o).x == x && ((Matrix) o).y == y;
    }

    @Override
    public int hashCode() {
        return x * 31 + y;
    }

    @Override
    public String toString() {
        return "(" + x + "," + y + ")";
    }
}

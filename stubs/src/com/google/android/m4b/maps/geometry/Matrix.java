/*
 * Stand-in for a missing part of the map SDK: a point of the world as the camera code writes it, with vector sums and lengths; the same point as e.
 */
package com.google.android.m4b.maps.geometry;

public final class Matrix extends e {
    public Matrix() {
        super(0, 0);
    }

    public Matrix(int x, int y) {
        super(x, y);
    }

    public Matrix(com.google.android.m4b.maps.model.LatLng point) {
        super(point);
    }

    public Matrix(Matrix other) {
        super(other.x, other.y);
    }

    /**
     * Reads the point of a path at index i into coords, as two zigzag varints: its offset from the
     * point the context read before.
     */
    public static void read(java.io.DataInput in, ReadContext context, int[] coords, int i) {
        context.x += VarIntReader.readSigned(in);
        context.y += VarIntReader.readSigned(in);
        coords[2 * i] = context.x;
        coords[2 * i + 1] = context.y;
    }

    public void set(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Sets this to the vector's x and y.
     */
    public void a(Vec3 v) {
        set(v.getX(), v.getY());
    }

    public void set(Matrix other) {
        set(other.x, other.y);
    }

    public Matrix add(Matrix other) {
        return plus(other);
    }

    public Matrix subtract(Matrix other) {
        return new Matrix(x - other.x, y - other.y);
    }

    public void copyFrom(Matrix other) {
        set(other.x, other.y);
    }

    /**
     * Sets out to this point with x taken round the world.
     */
    public void toRadiansInto(Matrix out) {
        out.set(Projection.wrapX(x), y);
    }

    public double getLatitude() {
        return Projection.yToLat(y);
    }

    public double getLongitude() {
        return Projection.xToLng(x);
    }

    public com.google.android.m4b.maps.model.LatLng toLatLng() {
        return new com.google.android.m4b.maps.model.LatLng(getLatitude(), getLongitude());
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

    public float squaredDistanceTo(Matrix other) {
        float dx = x - other.x;
        float dy = y - other.y;
        return dx * dx + dy * dy;
    }

    public static float length(int dx, int dy) {
        return (float) Math.sqrt((float) dx * dx + (float) dy * dy);
    }

    /**
     * Whether the segment from a to b crosses the ray from p towards +x.
     */
    public static boolean crossesRay(Matrix a, Matrix b, Matrix p) {
        return (a.y > p.y) != (b.y > p.y)
                && p.x < (double) (b.x - a.x) * (p.y - a.y) / (b.y - a.y) + a.x;
    }

    /**
     * How far along the line from a to b the point nearest p lies, as a fraction of the way.
     */
    public static float projectionRatio(Matrix a, Matrix b, Matrix p) {
        double dx = (double) b.x - a.x, dy = (double) b.y - a.y;
        double d = dx * dx + dy * dy;
        return d == 0 ? 0 : (float) ((((double) p.x - a.x) * dx + ((double) p.y - a.y) * dy) / d);
    }

    public static void lerp(Matrix a, Matrix b, float t, Matrix out) {
        out.set(a.x + (int) ((b.x - (long) a.x) * t), a.y + (int) ((b.y - (long) a.y) * t));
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

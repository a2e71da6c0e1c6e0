package com.google.android.m4b.maps.geometry;

import com.google.android.m4b.maps.model.LatLng;

import java.util.Locale;

/**
 * Represents a point in (x, y, z) Mercator space which may or may not
 * correspond to a point on the projected map.
 * Coordinates are represented as signed integers.
 */
public final class Vec3 implements Comparable {
  /**
   * The x coordinate component.
   */
  int xCoord;
  /**
   * The y coordinate component.
   */
  int yCoord;
  /**
   * The z coordinate component.
   */
  private int zCoord;

  /**
   * Creates a new vector at the origin (0, 0, 0).
   */
  public Vec3() {
    this(0, 0, 0);
  }

  /**
   * Creates a new vector from the same coordinates as a given vector.
   */
  public Vec3(Vec3 other) {
    this(other.xCoord, other.yCoord, other.zCoord);
  }

  /**
   * Creates a Vec3 copied from the <code>x</code> and <code>y</code> components
   * of the coordinate in <code>point</code>.
   *
   * <p>Sets the z-coordinate to zero.
   */
  public Vec3(Matrix point, int zoom) {
    // The zoom argument is ignored; only x and y of the point are copied.
    this(point.x, point.y, 0);
  }

  /**
   * Creates a new vector with coordinates (x, y, z).
   */
  public Vec3(int x, int y, int z) {
    xCoord = x;
    yCoord = y;
    zCoord = z;
  }

  public final int getX() {
    return xCoord;
  }

  public final int getY() {
    return yCoord;
  }

  public final int getZ() {
    return zCoord;
  }

  public final void setZ(int newZCoord) {
    zCoord = newZCoord;
  }

  /**
   * Copies the coordinate of <code>this</code> from a given coordinate.
   */
  public final void copyFrom(Vec3 pos) {
    set(pos.xCoord, pos.yCoord, pos.zCoord);
  }

  /**
   * Copies the <code>x</code> and <code>y</code> components from the given
   * coordinate <code>point</code>; the z-coordinate is set to zero.
   */
  public final void setFrom(Matrix point, int zoom) {
    set(point.x, point.y, 0);
  }

  /**
   * Sets the x, y, and z components of this Vec3.
   */
  public final void set(int x, int y, int z) {
    xCoord = x;
    yCoord = y;
    zCoord = z;
  }

  public Vec3(LatLng latLng, int zoom) {
    // The zoom argument is ignored, and z is always zero for a vector built from a LatLng.
    this(Projection.lngToX(latLng.longitude), Projection.latToY(latLng.latitude), 0);
  }

  /**
   * Get latitude of the point.
   */
  public final double getLatitude() {
    return Projection.yToLat(yCoord);
  }

  /**
   * Get longitude of the point.
   */
  public final double getLongitude() {
    return Projection.xToLng(xCoord);
  }

  public final Matrix toPoint2() {
    return new Matrix(xCoord, yCoord);
  }

  /**
   * Calculates the distance from the origin, given by sqrt
   * (x*x + y*y + z*z).
   *
   * <p>NOTE: The result is a floating point number, so results for large
   * coordinates likely will not be accurate.
   */
  public final float length() {
    // Each product is formed in float so that squaring a large int coordinate does not overflow
    // int, at the cost of precision beyond 24 bits.
    return (float) Math.sqrt((float) xCoord * xCoord + (float) yCoord * yCoord
        + (float) zCoord * zCoord);
  }

  /**
   * Calculates the distance to the point represented by the given {@code Vec3}.
   *
   * <p>NOTE: The result is a floating point number, so results for large
   * coordinates likely will not be accurate.
   */
  public final float distanceTo(Vec3 pos) {
    // Each difference is taken in int before widening, so it can wrap for coordinates more than
    // 2^31 apart.
    float x = xCoord - pos.xCoord;
    float y = yCoord - pos.yCoord;
    float z = zCoord - pos.zCoord;
    return (float) Math.sqrt(x * x + y * y + z * z);
  }

  /**
   * Get vector difference ({@code this} minus {@code p}).
   */
  public final Vec3 minus(Vec3 p) {
    return new Vec3(xCoord - p.xCoord, yCoord - p.yCoord, zCoord - p.zCoord);
  }

  /**
   * Returns the cross product of the current vector with {@code b}.
   *
   * <p>Defined by the formula a x b = [a<sub>y</sub>b<sub>z</sub> - a<sub>z</sub>b<sub>y</sub>,
   * a<sub>z</sub>b<sub>x</sub> - a<sub>x</sub>b<sub>z</sub>, a<sub>x</sub>b<sub>y</sub>
   * - a<sub>y</sub>b<sub>x</sub>].
   */
  public final Vec3 cross(Vec3 b) {
    Vec3 result = new Vec3();
    // The components are widened to long so each product fits, but the result is cast back to int
    // and keeps only the low 32 bits when it exceeds int range.
    long a0 = xCoord;
    long a1 = yCoord;
    long a2 = zCoord;
    long b0 = b.xCoord;
    long b1 = b.yCoord;
    long b2 = b.zCoord;
    result.xCoord = (int) (a1 * b2 - a2 * b1);
    result.yCoord = (int) (a2 * b0 - a0 * b2);
    result.zCoord = (int) (a0 * b1 - a1 * b0);
    return result;
  }

  /**
   * Writes the representation of <code>this</code> with the x-coordinate wrapped to
   * <code>dest</code>.
   */
  public final void writeTransformedTo(Vec3 dest) {
    // Only x is wrapped; dest may be this vector, since each field is read before it is written.
    dest.xCoord = Projection.wrapX(xCoord);
    // Y-coordinate doesn't need to be wrapped.
    dest.yCoord = yCoord;
    // The z-coordinate is copied unchanged.
    dest.zCoord = zCoord;
  }

  @Override
  public final String toString() {
    int x = xCoord;
    int y = yCoord;
    int z = zCoord;
    return new StringBuilder(37).append("(").append(x).append(",").append(y).append(",")
        .append(z).append(")").toString();
  }

  /**
   * Locale.US keeps the decimal separator a period whatever the device locale is.
   */
  public final String toLatLngString() {
    return String.format(Locale.US, "%f,%f,%d", this.getLatitude(), this.getLongitude(),
        this.zCoord);
  }

  @Override
  public final boolean equals(Object o) {
    // Two vectors are equal only when all three components match, which agrees with compareTo
    // returning zero.
    boolean result = true;
    if (o != this) {
      if (!(o instanceof Vec3)) {
        result = false;
      } else {
        Vec3 that = (Vec3) o;
        if (xCoord != that.xCoord || yCoord != that.yCoord || zCoord != that.zCoord) {
          result = false;
        }
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // Mixes the three coordinates together.
    int a = xCoord;
    int b = yCoord;
    int c = zCoord;
    // The steps subtract, xor and shift in a fixed order so that each input bit affects many
    // output bits; reordering them changes every hash value.
    a = a - b;
    a = a - c;
    a = a ^ (c >> 13);
    b = b - c;
    b = b - a;
    b = b ^ (a << 8);
    c = c - a;
    c = c - b;
    c = c ^ (b >> 13);
    a = a - b;
    a = a - c;
    a = a ^ (c >> 12);
    b = b - c;
    b = b - a;
    b = b ^ (a << 16);
    c = c - a;
    c = c - b;
    c = c ^ (b >> 5);
    a = a - b;
    a = a - c;
    a = a ^ (c >> 3);
    b = b - c;
    b = b - a;
    b = b ^ (a << 10);
    c = c - a;
    c = c - b;
    c = c ^ (b >> 15);
    return c;
  }

  // Static helper methods.

  /**
   * Sets coordinate {@code c} to be the sum of coordinates {@code a}
   * and {@code b}.
   */
  public static void add(Vec3 a, Vec3 b, Vec3 c) {
    // Sums wrap on int overflow; c may be the same object as a or b because each component is read
    // before it is written.
    c.xCoord = a.xCoord + b.xCoord;
    c.yCoord = a.yCoord + b.yCoord;
    c.zCoord = a.zCoord + b.zCoord;
  }

  /**
   * Sets {@code c} to be the vector {@code a} subtract vector {@code b}.
   */
  public static void subtract(Vec3 a, Vec3 b, Vec3 c) {
    c.xCoord = a.xCoord - b.xCoord;
    c.yCoord = a.yCoord - b.yCoord;
    c.zCoord = a.zCoord - b.zCoord;
  }

  /**
   * Scales a vector {@code v} to the length {@code s}, and writes the result
   * to {@code result}. {@code v} is divided by its length before scaling.
   */
  public static void scale(Vec3 v, float s, Vec3 result) {
    // A zero-length v gives a length of 0, so each division yields NaN or infinity and the int
    // cast turns it into 0 or an int limit.
    float length = v.length();
    // For v = (3, 4, 0) and s = 10 the length is 5 and the result is (6, 8, 0).
    result.xCoord = (int) (v.xCoord * s / length);
    result.yCoord = (int) (v.yCoord * s / length);
    result.zCoord = (int) (v.zCoord * s / length);
  }

  /**
   * Returns the dot product of the 2 vectors around the origin.
   */
  public static float dot(Vec3 a, Vec3 b) {
    return ((float) a.xCoord) * b.xCoord + ((float) a.yCoord) * b.yCoord
        + ((float) a.zCoord) * b.zCoord;
  }

  /**
   * Linearly interpolates between the input values.
   *
   * @param a the vector represented by t = 0
   * @param b the vector represented by t = 1
   * @param t ranging [0, 1]
   * @param result the resulting Vec3 (can be the same as a or b)
   */
  public static void lerp(Vec3 a, Vec3 b, float t, Vec3 result) {
    // Each step reads a and b before writing the same component of result, which is why result may
    // alias a or b.
    result.xCoord = a.xCoord + ((int) ((b.xCoord - a.xCoord) * t));
    result.yCoord = a.yCoord + ((int) ((b.yCoord - a.yCoord) * t));
    result.zCoord = a.zCoord + ((int) ((b.zCoord - a.zCoord) * t));
  }

  /**
   * Returns a fraction along the line segment specified by {@code v1}-{@code v2}
   * of the orthogonal projection of {@code v3} onto the line.
   */
  public static float projectionRatio(Vec3 v1, Vec3 v2, Vec3 v3) {
    // When v1 equals v2 the denominator is zero and the ratio is NaN or infinite.
    float dx = v2.xCoord - v1.xCoord;
    float dy = v2.yCoord - v1.yCoord;
    float dz = v2.zCoord - v1.zCoord;
    // For v1 = (0,0,0), v2 = (10,0,0) and v3 = (5,7,0) the ratio is 50 / 100 = 0.5.
    return ((v3.xCoord - v1.xCoord) * dx + (v3.yCoord - v1.yCoord) * dy + (v3.zCoord - v1.zCoord)
        * dz)
        / (dx * dx + dy * dy + dz * dz);
  }

  /**
   * Compares this vector's components.
   * The x component is compared first, then y, then z.
   *
   * <p>Note: this comparison is non-geographic, and applies regardless of wrapping.
   * Take care not to use it in places where wrapping is considered.
   */
  @Override
  public final int compareTo(Object another) {
    // Subtracting components can overflow when they lie far apart and then give the wrong sign;
    // throws ClassCastException for a non-Vec3 argument.
    Vec3 that = (Vec3) another;
    return (xCoord == that.xCoord) ? ((yCoord == that.yCoord)
        ? (zCoord - that.zCoord)
            : (yCoord - that.yCoord))
            : (xCoord - that.xCoord);
  }
}

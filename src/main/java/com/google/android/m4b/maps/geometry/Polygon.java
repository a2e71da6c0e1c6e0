package com.google.android.m4b.maps.geometry;

import java.util.Arrays;

/**
 * Polygon geometry (planar).
 */
public final class Polygon extends LabelAnchor {
  // NOTE: if you add fields, make sure to check the equals() and hashCode() methods.

  // -----------------------------------------------------------
  // Instance variables.

  /** Vertices of the polygon; the last vertex connects back to the first. */
  private Matrix[] vertices;

  /**
   * Bounds of polygon.  Lazily computed by {@link #getBounds}.
   */
  private volatile Bounds bounds;

  // -----------------------------------------------------------
  // Constructors

  public Polygon(Matrix[] newVertices) {
    // The array is kept as given, so later changes to it also change this polygon and any cached
    // bounds.
    vertices = newVertices;
  }

  // -----------------------------------------------------------
  // Polygon methods.

  @Override
  public final int size() {
    return vertices.length;
  }

  @Override
  public final Matrix vertexAt(int index) {
    return vertices[index];
  }

  @Override
  public final Bounds getBounds() {
    // Several threads may compute the bounds at once; each gets an equal result and the volatile
    // write publishes it whole.
    if (bounds == null) {
      bounds = Bounds.of(vertices);
    }
    return bounds;
  }

  /**
   * Returns true if point is inside polygon.
   * @param point {@code Matrix} to test
   * @return true if polygon contains point
   */
  @Override
  public final boolean contains(Matrix point) {
    boolean result = false;
    // The bounds check cheaply rejects outside points before the per-edge loop.
    if (getBounds().contains(point)) {
      int count = 0;
      int length = vertices.length;
      // Starting from the last vertex includes the closing edge back to the first vertex; an empty
      // array throws here.
      Matrix prev = vertices[length - 1];
      for (int i = 0; i < length; i++) {
        Matrix next = vertices[i];
        if (Matrix.crossesRay(prev, next, point)) {
          count++;
        }
        prev = next;
      }
      // Even-odd rule: a ray from the point crosses the boundary an odd number of times only when
      // the point is inside.
      result = (count & 1) == 1;  // within polygon if and only if count is odd
    }
    return result;
  }

  // -----------------------------------------------------------
  // Object methods.

  @Override
  public final int hashCode() {
    // Only the vertices take part in hashing and equality; the cached bounds never do.
    return Arrays.hashCode(vertices);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof Polygon) {
      Polygon otherP = (Polygon) other;
      return Arrays.equals(vertices, otherP.vertices);
    } else {
      return false;
    }
  }
}

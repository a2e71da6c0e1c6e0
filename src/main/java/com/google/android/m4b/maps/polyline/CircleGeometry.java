package com.google.android.m4b.maps.polyline;

import com.google.android.m4b.maps.ai.i;
import com.google.android.m4b.maps.bj.d;
import com.google.android.m4b.maps.bj.n;
import com.google.android.m4b.maps.geometry.e;

/**
 * Utility functions for tesselating 2D circles to triangles.
 *
 * This class provides bulk methods to generate vertices and indices for regular polygons
 * approximating a circle.
 */
public final class CircleGeometry {

  private CircleGeometry() {
  }

  public static final CircleGeometry INSTANCE = new CircleGeometry();

  /**
   * Generates the rim vertices of a unit circle around the origin, with one index per vertex. The
   * position, radius and angle arguments are not used.
   */
  public static void addCircleRing(float cx, float cy, float radius, float s, ArcCursor c,
      n vb, d ib) {
    radius = 1.0f;

    final float pi = 3.14159265359f;

    // The step is 2*pi/100, giving about 100 rim points.
    final float angle = 0.06283186f;
    i.d(radius >= 0.0,
        new StringBuilder(36).append("radius must be >= 0: ").append(radius).toString());
    i.d(angle > 0.0f,
        new StringBuilder(42).append("deltaAngleRad must be > 0: ").append(angle).toString());
    i.b(c, "circleVertexGenerator");
    i.b(vb, "vertexBuffer");
    i.b(ib, "indexBuffer");

    final int numVertices = getCircleVertexCount(angle);
    final int nIndices = getCircleIndexCount(angle);

    // Reserve buffer space
    vb.b(numVertices);
    ib.c(nIndices);

    // The cursor starts at angle 0, which is point (1, 0) on the unit circle.
    c.setup(0.0f, 0.0f, radius, 0.0f, angle);

    for (float i = 0.0f; i < 2 * pi; i += angle) {
      // The indices are cast to short, so vertex buffer positions above 32767 wrap around.
      ib.a((short) vb.a(c.getX(), c.getY(), 0.0f));
      c.advance();
    }

    return;
  }

  public static int getCircleVertexCount(float deltaAngleRad) {
    i.d(deltaAngleRad > 0.0f,
        new StringBuilder(42).append("deltaAngleRad must be > 0: ").append(deltaAngleRad)
            .toString());

    return ceilDivide(2 * 3.14159265359f, deltaAngleRad);
  }

  public static int getCircleIndexCount(float deltaAngleRad) {
    i.d(deltaAngleRad > 0.0f,
        new StringBuilder(42).append("deltaAngleRad must be > 0: ").append(deltaAngleRad)
            .toString());
    return ceilDivide(2 * 3.14159265359f, deltaAngleRad);
  }

  /**
   * Generates a triangle fan for a unit circle around the origin: a center vertex, then the rim
   * vertices in counterclockwise order, closed by repeating the first rim vertex. The position,
   * radius and angle arguments are not used.
   */
  public static void addCircleFan(float cx, float cy, float radius, float angleRad, ArcCursor c,
      n vb, d ib) {

    radius = 1.0f;

    final float pi = 3.14159265359f;

    final float angle = 0.06283186f;

    i.d(radius >= 0.0,
        new StringBuilder(36).append("radius must be >= 0: ").append(radius).toString());
    i.d(angle > 0.0f,
        new StringBuilder(42).append("deltaAngleRad must be > 0: ").append(angle).toString());
    i.b(c, "circleVertexGenerator");
    i.b(vb, "vertexBuffer");
    i.b(ib, "indexBuffer");

    final int numVertices = getFanVertexCount(angle);
    // A fan needs the center, the rim and one repeat of the first rim index, so the index count is
    // 100 + 2 = 102 for this step.
    final int nIndices = getStripVertexCount(angle);

    // Reserve buffer space
    vb.b(numVertices);
    ib.c(nIndices);

    c.setup(0.0f, 0.0f, radius, 0.0f, angle);

    // The center vertex index is kept so the closing index can point to the first rim vertex,
    // which is always zeroPt + 1.
    int zeroPt = vb.a(0.0f, 0.0f, 0.0f);
    // Center point: only visited once since the fan is closed
    ib.a((short) zeroPt);

    for (float i = 0.0f; i < 2 * pi; i += angle) {
      ib.a((short) vb.a(c.getX(), c.getY(), 0.0f));
      c.advance();
    }

    // Since the fan is closed, re-visit the first rim point
    ib.a((short) (zeroPt + 1));

    return;
  }

  public static int getFanVertexCount(float deltaAngleRad) {
    i.d(deltaAngleRad > 0.0f,
        new StringBuilder(42).append("deltaAngleRad must be > 0: ").append(deltaAngleRad)
            .toString());

    // +1 for center of fan
    return ceilDivide(2 * 3.14159265359f, deltaAngleRad) + 1;
  }

  public static int getStripVertexCount(float deltaAngleRad) {
    i.d(deltaAngleRad > 0.0f,
        new StringBuilder(42).append("deltaAngleRad must be > 0: ").append(deltaAngleRad)
            .toString());

    // One additional copy of the first rim vertex closes the fan.
    return getFanVertexCount(deltaAngleRad) + 1;
  }

  /**
   * Generates a textured disc as a triangle fan around the given center.
   */
  public static void addTexturedDisc(e center, float radius, float deltaAngleRad,
      int texXPositive, int texXNegative, int texYPositive, int texYNegative, float heightAboveBase,
      ArcCursor c, n vb, d ib, com.google.android.m4b.maps.bj.i tex) {
    i.b(center, "center");
    i.d(radius >= 0.0,
        new StringBuilder(36).append("radius must be >= 0: ").append(radius).toString());
    i.d(deltaAngleRad > 0.0f,
        new StringBuilder(42).append("deltaAngleRad must be > 0: ").append(deltaAngleRad)
            .toString());
    i.d(heightAboveBase > 0.0f,
        new StringBuilder(37).append("unitSize must be > 0: ").append(heightAboveBase).toString());
    i.b(c, "circleVertexGenerator");
    i.b(vb, "vertexBuffer");
    i.b(ib, "indexBuffer");
    i.b(tex, "texCoordBuffer");

    int nVertices = getDiscVertexCount(deltaAngleRad);
    vb.b(nVertices);
    tex.c(nVertices);
    ib.c(getDiscIndexCount(deltaAngleRad));
    c.setup(center.a(), center.b(), radius, 0.0f, deltaAngleRad);
    boolean isFirst = true;
    int firstIdx = 0;
    // The center is added first, so every triangle below has it as its first index.
    int startIdx = vb.a(center.a(), center.b(), 0.0f, heightAboveBase);
    tex.a(0x08000, 0);

    int previousIdx = 0;
    for (float angle = 0; angle < 2 * 3.14159265359f; angle += deltaAngleRad) {
      int idx = vb.a(c.getX(), c.getY(), 0.0f, heightAboveBase);
      int tx = 0x10000;
      int ty = 0;
      tex.a(tx, ty);

      // The first rim vertex has no previous vertex, so no triangle is made yet; it is remembered
      // in order to close the ring at the end.
      if (isFirst) {
        isFirst = false;
        firstIdx = idx;
      } else {
        ib.a(startIdx, previousIdx, idx);
      }
      c.advance();

      previousIdx = idx;
    }
    // The closing triangle joins the last rim vertex back to the first, so n rim vertices give n
    // triangles, or 3n indices, matching getDiscIndexCount.
    ib.a(startIdx, previousIdx, firstIdx);
    return;
  }

  public static int getDiscVertexCount(float deltaAngleRad) {
    i.d(deltaAngleRad > 0.0f,
        new StringBuilder(42).append("deltaAngleRad must be > 0: ").append(deltaAngleRad)
            .toString());

    // Closed circle + 1 for center of disc.
    return ceilDivide(2 * 3.14159265359f, deltaAngleRad) + 1;
  }

  public static int getDiscIndexCount(float deltaAngleRad) {
    i.d(deltaAngleRad > 0.0f,
        new StringBuilder(42).append("deltaAngleRad must be > 0: ").append(deltaAngleRad)
            .toString());

    return ceilDivide(2 * 3.14159265359f, deltaAngleRad) * 3;
  }

  /**
   * Generates a textured semicircle as triangles around the given center index, from startIdx to
   * endIdx.
   */
  public static void addTexturedSemicircle(e center, float radius, float angleRad,
      float deltaAngleRad, int centerIdx, int startIdx, int endIdx, int topTexX, int topTexY,
      int bottomTexX, int bottomTexY, float heightAboveBase, ArcCursor c, n vb, d ib,
      com.google.android.m4b.maps.bj.i tex) {
    i.b(center, "center");
    i.d(radius >= 0.0,
        new StringBuilder(36).append("radius must be >= 0: ").append(radius).toString());
    i.d(deltaAngleRad > 0.0f,
        new StringBuilder(42).append("deltaAngleRad must be > 0: ").append(deltaAngleRad)
            .toString());
    i.d(heightAboveBase > 0.0f,
        new StringBuilder(37).append("unitSize must be > 0: ").append(heightAboveBase).toString());
    i.b(c, "circleVertexGenerator");
    i.b(vb, "vertexBuffer");
    i.b(ib, "indexBuffer");
    i.b(tex, "texCoordBuffer");

    int nVertices = getSemicircleVertexCount(deltaAngleRad);
    vb.b(nVertices);
    tex.c(nVertices);
    ib.c(getSemicircleIndexCount(deltaAngleRad));
    c.setup(center.a(), center.b(), radius, angleRad, deltaAngleRad);

    boolean isFirst = true;
    // The loop stops one step short of pi because the final triangle uses the caller's endIdx as
    // its end vertex.
    for (float angle = 0; angle < 3.14159265359f - deltaAngleRad; angle += deltaAngleRad) {
      // The cursor is advanced before the point is read, so the starting point at angleRad is
      // never emitted; startIdx stands for it.
      c.advance();
      int idx = vb.a(c.getX(), c.getY(), 0.0f, heightAboveBase);

      if (isFirst) {
        tex.a(topTexX, 0);
      } else {
        tex.a(bottomTexX, 0);
      }

      ib.a(centerIdx, startIdx, idx);
      // A duplicate vertex at the same position, with the other u coordinate, is emitted once past
      // the apex. Triangles after it use the duplicate, so the texture seam does not interpolate
      // across.
      if (isFirst && angle > 3.14159265359f / 2) {
        // after passing the apex, we switch the u texture coord
        // as if the texture is flipped at the apex
        idx = vb.a(c.getX(), c.getY(), 0.0f, heightAboveBase);
        tex.a(bottomTexX, 0);
        isFirst = false;
      }
      startIdx = idx;
    }
    ib.a(centerIdx, startIdx, endIdx);

    // the indices match those from #getSemicircleIndexCount(float)
  }

  /**
   * @return the number of vertices for a semicircular face. The value is always greater than 0.
   */
  public static int getSemicircleVertexCount(float deltaAngleRad) {
    i.d(deltaAngleRad > 0.0f,
        new StringBuilder(42).append("deltaAngleRad must be > 0: ").append(deltaAngleRad)
            .toString());

    return ceilDivide(3.14159265359f, deltaAngleRad);
  }

  /**
   * @return the number of indices for a semicircular face. The value is always positive.
   */
  public static int getSemicircleIndexCount(float deltaAngleRad) {
    i.d(deltaAngleRad > 0.0f,
        new StringBuilder(42).append("deltaAngleRad must be > 0: ").append(deltaAngleRad)
            .toString());

    return 3 * ceilDivide(3.14159265359f, deltaAngleRad);
  }

  /**
   * Points of the arc are created around the specified {@code center}, starting with the point
   * whose angular position is {@code startAngleRad} radians from the 3 o' clock position.
   *
   * @param center the center of the circle defining the arc.
   * @param radius the radius of the arc.
   * @param startAngleRad the starting angle of the arc, measured from the 3 o' clock position. The
   *        counter-clockwise direction is positive.
   * @param deltaAngleRad the angular span of every triangle, measured from the center of the
   *        circle.
   * @param maxAngleRad the total angular span of the arc.
   * @param centerIdx index of the vertex corresponding to the {@code center}.
   * @param firstIdx the index representing the first point in the arc.
   * @param lastIdx the index representing the endcap of the arc.
   * @param bottomTexX texture X-coord of the generated vertices.
   * @param bottomTexY not used.
   * @param heightAboveBase the unit size passed with every generated vertex.
   * @param c the cursor generating the points on the circle.
   * @param ib the buffer receiving the triangle indices.
   */
  public static void addTexturedArc(e center, float radius, float startAngleRad,
      float deltaAngleRad, float maxAngleRad, int centerIdx, int firstIdx, int lastIdx,
      int bottomTexX, int bottomTexY, float heightAboveBase, ArcCursor c, n vb,
      d ib, com.google.android.m4b.maps.bj.i tex) {
    i.b(center, "center");
    i.d(radius >= 0.0,
        new StringBuilder(36).append("radius must be >= 0: ").append(radius).toString());
    i.d(deltaAngleRad > 0.0f,
        new StringBuilder(42).append("deltaAngleRad must be > 0: ").append(deltaAngleRad)
            .toString());
    i.d(0.0f <= maxAngleRad && maxAngleRad <= 2 * 3.14159265359f,
        new StringBuilder(58).append("totalAngleRad must be >= 0.0f and <= 2*PI: ")
            .append(maxAngleRad).toString());
    i.d(heightAboveBase > 0.0f,
        new StringBuilder(37).append("unitSize must be > 0: ").append(heightAboveBase).toString());
    i.b(c, "circleVertexGenerator");
    i.b(vb, "vertexBuffer");
    i.b(ib, "indexBuffer");
    i.b(tex, "texCoordBuffer");

    int nVertices = getArcVertexCount(deltaAngleRad, maxAngleRad);
    vb.b(nVertices);
    tex.c(nVertices);
    ib.c(getArcIndexCount(deltaAngleRad, maxAngleRad));
    c.setup(center.a(), center.b(), radius, startAngleRad, deltaAngleRad);

    // Start from the first vertex and add one triangle per step.
    int previousIdx = firstIdx;
    // As with the semicircle, the start point is the caller's firstIdx and the end point is
    // lastIdx, so only the interior points are generated here.
    for (float angle = 0.0f; angle < maxAngleRad - deltaAngleRad; angle += deltaAngleRad) {
      c.advance();
      final int idx = vb.a(c.getX(), c.getY(), 0.0f, heightAboveBase);

      tex.a(bottomTexX, 0);

      ib.a(centerIdx, previousIdx, idx);

      previousIdx = idx;
    }
    ib.a(centerIdx, previousIdx, lastIdx);

    // the indices match those from #getArcIndexCount(float, float)
  }

  /**
   * @return the number of vertices for a circular arc face. The value is never negative.
   */
  public static int getArcVertexCount(float deltaAngleRad, float totalAngleRad) {
    i.d(deltaAngleRad > 0.0f,
        new StringBuilder(42).append("deltaAngleRad must be > 0: ").append(deltaAngleRad)
            .toString());
    i.d(0.0f <= totalAngleRad && totalAngleRad <= 2 * 3.14159265359f,
        new StringBuilder(58).append("totalAngleRad must be >= 0.0f and <= 2*PI: ")
            .append(totalAngleRad).toString());

    // Do not count the endcap;
    return Math.max(0, ceilDivide(totalAngleRad, deltaAngleRad) - 1);
  }

  /**
   * @return the number of indices for a circular arc face.
   */
  public static int getArcIndexCount(float deltaAngleRad, float totalAngleRad) {
    i.d(deltaAngleRad > 0.0f,
        new StringBuilder(42).append("deltaAngleRad must be > 0: ").append(deltaAngleRad)
            .toString());
    i.d(0.0f <= totalAngleRad && totalAngleRad <= 2 * 3.14159265359f,
        new StringBuilder(58).append("totalAngleRad must be >= 0.0f and <= 2*PI: ")
            .append(totalAngleRad).toString());

    // +1 for endcap;
    return 3 * ceilDivide(totalAngleRad, deltaAngleRad);
  }


  /**
   * Returns the step angle (in radians) for a circle of a given radius such that the edges between
   * adjacent vertices stay within a specified max error of the ideal circle.
   *
   * @param radius the radius of the circle.
   * @param maxError the maximum distance from the ideal circle; must be > 0.
   *
   * @return the step angle in radians.
   */
  public static float getStepAngleForError(float radius, float maxError) {
    i.d(radius > 0.0f,
        new StringBuilder(35).append("radius must be > 0: ").append(radius).toString());
    i.d(maxError > 0.0f,
        new StringBuilder(37).append("maxError must be > 0: ").append(maxError).toString());

    if (maxError < radius) {
      // A chord across step angle t sags by r(1 - cos(t/2)) from the circle. Solving for a sag
      // equal to maxError gives t = 2*acos(1 - err/r). For example, r = 1 and err = 0.5 give t =
      // 2*pi/3.
      return (float) (2.0 * Math.acos(1.0 - maxError / radius));
    } else {
      // When the allowed error is at least the radius, the acos argument would be <= 0, so the
      // step is capped at pi.
      return 3.14159265359f;
    }
  }

  private static int ceilDivide(float num, float denom) {
    return (int) Math.ceil(num / denom);
  }
}

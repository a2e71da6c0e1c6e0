package com.google.android.m4b.maps.geometry;

import java.io.DataInput;
import java.util.Arrays;

/**
 * Planar geometry consisting of one or more contiguous line segments.
 * Unlike {@link Polygon}, the perimeter is not considered closed unless the
 * beginning and end match.
 *
 * <p>A {@code Polyline} is immutable; the internal components of the polyline cannot be modified.
 *
 */
public class Polyline {
  /**
   * The coordinates defining the Polyline. The length of the coords array must be multiple
   * of 2, with the point represented by (coords[0], coords[1]).
   *
   * <p>The length divided by two denotes the size of the Polyline.
   *
   * <p>This Polyline does no defensive copying and has access to the original
   * array at all times. The original must not be modified, or else
   * inconsistent behavior (both expected and unexpected) will result.
   */
  private final int coords[];

  /**
   * Bounds of this Polyline. Lazily calculated by {@link #getBounds()}.
   */
  private volatile Bounds bounds;

  /**
   * Cached from {@link #length()}. If less than zero, the length has yet to be calculated.
   */
  private volatile float cachedLength;

  /**
   * Returns the bounds of the polyline. This method calculates the bounds
   * relative to the polyline's coordinate space, and on its first invocation.
   * It may not account for wrapping.
   *
   * @return  The bounds of the polyline.
   */
  public final Bounds getBounds() {
    if (bounds == null) {
      // With no points the bounds collapse to the single point made by the no-argument Matrix
      // constructor.
      if (coords.length / 2 > 0) {
        Matrix startPose = pointAt(0);
        int maxX = startPose.x;
        int maxY = startPose.y;
        int minX = startPose.x;
        int minY = startPose.y;
        for (int i = 1; i < coords.length / 2; i++) {
          loadPoint(i, startPose);
          if (startPose.x < minX) {
            minX = startPose.x;
          }
          if (startPose.x > maxX) {
            maxX = startPose.x;
          }
          if (startPose.y < minY) {
            minY = startPose.y;
          }
          if (startPose.y > maxY) {
            maxY = startPose.y;
          }
        }
        // The scratch point is reused as the minimum corner since its loop value is no longer
        // needed.
        Matrix min = startPose;
        min.set(minX, minY);
        Matrix max = new Matrix(maxX, maxY);
        this.bounds = new Bounds(min, max);
      } else {
        this.bounds = new Bounds(new Matrix(), new Matrix());
      }
    }
    return this.bounds;
  }

  /**
   * Produces a Polyline from the passed in coordinates.
   *
   * <p>This method return a Polyline which has direct access to <code>coords</code>.
   * The changes in <code>coords</code> will cause behavior in the Polyline
   * that it cannot handle.
   *
   * @param coords Coordinates where <code>coords[0] == x, coords[1] == y, etc.</code>.
   */
  public static Polyline of(int[] coords) {
    return new Polyline(coords);
  }

  /**
   * Creates a {@code Polyline} with two endpoints given by <code>from</code> and
   * <code>to</code>.
   */
  public static Polyline ofPoints(Matrix from, Matrix to) {
    return new Polyline(new int[] { from.x, from.y, to.x, to.y });
  }

  /**
   * Reads a Polyline from a {@code DataInput}.
   */
  public static Polyline read(DataInput dataInput, ReadContext context) {
    // The array holds two ints per point; point i is written into result at slots 2i and 2i + 1.
    int size = VarIntReader.read(dataInput);
    int[] result = new int[2 * size];
    for (int i = 0; i < size; i++) {
      Matrix.read(dataInput, context, result, i);
    }
    return new Polyline(result);
  }

  private Polyline(int[] coords) {
    this.coords = coords;
    // A negative value marks the length as not yet computed, since a real length is never
    // negative.
    cachedLength = -1;
  }

  /**
   * Gets the size of this Polyline in points.
   */
  public final int size() {
    return coords.length / 2;
  }

  /**
   * Gets a point at an index.
   */
  public final Matrix pointAt(int i) {
    return new Matrix(coords[i * 2], coords[i * 2 + 1]);
  }

  /**
   * Loads a point at <code>i</code> into a given {@code Matrix}.
   */
  public final void loadPoint(int i, Matrix dest) {
    dest.x = coords[i * 2];
    dest.y = coords[i * 2 + 1];
  }

  /**
   * Loads the last point into the specified Point2.
   *
   * <p>Equivalent to <pre>
   * loadPoint(size() - 1, dest)
   * </pre>
   */
  public final void loadLast(Matrix dest) {
    dest.x = coords[coords.length - 2];
    dest.y = coords[coords.length - 1];
  }

  /**
   * Returns the last point.
   *
   * <p>Equivalent to <pre>
   * pointAt(size() - 1)
   * </pre>
   */
  public final Matrix last() {
    return new Matrix(coords[coords.length - 2], coords[coords.length - 1]);
  }

  /**
   * Loads the vector from <code>start</code> to point at segment <code>i</code>
   * into the <code>vector</code> Point2.
   */
  public final void segmentVector(int i, Matrix start, Matrix vector) {
    vector.x = coords[i * 2] - start.x;
    vector.y = coords[i * 2 + 1] - start.y;
  }

  /**
   * Returns <code>true</code> if the points at indices <code>i1</code> and
   * <code>i2</code> are equal.
   */
  public final boolean samePoint(int i1, int i2) {
    int x1 = coords[i1 * 2];
    int y1 = coords[i1 * 2 + 1];
    int x2 = coords[i2 * 2];
    int y2 = coords[i2 * 2 + 1];
    return (x1 == x2) && (y1 == y2);
  }

  /**
   * Returns the sum of the lengths of each segment in the Polyline.
   * Note: The length is cached.
   *
   * @return the Polyline's length
   */
  public final float length() {
    if (cachedLength < 0) {
      // A polyline with n points has n - 1 segments; with zero or one point the length is 0.
      int count = coords.length / 2 - 1;
      float tempLength = 0;
      for (int i = 0; i < count; i++) {
        tempLength += segmentLength(i);
      }
      // Racing threads compute the same sum, so writing it more than once is harmless.
      cachedLength = tempLength;
    }

    return cachedLength;
  }

  /**
   * Returns the length of the segment begining at point <code>i</code>.
   *
   * <p>
   * Note that the return value has not been normalized so it represents
   * more or less distance based on the latitude.
   */
  public final float segmentLength(int i) {
    // Point i starts at slot 2i, so the segment reads slots 2i to 2i + 3; the last valid index is
    // size() - 2.
    i *= 2;
    float dx = coords[i] - coords[i + 2];
    float dy = coords[i + 1] - coords[i + 3];
    return (float) Math.sqrt(dx * dx + dy * dy);
  }

  /**
   * Returns the angle of the segment starting at the point specified by <code>i</code>.
   * The angle is measured in radians and counter clockwise from the +x axis.
   *
   * @param  i The index of the starting point of the segment.
   * @return a float between -PI and PI.
   */
  public final float segmentAngle(int i) {
    i *= 2;
    float dx = coords[i + 2] - coords[i];
    float dy = coords[i + 3] - coords[i + 1];
    return (float) Math.atan2(dy, dx);
  }

  /**
   * Returns the angle of the last non-degenerate segment. The angle is
   * measured in radians and counter clockwise from the +x axis.
   * @return A float beween -PI and PI
   * @throws IllegalStateException if all segments are degenerate
   */
  public final float lastNonDegenerateAngle() {
    // Walks back from the last segment, at index size() - 2, and returns the first one whose
    // endpoints differ.
    for (int i = coords.length / 2 - 2; i >= 0; i--) {
      if (!samePoint(i, i + 1)) {
        return segmentAngle(i);
      }
    }
    throw new IllegalStateException("all segments are degenerate");
  }

  /**
   * Returns whether or not this Polyline is closed.
   *
   * <p>A Polyline is deemed closed if it has atleast one point and the
   * start and end points are equal.
   *
   * @return whether the Polyline is closed
   */
  public final boolean isClosed() {
    // A single-point polyline counts as closed, since its first and last points are the same.
    return coords.length > 0 && coords[0] == coords[coords.length - 2] && coords[1] == coords[coords.length - 1];
  }

  /**
   * Returns whether this Polyline is counter clockwise.
   *
   * <p>For each point, we find the signed area of the triangle connecting the origin,
   * point i and point i+1. Negative values are clockwise and positive values are
   * counterclockwise.
   *
   * <p>All of the signed areas are summed together. If the Polyline is not closed, the
   * segment from the last point back to the first point is included as well. The
   * Polyline is deemed counterclockwise if the sum is positive.
   *
   * @return <code>true</code> if counter clockwise
   */
  public final boolean isCounterClockwise() {
    // The shoelace sum is kept in long because each cross product of two int coordinates can reach
    // about 2^62.
    long area = 0;
    int size = coords.length / 2;
    for (int i = 0; i < size - 1; i++) {
      Matrix point0 = pointAt(i);
      Matrix point1 = pointAt(i + 1);
      // For points (0,0), (10,0) and (0,10) the terms are 0, 100 and 0, so the area is 100 and the
      // result is counterclockwise.
      area += ((long) point0.x) * point1.y - ((long) point1.x) * point0.y;
    }
    // An open polyline adds the closing edge from the last point back to the first, so the sum
    // covers a full loop.
    if (!isClosed()) {
      Matrix point0 = last();
      Matrix point1 = pointAt(0);
      area += ((long) point0.x) * point1.y - ((long) point1.x) * point0.y;
    }

    return area > 0;
  }

  /**
   * Returns whether this Polyline contains the specified point pose.
   *
   * <p>NOTE: It is up to the caller to make sure the point pose has been provided
   * in the same coordinate space as the Polyline
   *
   * @param pose Point pose to check for contains
   * @return Whether this Polyline contains the pose
   */
  public final boolean contains(Matrix pose) {
    boolean result = false;
    if (coords.length / 2 > 1 && getBounds().contains(pose)) {
      /*
       * Use the same crossesRay() method used by Polygons to count
       * crossings. If the polyline is open, the segment from the last
       * vertex back to the first is counted as well.
       */
      Matrix prev;
      int count;
      // A closed polyline repeats its first point at the end, so that duplicate is dropped and the
      // loop starts from the point before it.
      if (isClosed()) {
        count = this.size() - 1;
        prev = this.pointAt(count - 1);
      } else {
        count = this.size();
        prev = this.last();
      }
      int crossingCount = 0;
      Matrix next = new Matrix();
      for (int i = 0; i < count; i++) {
        loadPoint(i, next);
        if (Matrix.crossesRay(prev, next, pose)) {
          crossingCount++;
        }
        // prev is a fresh Matrix from pointAt or last, so overwriting it does not change the
        // coordinate array.
        prev.copyFrom(next);
      }
      result = (crossingCount & 1) == 1;
    }
    return result;
  }

  /**
   * Returns whether any segment of this Polyline intersects according to the given tester.
   *
   * @param tester The SegmentTester to test for intersection
   */
  public final boolean intersects(SegmentTest tester) {
    int length = coords.length / 2;
    if (length > 1) {
      Matrix pose1 = new Matrix();
      loadPoint(0, pose1);
      Matrix pose2 = new Matrix();
      // Segments are handed to the tester in order, and the loop stops at the first one it reports
      // as intersecting.
      for (int i = 1; i < length; i++) {
        loadPoint(i, pose2);
        if (tester.intersects(pose1, pose2)) {
          return true;
        }
        pose1.copyFrom(pose2);
      }
      return false;
    }
    return false;
  }

  /**
   * Returns a {@link Matrix} along the edge of the polyline that represents
   * the fraction of the length [0.0, 1.0] where [0.0] represents the beginning
   * of the polyline and [1.0] represents the end.
   *
   * @param fraction 0.0 - 1.0 representation of length of polyline
   *
   * @return {@link Matrix} along the edge of the polyline, or the vertices of the
   * first or last point in the polyline.
   */
  public final Matrix pointAlong(float fraction) {
    if (fraction <= 0) {
      return pointAt(0);
    }
    if (fraction >= 1) {
      return last();
    }
    // remaining is the arc length still to go; each segment shorter than it is subtracted in turn.
    float remaining = length() * fraction;
    int max = coords.length / 2 - 1;
    for (int i = 0; i < max; i++) {
      float segmentLength = segmentLength(i);
      if (segmentLength >= remaining) {
        Matrix p1 = new Matrix();
        Matrix p2 = new Matrix();
        loadPoint(i, p1);
        loadPoint(i + 1, p2);
        // Interpolates within the segment that holds the target distance; for a 10-long segment
        // with 4 remaining the point lies 0.4 of the way from p1 to p2.
        Matrix.lerp(p1,
            p2,
            remaining / segmentLength,
            p2);
        return p2;
      }
      remaining -= segmentLength;
    }
    // Float rounding can leave remaining a little above the sum of the segment lengths, so the
    // last point is returned then.
    return last();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof Polyline) {
      Polyline that = (Polyline) o;
      return Arrays.equals(this.coords, that.coords);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(coords);
  }

  /**
   * Helper class for constructing a {@link Polyline}.
   *
   */
  public static final class PathBuilder {
    private int[] points;

    private int count;

    /**
     * Create a {@code PathBuilder} with an initial capacity of 16.
     */
    public PathBuilder() {
      this(16);
    }

    /**
     * Create a {@code PathBuilder} with the given initial capacity.
     */
    public PathBuilder(int initialCapacity) {
      points = new int[initialCapacity * 2];
      count = 0;
    }

    /**
     * Adds a point to this path. The coordinates are copied into this builder.
     * A point equal to the previously added point is not added.
     *
     * @return <code>true</code> if path was successfully modified, <code>false</code>
     * otherwise
     */
    public final boolean addPoint(Matrix point) {
      boolean added = false;
      int x = point.x;
      int y = point.y;
      // Grow the array when it is full.
      if (count * 2 == points.length) {
        int[] newPoints = new int[points.length * 2];
        System.arraycopy(points, 0, newPoints, 0, count * 2);
        points = newPoints;
      }
      int index = count;
      // Only a point equal to the most recent one is dropped; an equal point further back is still
      // added.
      if (count <= 0 || x != points[index * 2 - 2] || y != points[index * 2 - 1]) {
        points[index * 2] = x;
        points[index * 2 + 1] = y;
        count++;
        added = true;
      }

      return added;
    }

    /**
     * Returns the number of points currently in the Polyline.
     */
    public final int size() {
      return count;
    }

    /**
     * Returns a new Point2 with the coordinates of the first point of the path.
     * Note: the index is not used.
     * @param i the index of the Point2 to retrieve
     * @return a new Point2 with the coordinates of the first point
     */
    public final Matrix pointAt(int i) {
      // The argument is ignored and the first point is always returned.
      return new Matrix(points[0], points[1]);
    }

    /**
     * Clears this {@link PathBuilder}.
     */
    public final void clear() {
      // Only the count is reset; the array keeps its capacity for reuse.
      count = 0;
    }

    /**
     * Returns a {@link Polyline} instance backed by a new array of exactly
     * {@link #size()} points.
     */
    public final Polyline build() {
      // Copies exactly count points so the built polyline never shares the builder's array.
      int[] newPoints = new int[count * 2];
      System.arraycopy(points, 0, newPoints, 0, count * 2);
      return new Polyline(newPoints);
    }
  }

  /**
   * Simplifies a polyline so that no points are within a distance
   * of {@code epsilon} from the line connecting their neighbours in the final
   * simplification.
   *
   * @param epsilon Threshold for simplification
   * @return a simplified path.
   */
  public final Polyline simplify(float epsilon) {
    // With two or fewer points there is nothing between the endpoints to remove.
    if (coords.length <= 4) {
      return this;
    }
    int inputPointCount = coords.length / 2;
    boolean[] keepPoint = new boolean[inputPointCount];
    // Keep the first and last points
    keepPoint[0] = true;
    keepPoint[inputPointCount - 1] = true;
    // Distances are compared squared, which avoids a square root for every point.
    float epsilon2 = epsilon * epsilon;

    // The two endpoints are always kept; the recursion counts only the inner points it marks.
    int pointsToKeep = 2
        + simplifyRange(epsilon2, 1, 0, inputPointCount - 1, new Matrix(),
            new Matrix(), new Matrix(), new Matrix(), keepPoint);
    if (pointsToKeep == inputPointCount) {
      return this;
    } else {
      int[] result = new int[pointsToKeep * 2];
      int k = 0;
      for (int i = 0; i < inputPointCount; i++) {
        if (keepPoint[i]) {
          result[k++] = coords[2 * i];
          result[k++] = coords[2 * i + 1];
        }
      }
      return new Polyline(result);
    }
  }

  /**
   * Runs simplification on a range of the polyline from index {@code start} to
   * {@code end}. Sets a {@code true} value in {@code keepPoint} for kept
   * points.
   *
   * @return the number of kept points
   */
  private int simplifyRange(float epsilon2, int stride, int start, int end,
      Matrix p1, Matrix p2, Matrix projectedPoint, Matrix p, boolean[] keepPoint) {
    loadPoint(start, p1);
    loadPoint(end, p2);
    int maxErrorIndex = -1;
    // Find the maximum error.
    float maxError = epsilon2;
    for (int i = start + stride; i <= end - 1; i += stride) {
      loadPoint(i, p);
      float ratio = Matrix.projectionRatio(p1, p2, p);
      if (ratio <= 0.0f) {
        projectedPoint.copyFrom(p1);
      } else if (ratio >= 1.0f) {
        projectedPoint.copyFrom(p2);
      } else {
        Matrix.lerp(p1, p2, ratio, projectedPoint);
      }
      float distSq = p.squaredDistanceTo(projectedPoint);
      if (distSq > maxError) {
        maxError = distSq;
        maxErrorIndex = i;
      }
    }

    // A span of at least 536870912 in x between the endpoints keeps the midpoint even when no
    // point exceeds epsilon, so the range is split further.
    if (end - start > 1 && maxErrorIndex < 0 &&
        Math.abs(p1.x - p2.x) >= 536870912) {
      // Prevent drastic simplification when a segment
      // crosses the date line. (If the endpoints were on
      // opposite sides the a total error of zero would be
      // wrong.)
      maxErrorIndex = (start + end) / 2;
    }

    int pointsKept = 0;
    if (maxErrorIndex >= 0) {
      pointsKept++;
      keepPoint[maxErrorIndex] = true;
      // Recursion happens only when at least one inner point lies between the split point and the
      // range end.
      if (maxErrorIndex > start + 1) {
        int kept =
          simplifyRange(
              epsilon2,
              stride,
              start,
              maxErrorIndex,
              p1,
              p2,
              projectedPoint,
              p,
              keepPoint);
        pointsKept += kept;
      }

      if (maxErrorIndex < end - 1) {
        int kept = simplifyRange(
            epsilon2,
            stride,
            maxErrorIndex,
            end,
            p1,
            p2,
            projectedPoint,
            p,
            keepPoint);
        pointsKept += kept;
      }
    }
    return pointsKept;
  }

  /**
   * Rounds the corners of the Polyline.
   *
   * <p>Segments that are not longer than {@code distance} are merged away by
   * replacing their end points with a weighted mean.
   *
   * @param distance Must be greater than zero to do any rounding; segments of at
   * most this length are removed.
   * @return New polyline with rounded corners if the number of points changed,
   * otherwise <code>this</code>.
   */
  public final Polyline roundCorners(float distance) {
    boolean closed = isClosed();
    int lastIndex = coords.length / 2 - 1;
    int pointCount = lastIndex + 1;
    // Open paths need three points and closed ones four, counting the repeated end, before any
    // corner can be merged.
    if (pointCount <= 2 || distance <= 0.0f || (pointCount <= 3 && closed)) {
      return this;
    }
    PathBuilder newPath = new PathBuilder(pointCount);
    int startIndex;
    if (closed) {
      // For a closed path the walk starts at the second-to-last point so the corner at the join is
      // handled as well.
      startIndex = lastIndex - 1;
    } else {
      startIndex = 1;
    }
    int prevIOffset = (startIndex - 1) * 2;
    int iOffset = startIndex * 2;
    int nextIOffset = ((startIndex + 1) % pointCount) * 2;
    int nextNextIOffset = ((startIndex + 2) % pointCount) * 2;
    Matrix previousPoint = new Matrix(coords[prevIOffset], coords[prevIOffset + 1]);
    Matrix currentPoint = new Matrix(coords[iOffset], coords[iOffset + 1]);
    Matrix nextPoint = new Matrix(coords[nextIOffset], coords[nextIOffset + 1]);
    Matrix nextNextPoint = new Matrix(coords[nextNextIOffset], coords[nextNextIOffset + 1]);
    Matrix weightedMean = new Matrix();

    boolean isForceFirstAndLast = false;
    if (closed) {
      // When the closing segment is itself short, its merged point is recorded in weightedMean and
      // later replaces the point before the last.
      float lastAndFirstLength = currentPoint.distanceTo(nextPoint);
      isForceFirstAndLast = lastAndFirstLength <= distance;
    }

    if (!closed) {
      // Add the first point
      newPath.addPoint(previousPoint);
      // nextNextIOffset wraps to 0 only with exactly three points, that is two segments.
      if (nextNextIOffset == 0) {
        // Special case with 2 segments.
        // Check the distance between the first and second point
        // and the second and third.
        if (previousPoint.distanceTo(currentPoint) > distance
            && currentPoint.distanceTo(nextPoint) > distance) {
          newPath.addPoint(currentPoint);
        }
        newPath.addPoint(nextPoint);
        return newPath.build();
      }

      // Skip points that are within distance of the first point.
      while (previousPoint.distanceTo(currentPoint) <= distance) {
        nextNextIOffset += 2;
        if (nextNextIOffset == pointCount * 2) {
          // Special case where the end of the polyline was reached.
          if (previousPoint.distanceTo(nextPoint) > distance
              && nextPoint.distanceTo(nextNextPoint) > distance) {
            newPath.addPoint(nextPoint);
          }
          newPath.addPoint(nextNextPoint);
          return newPath.build();
        }
        currentPoint.copyFrom(nextPoint);
        nextPoint.copyFrom(nextNextPoint);
        nextNextPoint.set(coords[nextNextIOffset], coords[nextNextIOffset + 1]);
      }
    }

    // Go through each point and try to replace it if the segments at this point
    // are too short.
    for (int ii = nextNextIOffset; ii < pointCount * 2; ii += 2) {
      nextNextPoint.set(coords[ii], coords[ii + 1]);
      if ((isForceFirstAndLast && ii == (lastIndex - 1) * 2)) {
        nextNextPoint.copyFrom(weightedMean);
      } else if (isForceFirstAndLast && ii == lastIndex * 2) {
        continue;
      }
      float secondSegmentLength = currentPoint.distanceTo(nextPoint);
      if (secondSegmentLength <= distance) {
        // If the segment is too short, replace its end points with their mean,
        // each weighted by the lengths of the segments adjoining it.
        float firstSegementLength = previousPoint.distanceTo(currentPoint);
        float thirdSegmentLength = nextPoint.distanceTo(nextNextPoint);
        // Each endpoint is weighted by the length of the two segments it joins, so a point next to
        // longer segments moves less.
        double firstAndSecondMidpointWeight = firstSegementLength + secondSegmentLength;
        double secondAndThirdMidpointWeight = secondSegmentLength + thirdSegmentLength;
        double weightedMeanX = (currentPoint.x * firstAndSecondMidpointWeight
              + nextPoint.x * secondAndThirdMidpointWeight)
            / (firstAndSecondMidpointWeight + secondAndThirdMidpointWeight);
        double weightedMeanY = (currentPoint.y * firstAndSecondMidpointWeight
              + nextPoint.y * secondAndThirdMidpointWeight)
            / (secondAndThirdMidpointWeight + firstAndSecondMidpointWeight);
        // Defer adding the point. Later on the next fragment of straight line will
        // make this turn less sharp.
        currentPoint.set((int) Math.round(weightedMeanX),
                                       (int) Math.round(weightedMeanY));
        nextPoint.copyFrom(nextNextPoint);
        continue;
      }
      // For a closed path the first emitted point is held back in weightedMean instead of being
      // added.
      if (closed && ii == nextNextIOffset) {
        weightedMean.copyFrom(currentPoint);
      } else {
        newPath.addPoint(currentPoint);
      }
      previousPoint.copyFrom(currentPoint);
      currentPoint.copyFrom(nextPoint);
      nextPoint.copyFrom(nextNextPoint);
    }
    if (closed || currentPoint.distanceTo(nextPoint) > distance) {
      newPath.addPoint(currentPoint);
    }
    if (closed) {
      // A closed path is closed again by repeating its first built point; addPoint drops it only
      // if it equals the last one added.
      newPath.addPoint(newPath.pointAt(0));
    } else {
      newPath.addPoint(nextPoint);
    }
    // If there is a change in the number of points, return the built path.
    if (newPath.size() != pointCount) {
      return newPath.build();
    } else {
      return this;
    }
  }

  /**
   * Compute the average heading from the start of the polyline to the end, in the
   * projected coordinate space. Note that the headings are not "suitable" for directly
   * labeling graphics.
   *
   * @return the average heading, or -536870912 if there is no average heading.
   */
  public final int averageHeading() {
    int n = coords.length / 2;
    if (n == 0) {
      // -536870912 means no heading is available.
      return -536870912;
    }

    // Sum the (signed) differences between each successive pair of headings.
    AngleSum sumAngles = AngleSum.zero();  // sum of deltas
    Matrix curPoint = new Matrix();

    pointAt(0).toRadiansInto(curPoint);
    for (int i = 1; i < n; i++) {
      Matrix prevPoint = new Matrix(curPoint);
      pointAt(i).toRadiansInto(curPoint);
      double prevAngle = AngleSum.toRadians(Projection.wrapX(prevPoint.x));
      double curAngle = AngleSum.toRadians(Projection.wrapX(curPoint.x));
      AngleSum difference = AngleSum.difference(prevAngle, curAngle);
      sumAngles = sumAngles.add(difference);
    }
    // If the sum of all angle differences is empty, we cannot compute the average heading.
    if (sumAngles.isEmpty()) {
      return -536870912;
    }

    double antimeridianAngle = AngleSum.toRadians(-536870912);
    // When the summed range does not contain the antimeridian angle, no heading is returned; -PI
    // is replaced by PI so both ends of the range are treated alike.
    if (!sumAngles.contains(antimeridianAngle == -Math.PI ? Math.PI : antimeridianAngle))  {
      return -536870912;
    } else {
      sumAngles = sumAngles.normalize();
      // The heading is the middle of the normalized range, and it is flipped by PI when that range
      // crosses the antimeridian.
      double d = 0.5f * (sumAngles.lowerBound() + sumAngles.upperBound());
      if (sumAngles.crossesAntimeridian()) {
        if (d <= 0) {
          d += Math.PI;
        } else {
          d -= Math.PI;
        }
      }
      // The angle becomes world x units, where PI maps to 536870912.
      return Projection.wrapX((int) (d / Math.PI * 5.36870912E8));
    }
  }

  /**
   * Translates x-coordinates of this polyline so that they're not splitting the
   * specified longitude.
   */
  public final Polyline unwrapAt(int lng) {
    // Antimeridian's longitude in world coordinates.
    if (lng == -536870912) {
      return this;
    }

    final boolean isNegative = (lng < 0);
    boolean modified = false;
    int n = coords.length / 2;
    PathBuilder path = new PathBuilder(n);
    Matrix point = new Matrix();
    for (int i = 0; i < n; i++) {
      loadPoint(i, point);
      if (isNegative) {
        if (point.x < lng) {
          // 1073741824 is one full world width; points on the far side of lng move by one width so
          // the path stays on one side.
          point.x += 1073741824;
          modified = true;
        }
      } else {
        if (point.x > lng) {
          point.x -= 1073741824;
          modified = true;
        }
      }
      // Through the builder, a point equal to the one before it is dropped.
      path.addPoint(point);
    }
    // Returns this unchanged when no point had to move.
    return modified ? path.build() : this;
  }

  /**
   * Returns the distance between the first and second point of the segment at
   * the given index.
   *
   * @param segmentIndex The index of the segment.
   */
  public final float segmentDistance(int segmentIndex) {
    int fromX = coords[2 * segmentIndex];
    int fromY = coords[2 * segmentIndex + 1];
    int toX = coords[2 * segmentIndex + 2];
    int toY = coords[2 * segmentIndex + 3];
    return Matrix.length(toX - fromX, toY - fromY);
  }

  /**
   * Returns a reversed version of the polyline.
   */
  public final Polyline reversed() {
    int length = coords.length;
    int[] coordsReversed = new int[length];
    int[] coordsToCopy = coords;
    // Whole pairs are copied back to front, keeping each x before its y.
    for (int i = 0; i < coords.length; i += 2) {
      coordsReversed[i] = coordsToCopy[length - i - 2];
      coordsReversed[i + 1] = coordsToCopy[length - i - 1];
    }
    return new Polyline(coordsReversed);
  }

  /**
   * Returns a new Polyline with the given offset added to each vertex.
   *
   * @return Polyline representing this Polyline translated by the given offset.
   */
  public final Polyline translated(Matrix translation) {
    int[] newCoords = new int[coords.length];
    for (int i = 0; i < coords.length; i += 2) {
      // Sums wrap on int overflow.
      newCoords[i] = coords[i] + translation.x;
      newCoords[i + 1] = coords[i + 1] + translation.y;
    }
    return new Polyline(newCoords);
  }

  public final int byteSize() {
    // Four bytes per int coordinate plus a fixed 160-byte estimate for the object itself.
    return coords.length * 4 + 160;
  }
}

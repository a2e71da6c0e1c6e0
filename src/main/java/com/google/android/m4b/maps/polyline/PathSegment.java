package com.google.android.m4b.maps.polyline;

import com.google.android.m4b.maps.geometry.e;
import com.google.android.m4b.maps.geometry.i;

import java.util.LinkedList;

/**
 * Represents a connected chain of line segments. Segments that share an endpoint with an existing
 * segment can be joined into that segment.
 */
final class PathSegment {
  private final LinkedList<e> points = new LinkedList<e>();

  public PathSegment(e start, e end) {
    points.add(start);
    points.add(end);
  }

  /**
   * Joins this path segment to another path. Requires that points on this path connect to points
   * on the other path.
   *
   * @return True if the paths could be joined, false otherwise.
   */
  public final boolean join(PathSegment other) {
    // Only end-to-start or start-to-end matches are joined. Reversed chains are not flipped, so
    // two segments sharing only their starts, or only their ends, are not joined.
    if (other.points.getLast().equals(points.getFirst())) {
      // The shared endpoint is dropped from one side so it appears only once in the joined chain.
      points.removeFirst();
      // Points are added from other, not copied, so both paths then hold the same point objects.
      points.addAll(0, other.points);
      return true;
    } else if (other.points.getFirst().equals(points.getLast())) {
      points.removeLast();
      points.addAll(other.points);
      return true;
    }

    return false;
  }

  /**
   * Returns the starting endpoint of the segment.
   */
  public final e getStart() {
    return points.getFirst();
  }

  /**
   * Returns the ending endpoint of the segment.
   */
  public final e getEnd() {
    return points.getLast();
  }

  /**
   * Builds a polyline from the points of this segment.
   */
  public final i buildPath() {
    i.a result = new i.a(points.size());

    for (e point : points) {
      result.a(point);
    }

    return result.c();
  }
}

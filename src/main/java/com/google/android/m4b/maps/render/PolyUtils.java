package com.google.android.m4b.maps.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import com.google.android.m4b.maps.base.Preconditions;
import com.google.android.m4b.maps.geometry.Matrix;
import com.google.android.m4b.maps.geometry.Polyline;
import com.google.android.m4b.maps.geometry.SegmentTest;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton class with polygon utilities.
 */
public class PolyUtils {

  private static final String TAG = PolyUtils.class.getSimpleName();

  /**
   * Static instance of {@link PolyUtils}.
   */
  public static final PolyUtils INSTANCE = new PolyUtils();

  /**
   * Thread local holder for {@link Paint}.
   */
  private static final ThreadLocal<Paint> threadPaint = new PaintHolder();

  /**
   * Adds wrapped outlines of LatLngs by finding the minimum number of world wraps to include
   * based on the current projection.
   * Given a polygon or polyline, this method will compute the Path outlines, adding
   * wrapped paths where necessary.
   *
   * @param points the points of a polygon or polyline.
   * @param projection the projection for the points.
   * @param outlines the list of outlines to be generated from this path.
   * @param path the path according to the current projection to be filled in.
   */
  public static void addWrappedOutlines(List<LatLng> points,
      MapProjection projection, List<Polyline> outlines, Path path) {
    // Each whole world copy spans this many pixels. The copy count below is derived from it; e.g.
    // width 1080 and worldPixels 512 give ceil(568 / 1024) = 1, so copies -1, 0 and 1 are emitted.
    float worldPixels = projection.getWorldPixels();
    // Extra copies to the left and right needed to fill the view.
    int leftWraps =
        (int) Math.ceil((projection.width
             - worldPixels) / (2 * worldPixels));

    // One outline per world copy.
    for (int wrap = -leftWraps; wrap <= leftWraps; wrap++) {
      // One outline is built per world copy, and each is also appended to the shared path, so the
      // path collects every copy.
      List<Point> outline = new ArrayList<Point>();
      // The list must hold at least one point, because get(0) throws on an empty list.
      Point first = projection.toPoint(points.get(0));
      Point next = first;
      Point nextNext = first;
      // This counts how many whole worlds the walk has shifted from the first point. It is added
      // to wrap so that an edge crossing the 180th meridian stays continuous instead of jumping
      // across the screen.
      int wrapCount = 0;

      path.moveTo(first.x + wrap * worldPixels, first.y);
      outline.add(new Point((int) (first.x + wrap * worldPixels),
          first.y));
      for (int i = 1; i < points.size(); i++) {
        next = projection.toPoint(points.get(i));
        // toPoint folds each point to within half a world of the camera. A step larger than half a
        // world between neighbours therefore means the line crossed the meridian, and the point is
        // shifted back by one world.
        if (next.x - nextNext.x > worldPixels / 2) {
          wrapCount -= 1;
        } else if (next.x - nextNext.x < -worldPixels / 2) {
          wrapCount += 1;
        }
        path.lineTo(next.x + (wrap + wrapCount) * worldPixels, next.y);
        outline.add(new Point((int) (next.x + (wrap + wrapCount) * worldPixels),
            next.y));
        nextNext = next;
      }
      // The path is closed only when the last point, after undoing the accumulated wrap shift,
      // lands exactly on the first point.
      if (first.x == next.x + wrapCount * worldPixels
          && first.y == next.y) {
        path.close();
      }
      outlines.add(toPolygon(outline));
    }
  }

  /**
   * Converts a List of {@link Point} to {@link Polyline}.
   */
  private static Polyline toPolygon(List<Point> points) {
    // Coordinates are stored interleaved as x0, y0, x1, y1, so two ints are used per point.
    int[] result = new int[points.size() * 2];
    int i = 0;
    for (Point p : points) {
      result[i++] = p.x;
      result[i++] = p.y;
    }
    return Polyline.of(result);
  }

  /**
   * Fills the given path.
   *
   * @param canvas to draw on.
   * @param path in pixel coordinates in the canvas frame of reference that should be filled.
   * @param fillColor the color of the shape interior.
   */
  public static void fillPath(Canvas canvas, Path path, int fillColor) {
    // The Paint is per thread and reused across calls. It is reset below before each use so no
    // state leaks from an earlier fill or stroke.
    final Paint paint = threadPaint.get();
    Preconditions.checkNotNull(canvas, "canvas");
    Preconditions.checkNotNull(path, "pathCanvasXY");
    Preconditions.checkNotNull(paint, "paint");

    // Nothing is drawn for an empty path or a fully transparent color.
    if ((!path.isEmpty()) && (Color.alpha(fillColor) != 0)) {
      // Holes are appended to the same path as the outer outlines, so even-odd filling leaves them
      // unfilled.
      path.setFillType(Path.FillType.EVEN_ODD);
      paint.reset();
      paint.setAntiAlias(true);
      paint.setColor(fillColor);
      paint.setStyle(Paint.Style.FILL);
      canvas.drawPath(path, paint);
    }
  }

  /**
   * Strokes the given path under the given parameters.
   *
   * @param canvas to draw on.
   * @param path in pixel coordinates in the canvas frame of reference that should be stroked.
   * @param strokeColor the color of the shape border.
   * @param strokeWidth the width of the shape border in pixels.
   */
  public static void strokePath(Canvas canvas, Path path,
      int strokeColor, float strokeWidth) {
    Paint paint = threadPaint.get();
    Preconditions.checkNotNull(canvas, "canvas");
    Preconditions.checkNotNull(path, "pathCanvasXY");
    Preconditions.checkNotNull(paint, "paint");

    // Nothing is drawn for an empty path, a width of zero or less, or a fully transparent color.
    if ((!path.isEmpty()) && !(strokeWidth <= 0) && (Color.alpha(strokeColor) != 0)) {
      paint.reset();
      paint.setAntiAlias(true);
      paint.setColor(strokeColor);
      paint.setStrokeWidth(strokeWidth);
      paint.setStyle(Paint.Style.STROKE);
      // Clears any path effect left on the shared Paint so that every stroke is solid.
      paint.setPathEffect(null);
      canvas.drawPath(path, paint);
    }
  }

  /**
   * Tests whether a point is within an overlay area.
   *
   * @param x x coordinate of the point to test.
   * @param y y coordinate of the point to test.
   * @param outlinesCanvasXY a list of overlay outline polygons.
   * @param holesCanvasXY a list of polygon holes not within the overlay.
   * @return true if the given point is within an overlay area, false otherwise.
   */
  public static boolean containsPoint(float x, float y, List<Polyline> outlinesCanvasXY,
      List<Polyline> holesCanvasXY) {
    Preconditions.checkNotNull(outlinesCanvasXY, "outlinesCanvasXY");
    Preconditions.checkNotNull(holesCanvasXY, "holesCanvasXY");
    // The coordinates are truncated to whole pixels before testing.
    final Matrix point = new Matrix((int) x, (int) y);

    // The first outline that contains the point decides the result. Any hole containing the point
    // then makes it a miss, even if another outline would also contain it.
    for (Polyline outline : outlinesCanvasXY) {
      if (outline.contains(point)) {
        for (Polyline hole : holesCanvasXY) {
          if (hole.contains(point)) {
            return false;
          }
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Given a point, this method determines if it is on the
   * outline or the boundary of the shape.
   *
   * @param x x coordinate of the point to test.
   * @param y y coordinate of the point to test.
   * @param outlinesCanvasXY a list of overlay outline polygons.
   * @return true if the given point is near an overlay area, false otherwise.
   */
  public static boolean isNearOutline(float x, float y,
      List<Polyline> outlinesCanvasXY) {
    Preconditions.checkNotNull(outlinesCanvasXY, "outlinesCanvasXY");
    // The tolerance is 15 dp converted to pixels, so hits stay the same physical size across
    // screen densities.
    int tol = ScreenUtils.dpToPixels(15.0);

    // The test is built from the four corners of a square with a side of 2 * tol, centered on the
    // touch point.
    SegmentTest segment = SegmentTest.of(
        new Matrix((int) x - tol, (int) y - tol),
        new Matrix((int) x + tol, (int) y - tol),
        new Matrix((int) x - tol, (int) y + tol),
        new Matrix((int) x + tol, (int) y + tol));

    for (Polyline polyline : outlinesCanvasXY) {
      if (polyline.intersects(segment)) {
        return true;
      }
    }

    return false;
  }

  /**
   * {@link ThreadLocal} holding {@link Paint}.
   */
  static final class PaintHolder extends ThreadLocal<Paint> {
    @Override
    protected final Paint initialValue() {
      return new Paint();
    }
  }

  /**
   * Prevents instantiation because of singleton pattern.
   */
  private PolyUtils() {
  }
}

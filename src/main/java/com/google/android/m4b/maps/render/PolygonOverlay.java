/*
 * Renders a polygon model onto a canvas and tests taps against it. The overlay registers itself
 * with the manager when constructed, and model changes only ask the manager to redraw. Each
 * visible draw converts the outline and hole points to pixel outlines for every world copy in view
 * and adds them all to one Path, which is then filled and stroked. hitTest reuses the outlines and
 * holes kept by the latest draw, so hits follow the last drawn frame.
 */
package com.google.android.m4b.maps.render;

import android.graphics.Canvas;
import android.graphics.Path;

import com.google.android.m4b.maps.base.Preconditions;
import com.google.android.m4b.maps.camera2.PolygonModel;
import com.google.android.m4b.maps.camera2.PolygonView;
import com.google.android.m4b.maps.geometry.Polyline;
import com.google.android.m4b.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * A class to represent polygons.
 */
public final class PolygonOverlay implements PolygonView, CanvasOverlay {

  private final PolygonModel poly;
  private final OverlayManager manager;
  /**
   * Filled by each visible draw with one pixel outline per world copy; empty before the first
   * draw, so hitTest then returns false.
   */
  private List<Polyline> outlines;
  private List<Polyline> holes;
  /**
   * Buffers that are passed to the model's getPoints and getHoles on every draw.
   */
  private final List<LatLng> outlinePoints;
  private final List<List<LatLng>> holePoints;
  private final PolyUtils polyUtils;

  public PolygonOverlay(PolygonModel poly, OverlayManager manager) {
    this(poly, manager, PolyUtils.INSTANCE);
  }

  private PolygonOverlay(PolygonModel poly, OverlayManager manager, PolyUtils polyUtils) {
    this.poly = Preconditions.checkNotNull(poly, "poly");
    this.manager = Preconditions.checkNotNull(manager, "manager");
    this.manager.add(this);
    outlines = new ArrayList<Polyline>();
    holes = new ArrayList<Polyline>();
    outlinePoints = new ArrayList<LatLng>();
    holePoints = new ArrayList<List<LatLng>>();
    this.polyUtils = Preconditions.checkNotNull(polyUtils, "polyUtils");
  }

  @Override
  public void onChange(int genId) {
    // Outlines are rebuilt in the next draw, not here.
    manager.invalidate();
  }

  @Override
  public void onRemove() {
    manager.remove(this);
  }

  @Override
  public void draw(Canvas canvas, MapProjection projection) {
    if (poly.isVisible()) {
      // Fill the path
      Path path = new Path();

      // addWrappedOutlines only appends, so fresh lists make each draw start from empty outline
      // and hole sets.
      outlines = new ArrayList<Polyline>();
      holes = new ArrayList<Polyline>();

      poly.getPoints(outlinePoints);
      PolyUtils.addWrappedOutlines(
          outlinePoints, projection, outlines, path);

      // For each hole, we add a wrapped outline to the Path.
      poly.getHoles(holePoints);
      // Holes go into the same Path as the outline; fillPath uses the even-odd rule, so areas
      // inside a hole stay unfilled.
      for (List<LatLng> hole : holePoints) {
        PolyUtils.addWrappedOutlines(
            hole, projection, holes, path);
      }

      // fillPath draws nothing when the path is empty or the fill alpha is 0; strokePath also
      // skips a width of 0 or less.
      PolyUtils.fillPath(canvas, path, poly.getFillColor());

      PolyUtils.strokePath(canvas, path, poly.getStrokeColor(), poly.getStrokeWidth());
    }
  }

  @Override
  public float getZIndex() {
    return poly.getZIndex();
  }

  @Override
  public boolean hitTest(float xCanvas, float yCanvas) {
    if (poly.isClickable()) {
      // A point counts as a hit if it lies inside an outline and in no hole, or if any outline
      // edge passes within 15 dp of it.
      boolean withinPolygon = PolyUtils.containsPoint(xCanvas, yCanvas, outlines, holes);
      if (withinPolygon || PolyUtils.isNearOutline(xCanvas, yCanvas, outlines)) {
        poly.onClick();
        return true;
      }
    }
    return false;
  }
}

/*
 * Renders a polyline model onto a canvas as a stroked path and tests taps against it. The overlay
 * registers with the manager when constructed, and model changes only trigger a redraw. Each
 * visible draw turns the model's points into pixel outlines, one per world copy in view, and
 * strokes them. hitTest reads the outlines kept by the latest draw.
 */
package com.google.android.m4b.maps.render;

import android.graphics.Canvas;
import android.graphics.Path;

import com.google.android.m4b.maps.base.Preconditions;
import com.google.android.m4b.maps.camera2.PolylineModel;
import com.google.android.m4b.maps.camera2.PolylineView;
import com.google.android.m4b.maps.geometry.Polyline;
import com.google.android.m4b.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * A class to represent polylines.
 */
public final class PolylineOverlay implements PolylineView, CanvasOverlay {

  private final PolylineModel model;
  private final OverlayManager manager;
  /**
   * Replaced on every visible draw; empty until then, so hitTest returns false before the first
   * draw.
   */
  private List<Polyline> outlines;
  private final List<LatLng> outlinePoints;
  private final PolyUtils polyUtils;

  public PolylineOverlay(PolylineModel model, OverlayManager manager) {
    this(model, manager, PolyUtils.INSTANCE);
  }

  private PolylineOverlay(PolylineModel model, OverlayManager manager, PolyUtils polyUtils) {
    this.model = Preconditions.checkNotNull(model, "model");
    this.manager = Preconditions.checkNotNull(manager, "manager");
    this.manager.add(this);
    outlines = new ArrayList<Polyline>();
    outlinePoints = new ArrayList<LatLng>();
    this.polyUtils = Preconditions.checkNotNull(polyUtils, "polyUtils");
  }

  @Override
  public void onChange(int genId) {
    // Points are reread from the model in the next draw.
    manager.invalidate();
  }

  @Override
  public void onRemove() {
    manager.remove(this);
  }

  @Override
  public void draw(Canvas canvas, MapProjection projection) {
    if (model.isVisible()) {
      // Build the path
      Path path = new Path();

      // A new list is needed because addWrappedOutlines appends rather than replacing.
      outlines = new ArrayList<Polyline>();
      model.getPoints(outlinePoints);
      PolyUtils.addWrappedOutlines(
          outlinePoints, projection, outlines, path);
      // Only stroked, never filled; nothing is drawn if the width is 0 or less or the color alpha
      // is 0.
      PolyUtils.strokePath(canvas, path, model.getColor(), model.getWidth());
    }
  }

  @Override
  public float getZIndex() {
    return model.getZIndex();
  }

  @Override
  public boolean hitTest(float xCanvas, float yCanvas) {
    if (model.isClickable()) {
      // Tests a square 15 dp each side of the tap against the outlines, regardless of the model's
      // stroke width.
      boolean withinStrokeWidth =
          PolyUtils.isNearOutline(xCanvas, yCanvas, outlines);
      if (withinStrokeWidth) {
        model.onClick();
        return true;
      }
    }
    return false;
  }
}

package com.google.android.m4b.maps.render;

import android.graphics.Point;

import com.google.android.m4b.maps.base.Preconditions;
import com.google.android.m4b.maps.camera2.ScreenProjection;
import com.google.android.m4b.maps.client.ObjectUtils;
import com.google.android.m4b.maps.model.CameraPosition;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.LatLngBounds;
import com.google.android.m4b.maps.model.VisibleRegion;

import java.util.Arrays;

/**
 * Holds all parameters needed to convert between world
 * coordinates and screen pixel coordinates.
 */
public final class MapProjection implements ScreenProjection {

  /**
   * View size and padding in pixels.
   */
  public final int width, height, paddingLeft, paddingTop, paddingRight, paddingBottom;
  public final double scale;

  /**
   * Camera position.
   */
  public final CameraPosition cameraPosition;
  private final Point centerOffset;
  private final double zoom;

  public MapProjection(CameraPosition cameraPosition, int width, int height, double scale, int paddingLeft,
      int paddingTop, int paddingRight, int paddingBottom) {
    Preconditions.checkNotNull(cameraPosition);

    this.paddingLeft = paddingLeft;
    this.paddingTop = paddingTop;
    this.paddingRight = paddingRight;
    this.paddingBottom = paddingBottom;
    this.cameraPosition = cameraPosition;
    this.width = width;
    this.height = height;
    this.scale = scale;
    this.zoom = cameraPosition.zoom;
    // This is the center of the area inside the padding; e.g. width 1000 with paddingLeft 100 and
    // paddingRight 0 gives 900 / 2 + 100 = 550.
    this.centerOffset =
        new Point((width - paddingLeft - paddingRight) / 2 + paddingLeft,
            (height - paddingTop - paddingBottom) / 2 + paddingTop);
  }

  /**
   * Projects a position to world pixel coordinates (origin at the top left corner).
   *
   * @param latlng the position as latitude/longitude.
   * @param zoom the zoom level of the map.
   * @param scale the scale of the map.
   * @return the world pixel coordinates of the position.
   */
  public static WorldPoint project(LatLng latlng,
      double zoom, double scale) {
    // Negative zoom is rejected, which keeps the world size at 256 * scale or more.
    Preconditions.checkArgument(zoom >= 0);
    Preconditions.checkNotNull(latlng);

    // Lat/lng to world pixel coordinates.
    double x = latlng.longitude;
    double y = latlng.latitude;
    final double worldSize = getWorldSize(zoom, scale);
    final double worldOrigin = worldSize / 2;
    // Calculate y on a log scale.
    y = Math.log((1 + Math.sin(Math.toRadians(y)))
            / (1 - Math.sin(Math.toRadians(y)))) / 4 / Math.PI;
    // Longitude -180..180 maps linearly to 0..worldSize; e.g. 0 degrees maps to worldSize / 2.
    x = worldOrigin + x / 360 * worldSize;
    y = worldOrigin - y * worldSize;

    // Truncating to whole pixels loses sub-pixel precision.
    return new WorldPoint((long) x, (long) y);
  }

  /**
   * Gets the pixel size of the whole world at the given zoom level.
   *
   * @param zoom the current zoom level.
   * @param scale the screen scale.
   * @return the pixel size of the world.
   */
  public static double getWorldSize(double zoom, double scale) {
    // Zoom 0 at scale 1 gives 256 pixels; e.g. zoom 2 at scale 2 gives 256 * 4 * 2 = 2048.
    return 256 * Math.pow(2, zoom) * scale;
  }

  @Override
  public LatLng toLatLng(Point p) {
    // Pixels to world coordinates.
    WorldPoint center = project(cameraPosition.target, zoom, scale);
    WorldPoint point =
        new WorldPoint(p.x + center.x - centerOffset.x,
            p.y + center.y - centerOffset.y);
    double worldSize = getWorldSize(zoom, scale);
    // This inverts project(): x at worldSize / 2 gives longitude 0.
    double lng = (point.x / worldSize - 0.5) * 2 * Math.PI;
    double lat =
        (2 * Math.atan(Math.exp((.5 - point.y / worldSize) * 2 * (Math.PI))) - Math.PI / 2);
    return new LatLng(Math.toDegrees(lat), Math.toDegrees(lng));
  }

  @Override
  public Point toPoint(LatLng latLng) {
    // Lat/lng to pixel coordinates.
    WorldPoint latLngPoint = project(latLng, zoom, scale);
    WorldPoint center = project(cameraPosition.target, zoom, scale);
    // Correct for tiles continuous across for cylindrical maps.
    long dx = latLngPoint.x - center.x;
    long worldPixels = getWorldPixels();
    // The horizontal offset is shifted by one world into about plus or minus half a world, so
    // points are placed on the copy nearest the camera.
    if (dx > worldPixels / 2) {
      dx -= worldPixels;
    } else if (dx < -worldPixels / 2) {
      dx += worldPixels;
    }
    return new Point((int) (dx + centerOffset.x), (int) (latLngPoint.y - center.y + centerOffset.y));
  }

  @Override
  public VisibleRegion visibleRegion() {
    LatLng nearLeft = toLatLng(new Point(paddingLeft, paddingTop));
    LatLng nearRight = toLatLng(new Point(width - paddingRight, paddingTop));
    LatLng farLeft = toLatLng(new Point(paddingLeft, height - paddingBottom));
    LatLng farRight = toLatLng(new Point(width - paddingRight, height - paddingBottom));
    // The bounds take the bottom-left corner as southwest and the top-right corner as northeast.
    LatLngBounds latLngBounds = new LatLngBounds(farLeft, nearRight);
    return new VisibleRegion(farLeft, farRight, nearLeft, nearRight, latLngBounds);
  }

  public long getWorldPixels() {
    // The world size is truncated to whole pixels, so wrap arithmetic uses an integer world width.
    return (long) getWorldSize(zoom, scale);
  }

  /**
   * Generates a hash code for this MapProjection.
   */
  @Override
  public int hashCode() {
    // Zoom is not listed separately because it comes from cameraPosition.
    return Arrays.hashCode(new Object[] { cameraPosition, width, height, scale, paddingLeft,
        paddingTop, paddingRight, paddingBottom });
  }

  /**
   * Compares this MapProjection with another object and returns true if this MapProjection
   * is equal to the provided {@code obj}; returns false otherwise.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof MapProjection)) {
      return false;
    }
    MapProjection objAsProj = (MapProjection) obj;
    if (!ObjectUtils.equal(cameraPosition, objAsProj.cameraPosition) ||
        !ObjectUtils.equal(width, objAsProj.width) ||
        !ObjectUtils.equal(height, objAsProj.height) ||
        !ObjectUtils.equal(scale, objAsProj.scale) ||
        !ObjectUtils.equal(paddingLeft, objAsProj.paddingLeft) ||
        !ObjectUtils.equal(paddingTop, objAsProj.paddingTop) ||
        !ObjectUtils.equal(paddingRight, objAsProj.paddingRight) ||
        !ObjectUtils.equal(paddingBottom, objAsProj.paddingBottom)) {
      return false;
    }
    return true;
  }
}

package com.google.android.m4b.maps.camera3;

import android.util.Log;

import com.google.android.m4b.maps.ai.g;
import com.google.android.m4b.maps.viewpoint.CameraState;
import com.google.android.m4b.maps.camera2.ap;
import com.google.android.m4b.maps.geometry.e;
import com.google.android.m4b.maps.client.as;
import com.google.android.m4b.maps.model.LatLngBounds;

/**
 * Manages the zoom level limits for a camera.
 */
public class ZoomController {
  private static final String TAG = ZoomController.class.getSimpleName();

  public interface ZoomLimiter {
    float getMinZoomLimit();

    float getMaxZoomAt(e point);
  }

  /**
   * Bounds of the camera's target in world coordinates.
   */
  static final class ZoomBounds {
    /**
     * The smaller world x coordinate of the bounds.
     */
    private final int minX;
    /**
     * The larger world x coordinate of the bounds.
     */
    private final int maxX;
    /**
     * The smaller world y coordinate of the bounds.
     */
    private final int minY;
    /**
     * The larger world y coordinate of the bounds.
     */
    private final int maxY;

    /**
     * Whether or not the bounds cross the anti-meridian, that is whether the southwest corner lies
     * east of the northeast corner in world coordinates.
     */
    private final boolean crossesAntimeridian;

    /**
     * Both corners go through e, so minX/maxX are world x values; the antimeridian flag is taken
     * from the unsorted corners before min/max would lose their order.
     */
    public ZoomBounds(LatLngBounds bounds) {
      e southwestPoint = new e(bounds.southwest);
      e northeastPoint = new e(bounds.northeast);
      this.minX = Math.min(southwestPoint.a(), northeastPoint.a());
      this.maxX = Math.max(southwestPoint.a(), northeastPoint.a());
      this.minY = Math.min(southwestPoint.b(), northeastPoint.b());
      this.maxY = Math.max(southwestPoint.b(), northeastPoint.b());

      this.crossesAntimeridian = (southwestPoint.a() > northeastPoint.a());
    }

    /**
     * Clamps a point in world coordinates to within the bounds, handling bounds that cross the
     * anti-meridian. An x coordinate outside the bounds snaps to the nearer of minX and maxX.
     */
    public final void clampPoint(final e point) {
      int clampedX = point.a();
      boolean clampToMinX;
      if (crossesAntimeridian) {
        // Across the antimeridian the valid range wraps around, so the forbidden band is the open
        // gap strictly between minX and maxX.
        clampToMinX = clampedX > minX && clampedX < maxX;
      } else {
        clampToMinX = clampedX < minX || clampedX > maxX;
      }
      if (clampToMinX) {
        // The distance to each edge comes from bp.d.c rather than plain subtraction, and the
        // nearer edge wins, with ties going to minX.
        clampedX = Math.abs(com.google.android.m4b.maps.bp.d.c(clampedX, minX))
            <= Math.abs(com.google.android.m4b.maps.bp.d.c(clampedX, maxX))
             ? minX : maxX;
      }
      point.a(clampedX);
      // Latitude does not wrap, so y is a plain clamp into [minY, maxY].
      point.b(Math.max(minY, Math.min(maxY, point.b())));
    }

    @Override
    public final String toString() {
      return as.a(this).a("minX", minX).a("maxX", maxX)
          .a("crossesAntimeridian", crossesAntimeridian).a("minY", minY).a("maxY", maxY)
          .toString();
    }
  }

  /**
   * The limit fields are volatile so constrainCamera sees setter writes from other threads without
   * locking; each pair of writes is still not atomic.
   */
  private volatile float minZoom;
  private volatile float maxZoom;
  private final ap projection;
  private volatile ZoomController.ZoomBounds cameraBounds;
  private ZoomController.ZoomLimiter zoomLimiter;
  private volatile float tiltCap = 75.0f;

  /**
   * Constructs a ZoomController.
   *
   * @param projection the projection used when clamping the camera target, may be null
   */
  public ZoomController(ap projection) {
    this.projection = projection;
    cameraBounds = null;

    resetZoomPreferences();
  }

  /**
   * Sets a zoom limiter that enforces different zoom limits at different geographical locations.
   */
  public final void setZoomLimiter(ZoomLimiter zoomLimiter) {
    this.zoomLimiter = zoomLimiter;
  }

  public final ZoomLimiter getZoomLimiter() {
    return zoomLimiter;
  }

  /**
   * Sets the maximum tilt angle allowed by the application. Tilting the camera above this angle
   * is prevented.
   *
   * @param degrees the tilt angle
   */
  public final void setTiltCap(float degrees) {
    tiltCap = degrees;
  }

  /**
   * Applies zoom and tilt limits to the given camera state.
   *
   * @param state camera state to test
   * @return the constrained state
   */
  public final CameraState constrainCamera(CameraState state) {
    e nCenter = state.b();
    // The field is read once into a local so a concurrent setCameraBounds cannot swap the bounds
    // between the null check and the clamp.
    ZoomController.ZoomBounds bounds = cameraBounds;
    if (bounds != null) {
      // This clamps the center from state.b() in place, and the same object goes into the returned
      // state.
      bounds.clampPoint(nCenter);
    }
    // Also need to clamp the zoom value!
    float nZoom = Math.max(Math.min(state.a(), maxZoom), minZoom);

    // These are hard limits: a limiter can only narrow them, so the zoom always stays inside [2,
    // 21] whatever the preferences are.
    float maxZoomAtPoint = 21.0f;
    float minZoomAtPoint = 2.0f;
    if (zoomLimiter != null) {
      maxZoomAtPoint = Math.min(21.0f, zoomLimiter.getMaxZoomAt(nCenter));
      minZoomAtPoint = Math.max(2.0f, zoomLimiter.getMinZoomLimit());
    }

    // This clamp comes after the preference clamp, so the hard limits win when the two conflict.
    // For example, a preference minimum of 1 still yields zoom 2.
    nZoom = Math.max(Math.min(nZoom, maxZoomAtPoint), minZoomAtPoint);

    // Also need to clamp the tilt value.
    float maxTilt;
    if (nZoom >= 16) {
      maxTilt = 75;
    } else if (nZoom > 14) {
      // Limit linearly between (14.0, 45) and (16.0, 75)
      maxTilt = 45 + 30 * (nZoom - 14.0f) / (16.0f - 14.0f);
    } else if (nZoom > 10) {
      // The tilt limit rises linearly from 30 at zoom 10 to 45 at zoom 14, so zoom 12 gives 30 +
      // 2*15/4 = 37.5; it is continuous with the next band.
      maxTilt = 30 + (nZoom - 10) * 15 / 4;
    } else {
      maxTilt = 30;
    }
    // The tilt cap set by the app can only lower the zoom-based limit, never raise it above 75.
    maxTilt = Math.min(tiltCap, maxTilt);
    // Tilt is also floored at 0, so negative input tilt becomes level.
    float nTilt = Math.max(Math.min(state.c(), maxTilt), 0.0f);
    if (projection != null) {
      // The center is adjusted using the final zoom and a ratio taken from the projection, so it
      // must run after the zoom clamp.
      nCenter.a(nCenter, nZoom, projection.i() / projection.e());
    } else {
      nCenter.f(nCenter);
    }
    return new CameraState(nCenter, nZoom, nTilt, state.d(), state.e());
  }

  /**
   * Sets the preferred minimum zoom limit for the map. If the minimum zoom level is greater than
   * the current maximum zoom level, the maximum level is set to the minimum level. In case of
   * conflict with the hard zoom bounds, the hard zoom bound will take priority over this limit.
   *
   * @param minZoomPreference the new lower zoom limit to use
   */
  public final void setMinZoomPreference2(float minZoomPreference) {
    if (g.a(TAG, Log.DEBUG)) {
      Log.d(TAG, "setMinZoomPreference(" + minZoomPreference + ")");
    }
    minZoom = minZoomPreference;
    // The maximum is raised to match the minimum, which keeps minZoom <= maxZoom as the clamp in
    // constrainCamera expects.
    maxZoom = Math.max(maxZoom, minZoom);
  }

  /**
   * Sets the preferred maximum zoom limit for the map. If the maximum zoom level is less than the
   * current minimum zoom level, the minimum level is set to the maximum level. In case of conflict
   * with the hard zoom bounds, the hard zoom bound will take priority over the limit.
   *
   * @param maxZoomPreference the new upper zoom limit to use
   */
  public final void setMaxZoomPreference2(float maxZoomPreference) {
    if (g.a(TAG, Log.DEBUG)) {
      Log.d(TAG, "setMaxZoomPreference(" + maxZoomPreference + ")");
    }
    maxZoom = maxZoomPreference;
    // This mirrors the min setter: here the minimum is lowered to keep the pair ordered.
    minZoom = Math.min(minZoom, maxZoom);
  }

  /**
   * Sets the zoom limits to their default values.
   */
  public final void resetZoomPreferences() {
    if (g.a(TAG, Log.DEBUG)) {
      Log.d(TAG, "resetMinMaxZoomPreference()");
    }
    minZoom = 2.0f;
    maxZoom = 21.0f;
  }

  /**
   * Sets the latitude longitude bounds for the camera target. If null, the bounds are removed.
   *
   * @param bounds the bounds to set
   */
  public final void setCameraBounds(LatLngBounds bounds) {
    if (g.a(TAG, Log.DEBUG)) {
      Log.d(TAG, "setLatLngBoundsForCameraTarget(" + bounds + ")");
    }
    // The bounds are converted to world coordinates once here rather than on every constrainCamera
    // call.
    cameraBounds = (bounds == null) ? null : new ZoomBounds(bounds);
  }
}

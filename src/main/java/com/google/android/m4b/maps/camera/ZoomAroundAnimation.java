package com.google.android.m4b.maps.camera;

import android.os.SystemClock;
import com.google.android.m4b.maps.camera3.AbstractCamera;
import com.google.android.m4b.maps.camera3.Camera;
import com.google.android.m4b.maps.viewpoint.CameraMotion;
import com.google.android.m4b.maps.viewpoint.CameraState;
import com.google.android.m4b.maps.camera3.ZoomController;

/**
 * Zooms about a pivot pixel over a fixed duration, rebuilding its inner move from the latest state
 * on every frame.
 */
final class ZoomAroundAnimation extends AbstractCamera {
  /** Focus point */
  private final float pivotX, pivotY;

  /** Fractional levels to zoom to, animation speed, and the resolver service */
  private final float zoomDelta;
  private final int durationMs;
  private final ZoomController stateManager;

  /** Time the animation started */
  private final long startTime;

  /** Animation on going currently */
  private AbstractCamera innerAnimation;

  protected ZoomAroundAnimation(
      CameraState base,
      ZoomController resolver,
      float deltaZoom,
      float toX,
      float toY,
      int duration) {
    super(base);
    stateManager = resolver;
    zoomDelta = deltaZoom;
    pivotX = toX;
    pivotY = toY;
    durationMs = duration;
    startTime = SystemClock.uptimeMillis();
  }

  @Override
  public final CameraMotion applyConstraint(Camera camera) {
    // Take current state, process the zoom, update innerAnimation to a new AnimatedMove.
    CameraState target = CameraController.moveStateByPixels(
        state, camera, stateManager, zoomDelta, pivotX, pivotY);
    // The elapsed time is taken off the duration, so each new inner move targets the same end
    // time.
    int nearDuration = (int)(SystemClock.uptimeMillis() - startTime);
    innerAnimation =
        new AnimatedMove(state, target, durationMs - nearDuration, true, 0.0f);
    return innerAnimation.applyConstraint(camera);
  }

  @Override
  public final int getZoomLevel() {
    // Reports 0 before the first frame has built an inner move.
    return innerAnimation == null ? 0 : innerAnimation.getZoomLevel();
  }
}

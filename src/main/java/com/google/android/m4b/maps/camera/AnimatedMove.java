package com.google.android.m4b.maps.camera;

import com.google.android.m4b.maps.time.Clock;
import com.google.android.m4b.maps.camera3.AbstractCamera;
import com.google.android.m4b.maps.camera3.Camera;
import com.google.android.m4b.maps.viewpoint.CameraMotion;
import com.google.android.m4b.maps.viewpoint.CameraState;

/**
 * A camera set to animate the map view.
 * 
 */
public final class AnimatedMove extends AbstractCamera {
  /** Time the animation started */
  private final long startTime;

  /** Length of the animation in ms */
  private final int durationMs;

  /** The final camera state */
  private CameraMotion target;

  /** The original state */
  private final CameraState startState;

  /** The interpolation coefficient */
  private float endFraction;

  /** Notifications on the state of the animation */
  private int flags = 0;

  /** The source of time */
  private final Clock clock = Clock.SYSTEM;

  /**
   * Constructs an animation between two camera states
   * 
   * @param oldState The base state to start
   * @param newState The final frame of the camera
   * @param durationMs Length of the animation in milliseconds
   * @param jump true to ignore coef and use 0
   * @param coef the exponential coefficient if asymptoting
   */
  protected AnimatedMove(
      CameraState oldState, CameraMotion newState, int durationMs, boolean jump, float coef) {
    super(oldState);

    this.startState = oldState;
    this.target = newState;
    this.startTime = Clock.now();

    // A target that equals the start state gets a duration of 0, so it finishes on the first
    // frame.
    if (this.startState.equals(this.target.getState())) {
      this.durationMs = 0;
    } else {
      // A negative duration, such as the time left on a late ZoomAroundAnimation, is clamped to 0.
      this.durationMs = Math.max(0, durationMs);
    }
    if (jump) {
      endFraction = 0.0f;
    } else {
      endFraction = coef;
    }
  }

  /** {@inheritDoc} */
  @Override
  public final CameraMotion applyConstraint(Camera camera) {
    CameraMotion result = this;
    long currentTimeMs = Clock.now();

    float alpha;
    if (durationMs == 0) {
      // Alpha is set to 1, which causes a jump.
      alpha = 1;
    } else {
      // Otherwise, the difference of time divided by duration...
      alpha = (float) (currentTimeMs - startTime) / durationMs;
    }

    int termZoom = 0;
    if (target instanceof AbstractCamera) {
      AbstractCamera im = (AbstractCamera) target;
      // Take the desired state and update it to pass constraints, then continue
      target = im.applyConstraint(camera);
      termZoom = im.getZoomLevel();
    }

    if (alpha >= 1) {
      // The animation is over; hand over to the target.
      result = target;
      flags = termZoom;
    } else {
      // Still animating
      flags = 2 | termZoom;

      CameraState newState = target.getState().relativeTo(startState);
      // Ease in and out with a cosine curve.
      float u = alpha;
      // At u = 0.5 the eased fraction is 0.5; it is 0 at the start and 1 at the end.
      alpha = 1 - (0.5f + 0.5f * (float) Math.cos(u * Math.PI));
      state = CameraState.interpolate(startState, newState, alpha, endFraction);
    }
    return result;
  }

  /** {@inheritDoc} */
  @Override
  public final int getZoomLevel() {
    return flags;
  }
}

package com.google.android.m4b.maps.camera;

import android.os.SystemClock;
import com.google.android.m4b.maps.camera3.AbstractCamera;
import com.google.android.m4b.maps.camera3.Camera;
import com.google.android.m4b.maps.viewpoint.CameraMotion;
import com.google.android.m4b.maps.viewpoint.CameraState;
import com.google.android.m4b.maps.camera3.ZoomController;

/**
 * State animation representing a decelerating offset.
 */
final class FlingAnimation extends AbstractCamera {

  /** The deceleration factor */
  private static final float DECELERATION_ZOOM = 0.006f;

  /** Speeds below this are capped to zero */
  private static final float VELOCITY_THRESHOLD = 0.15f;

  /** Offset velocities in pixels per ms. */
  private float velocityX, velocityY;

  /** The last time we updated the velocity */
  private long lastTime;

  /** The resolver to ensure the canonical state is maintained */
  private final ZoomController stateManager;

  public FlingAnimation(CameraState last, ZoomController resolver) {
    super(last);
    stateManager = resolver;
  }

  /**
   * Apply a base velocity to be decelerated by this offset.
   * @param velocityX velocity in the x direction, in density independent pixels per second
   * @param velocityY velocity in the y direction, in density independent pixels per second
   */
  final synchronized void startFling(float velocityX, float velocityY) {
    // set the velocity and fling
    this.velocityX = velocityX * -1.0E-3f;
    this.velocityY = velocityY * -1.0E-3f;
    lastTime = SystemClock.uptimeMillis();
  }

  /** {@inheritDoc} */
  @Override
  public final CameraMotion applyConstraint(Camera view) {
    CameraMotion result = this;

    long now = SystemClock.uptimeMillis();
    float dx, dy;
    synchronized (this) {
      long dt = now - lastTime;
      lastTime = now;
  
      // exponential decay factor over the elapsed time
      float decay = (float) Math.exp(-dt * DECELERATION_ZOOM);
  
      // now integrate this over time from velocity to zero.
      float offsetDelta = (1 - decay) / DECELERATION_ZOOM;
      dx = velocityX * offsetDelta;
      dy = velocityY * offsetDelta;
  
      // modify the velocity by the decay.
      velocityX *= decay;
      velocityY *= decay;
  
      // Both components must fall below 0.15 px/ms before the fling stops.
      if (Math.abs(velocityX) < VELOCITY_THRESHOLD && Math.abs(velocityY) < VELOCITY_THRESHOLD) {
        velocityX = velocityY = 0;
      }
    }
    CameraState finalCameraState = CameraController.offsetState(state, view, dx, dy);

    // constrain the render state
    finalCameraState = stateManager.constrainCamera(finalCameraState);
    state = finalCameraState;

    if (velocityX == 0 && velocityY == 0) {
      // Once stopped, the fling hands over to its plain end state.
      result = state;
    }

    return result;
  }

  @Override
  public final int getZoomLevel() {
    // 2 while the fling is still moving
    return velocityX == 0 && velocityY == 0 ? 0 : 2;
  }
}

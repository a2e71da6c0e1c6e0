package com.google.android.m4b.maps.camera;

import com.google.android.m4b.maps.camera3.AbstractCamera;
import com.google.android.m4b.maps.camera3.Camera;
import com.google.android.m4b.maps.viewpoint.CameraMotion;
import com.google.android.m4b.maps.viewpoint.CameraState;
import com.google.android.m4b.maps.camera3.ZoomController;
import com.google.android.m4b.maps.geometry.Matrix;

/**
 * State animation representing relative camera movement accumulated from input.
 */
final class InertiaAnimation extends AbstractCamera {
  private volatile boolean hasPending;

  /** Accumulated zoom change still to apply */
  private float zoomVelocity;

  /** Accumulated bearing change still to apply */
  private float rotationVelocity;

  /** Number of pixels to offset by */
  private float pendingX;

  /** Number of pixels to offset by */
  private float pendingY;

  /** X,Y coordinate to perform the rotation about in the last event */
  private float pivotX, pivotY;

  /** The resolver to ensure the canonical state is maintained */
  private final ZoomController stateManager;

  /** A reused array to save gc time. */
  private final float[] result = new float[2];

  public InertiaAnimation(CameraState last, ZoomController resolver) {
    super(last);
    this.stateManager = resolver;
  }

  /**
   * Accumulates force in the simulation and returns an array containing the new zoom and bearing
   * that are expected from this step.
   */
  final synchronized float[] accumulate(
      float deltaZoom, float deltaBearing, float focusX, float focusY, float dx, float dy) {

    // Accumulate anything to the force
    zoomVelocity += deltaZoom;
    rotationVelocity += deltaBearing;
    pendingX += dx;
    pendingY += dy;

    // Keep track of the pivot, but only if we are actually zooming or rotating
    if (deltaZoom != 0 || deltaBearing != 0) {
      pivotX = focusX;
      pivotY = focusY;
    }
    hasPending = true;
    // The expected zoom is clamped to [2, maxZoom]; the accumulated amount itself is not clamped.
    result[0] = Math.max(
        Math.min(state.getZoom() + zoomVelocity, CameraController.maxZoom),
        2.0f);

    // Put the bearing into the range: [0, 360)
    result[1] = CameraController.normalizeDegrees(state.getBearing() + rotationVelocity);
    return result;
  }

  @Override
  public final CameraMotion applyConstraint(Camera camera) {
    CameraMotion result = this;
    float zoomVelocity, rotationVelocity, pendingX, pendingY;
    float pivotX, pivotY;
    synchronized (this) {
      // Pin down things to use
      pivotX = this.pivotX;
      pivotY = this.pivotY;
      pendingX = this.pendingX;
      pendingY = this.pendingY;

      if (this.zoomVelocity < 0) {
        // Applies at most v^3*100 of the remaining zoom each frame, so small amounts ease out
        // while large ones apply fully; for example, 0.1 left applies 0.1, and 0.05 left applies
        // 0.0125.
        zoomVelocity = Math.max(this.zoomVelocity, this.zoomVelocity * this.zoomVelocity
            * this.zoomVelocity * 100);
      } else {
        zoomVelocity = Math.min(this.zoomVelocity, this.zoomVelocity * this.zoomVelocity
            * this.zoomVelocity * 100);
      }

      if (this.rotationVelocity < 0) {
        // The rotation works the same way, applying at most 0.1*v^2 degrees per frame, so 5
        // degrees left applies 2.5.
        rotationVelocity = Math.max(this.rotationVelocity, this.rotationVelocity
            * this.rotationVelocity * -0.1f);
      } else {
        rotationVelocity = Math.min(this.rotationVelocity, this.rotationVelocity
            * this.rotationVelocity * 0.1f);
      }

      // Remove the portion applied in this step
      this.zoomVelocity -= zoomVelocity;
      this.rotationVelocity -= rotationVelocity;

      this.pendingX = 0;
      this.pendingY = 0;

      // Short circuit if there is no motion.
      if (Math.abs(zoomVelocity) < 1.0e-3 && Math.abs(rotationVelocity) < 1.0e-3
          && pendingX == 0 && pendingY == 0) {
        hasPending = false;
        return state;
      }
    }

    runForce(pendingX, pendingY, rotationVelocity, zoomVelocity, pivotX, pivotY, camera);

    return result;
  }

  private void runForce(float offsetX, float offsetY, float deltaBearing, float deltaZoom,
      float toX, float toY, Camera view) {
    boolean deltaX = offsetX != 0 || offsetY != 0;
    boolean deltaZ = deltaZoom != 0;
    boolean deltaB = deltaBearing != 0;

    // Apply the force, and re-set the rendering state when something will alter the scene.
    if (deltaX) {
      state = CameraController.offsetState(state, view, offsetX, offsetY);
      if (deltaZ || deltaB) {
        view.setState(state);
      }
    }
    if (deltaB) {
      // rotate-about-point
      Matrix origin = view.getPointAt(toX, toY);
      state = CameraController.rotateAroundPoint(view, stateManager, origin, deltaBearing);
      if (deltaZ) {
        view.setState(state);
      }
    }
    if (deltaZ) {
      state = CameraController.moveStateByPixels(state, view, stateManager, deltaZoom, toX, toY);
    }
  }

  @Override
  public final int getZoomLevel() {
    // 2 while input is still being applied
    return hasPending ? 2 : 0;
  }
}

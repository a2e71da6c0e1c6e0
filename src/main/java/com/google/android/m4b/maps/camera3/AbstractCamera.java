package com.google.android.m4b.maps.camera3;

import com.google.android.m4b.maps.camera3.c;
import com.google.android.m4b.maps.viewpoint.CameraMotion;
import com.google.android.m4b.maps.viewpoint.CameraState;

/**
 * Base class for a camera.
 */
public abstract class AbstractCamera implements c {
  /**
   * The field is volatile so f() returns the latest published state without locking.
   */
  protected volatile CameraState state;

  /**
   * Constructs an AbstractCamera.
   *
   * @param state the camera's current viewpoint
   */
  public AbstractCamera(CameraState state) {
    this.state = state;
  }

  /**
   * This returns the current state object itself, not a copy.
   */
  @Override
  public CameraState f() {
    return state;
  }

  /**
   * Returns the zoom level.
   */
  public abstract int getZoomLevel();

  /**
   * Returns the camera resulting from applying the given constraint.
   */
  public abstract CameraMotion applyConstraint(Camera constraint);
}

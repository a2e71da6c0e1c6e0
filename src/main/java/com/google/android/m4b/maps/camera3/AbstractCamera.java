package com.google.android.m4b.maps.camera3;

import com.google.android.m4b.maps.camera3.a;
import com.google.android.m4b.maps.camera3.b;
import com.google.android.m4b.maps.camera3.c;

/**
 * Base class for a camera.
 */
public abstract class AbstractCamera implements c {
  /**
   * The field is volatile so f() returns the latest published state without locking.
   */
  protected volatile b state;

  /**
   * Constructs an AbstractCamera.
   *
   * @param state the camera's current viewpoint
   */
  public AbstractCamera(b state) {
    this.state = state;
  }

  /**
   * This returns the current state object itself, not a copy.
   */
  @Override
  public b f() {
    return state;
  }

  /**
   * Returns the zoom level.
   */
  public abstract int getZoomLevel();

  /**
   * Returns the camera resulting from applying the given constraint.
   */
  public abstract c applyConstraint(a constraint);
}

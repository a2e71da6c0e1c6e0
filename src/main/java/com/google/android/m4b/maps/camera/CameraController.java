package com.google.android.m4b.maps.camera;

import com.google.android.m4b.maps.camera3.AbstractCamera;
import com.google.android.m4b.maps.camera3.Camera;
import com.google.android.m4b.maps.viewpoint.CameraMotion;
import com.google.android.m4b.maps.viewpoint.CameraState;
import com.google.android.m4b.maps.camera3.ZoomController;
import com.google.android.m4b.maps.camera3.ZoomController.ZoomLimiter;
import com.google.android.m4b.maps.camera2.ProjectionFactory;
import com.google.android.m4b.maps.geometry.Matrix;
import com.google.android.m4b.maps.geometry.Vec3;
import com.google.android.m4b.maps.model.LatLngBounds;

/**
 * Animation and general driver for controlling the camera in maps.
 */
public final class CameraController implements CameraDriver {
  private static final float inverseLog2 = (float) (1.0 / Math.log(2.0));

  private static final CameraState emptyState = null;

  /** The maximum zoom. */
  static float maxZoom = 21.0f;

  /** Informed that the map state has changed. */
  private MapListener mapListener;

  /** Informed of the state currently being applied. */
  private StateListener stateListener;

  /**
   * Another state listener called on each update.
   */
  private StateObserver stateObserver;

  /** Object to receive callbacks at the start of animations */
  private AnimationListener animationListener;

  /** Object that receives idle callbacks */
  private IdleListener idleListener;

  /**
   * Listener to receive callbacks on each frame.
   */
  private FrameListener frameListener;

  /** Constant representing the max states to animate before jumping. */
  private int levelThreshold = 6;

  /** How much to scale the final speed of every animation. */
  private float speedScale = 1.0f;

  /** Constrains camera states and holds the zoom limits */
  private final ZoomController stateManager;

  /** Internal zoom value that is updated immediately, regardless of rendering */
  private volatile float zoom;

  /** State that is currently "on the screen" */
  private volatile CameraState currentState = Camera.DEFAULT_STATE;

  /** State that has been committed, and is or will eventually be on the screen */
  private volatile CameraState pendingState;

  /** State animation that is currently on the screen */
  private volatile CameraMotion animation = Camera.DEFAULT_STATE;

  /** Whether we have a pending state to notify the state listener about */
  private boolean hasPending;

  /** Whether we should make the next move a jump */
  private boolean forceJump;

  /** Construct a camera controller with the given projection factory */
  public CameraController(ProjectionFactory factory) {
    this(new ZoomController(factory));
  }

  /** Construct a camera controller with the given zoom controller */
  private CameraController(ZoomController zoomController) {
    this.stateManager = zoomController; 
  }

  /** Set the listener to be notified upon viewpoint transitions. */
  public final void setMapListener(MapListener l) {
    this.mapListener = l;
    // The first move after a new map listener is attached jumps instead of animating.
    forceJump = true;
  }

  /** Sets the zoom limiter used by the zoom controller. */
  public final void setZoomLimiter(ZoomLimiter l) {
    stateManager.setZoomLimiter(l);
  }

  /** Set the listener to be notified of applied states. */
  public final synchronized void setStateListener(StateListener l) {
    this.stateListener = l;
  }

  /**
   * Sets a listener that only gets state updates and cannot make changes.
   */
  public final synchronized void setStateObserver(StateObserver l) {
    this.stateObserver = l;
  }

  /**
   * Set a listener that will receive callbacks upon animation.  This is not the
   * same as the map listener.
   */
  public final synchronized void setAnimationListener(AnimationListener l) {
    this.animationListener = l;
  }

  /** Set a listener to receive idle callbacks. */
  public final void setIdleListener(IdleListener l) {
    this.idleListener = l;
  }

  /** Set the listener which should receive frame callbacks. */
  public final void setFrameListener(FrameListener l) {
    this.frameListener = l;
  }

  /**
   * Returns the maximum zoom level visible at a given position.
   * <p>
   * Returns {@link #maxZoom} if no limiter is set.
   */
  public final float getZoomAt(Matrix position) {
    ZoomLimiter l = stateManager.getZoomLimiter();
    if (l == null) {
      return maxZoom;
    } else {
      return l.getMaxZoomAt(position);
    }
  }

  /** Get the minimum zoom level */
  public final float getMinZoom() {
    ZoomLimiter l = stateManager.getZoomLimiter();
    if (l == null) {
      // The minimum zoom falls back to 2 when no limiter is set.
      return 2;
    } else {
      return l.getMinZoomLimit();
    }
  }

  public final void setMaxTilt(float tiltLimit) {
    // The argument is not used; the tilt cap is always set to 67.5.
    stateManager.setTiltCap(67.5f);
  }
  
  public final CameraState getCurrentState() {
    return currentState;
  }

  /** Returns the current zoom level.  May call from any thread. */
  public final synchronized float getZoom() {
    return zoom;
  }

  /** Sets the current state and notifies the listeners of the start of an animation */
  private final void commitAnimation(CameraMotion animation, CameraState pending, int animationFlags) {
    synchronized (this) {
      if (animationListener != null) {
        animationListener.onAnimationStart(animationFlags);
      }
      this.animation = animation;
      hasPending = true;
      currentState = stateManager.constrainCamera(animation.getState());
      // A null pending state is stored as null; any other pending state is constrained first.
      pendingState = pending != null ? stateManager.constrainCamera(pending) : pending;
      // Wakes any thread waiting on this object for the state to change.
      notifyAll();
    }
    // The map listener is called outside the lock, so it may call back into this controller.
    if (mapListener != null) {
      mapListener.onMapChanged(false, true);
    }
  }

  /**
   * Starts the specified animation instance.
   *
   * @param state The state to animate to
   * @param duration Length of the animation in ms, 0 to jump
   * @param animationFlags Flags passed to the animation listener
   */
  private void startAnimation(CameraMotion state, int duration, int animationFlags) {
    animateTo(state, duration, duration == 0 ? 0 : -1, animationFlags);
  }

  /**
   * Animate to the given state.
   * <p>
   * A duration of 0 jumps; a duration of -1 computes a duration from the distance.
   *
   * @param state Where to go to
   * @param nearDuration Length of the animation in ms when the delta is small
   * @param farDuration Length of the animation in ms when the delta is large (>
   *        {@link #levelThreshold} levels)
   * @param animationFlags Flags passed to the animation listener
   */
  public final void animateTo(
      CameraMotion state, int nearDuration, int farDuration, int animationFlags) {
    // A forced jump, or a target equal to the running animation, makes both durations 0 so the
    // move commits at once.
    if (forceJump || animation.equals(state)) {
      nearDuration = farDuration = 0;
    }
    // forceJump only lasts for one move, so it is cleared whether or not it was used.
    forceJump = false;
    CameraState oldState = currentState;

    // The target is resolved against the current state before any distance or zoom is measured.
    CameraState newState = state.getState().relativeTo(oldState);

    synchronized (this) {
      // set the dampened zoom
      zoom = newState.getZoom();
    }

    float change = Math.abs(newState.getZoom() - oldState.getZoom());
    int mipmapSize = 1 << 30;
    // The midpoint zoom is capped at 30 so the shift below never exceeds the 1 << 30 base; at
    // zooms 10 and 12 the midpoint is 11, giving a size of 1 << 19.
    int minMipmap = Math.min(Math.round((newState.getZoom() + oldState.getZoom()) * .5f), 30);
    mipmapSize >>= minMipmap;

    float mercator = newState.getCenter().distanceTo(oldState.getCenter());
    float pixeldiff = mercator / mipmapSize;
    // Moves of at most levelThreshold pixels at the midpoint zoom use the near path; longer ones
    // use the far path.
    boolean same = pixeldiff <= levelThreshold;    
    if (same) {
      // A zero duration jumps immediately.
      if (nearDuration == 0) {
        commitAnimation(state, null, animationFlags);
      } else {
        if (nearDuration == -1) {
          // The zoom change is clamped to 8 levels, so this gives 1050 ms with no zoom change and
          // 1575 ms for 8 or more levels.
          nearDuration = (int) ((1.5f + (Math.min(change, 8) / 8) * .75f) * 700.0f);
        }
        commitAnimation(new AnimatedMove(oldState, state, nearDuration, true, 0), null,
            animationFlags);
      }
    } else {
      // Two different logic paths: Asymptotting requires an ending state.
      if (farDuration == 0) {
        commitAnimation(state, null, animationFlags);
      } else {
        if (farDuration == -1) {
          // m measures how far past the threshold the distance is, as a fraction of the largest
          // possible pixel distance at this size, so it stays near 0 for ordinary moves.
          float m = (pixeldiff - levelThreshold) / ((float) (1 << 30) / mipmapSize - levelThreshold);
          // The duration runs from 980 ms at the threshold up to 3850 ms at m = 1, and is then
          // capped at 2500 ms before the speed scale is applied.
          int computedDuration = (int) ((1.4f + m * 4.1f) * 700);          
          // apply the speed scale.
          farDuration = (int) (Math.min(computedDuration, 2500) * speedScale);
        }
        // The coefficient grows with the move distance as mercator^2.39 scaled down by 2^58.71; it
        // is passed to AnimatedMove, which hands it to the interpolation for long moves.
        float coef = (float) Math.pow(2, Math.log(mercator) * inverseLog2 * 2.39 - 58.71);
        // newState becomes the pending end state.
        commitAnimation(new AnimatedMove(oldState, state, farDuration, false, coef), newState,
            animationFlags);
      }
    }
  }

  // Common Camera API
  @Override
  public final int update(Camera camera) {
    int zoomLevel = 0;
    synchronized (this) {
      // if we have an active camera animation, update it, otherwise constrain the current state
      if (animation instanceof AbstractCamera) {
        AbstractCamera animationInstance = (AbstractCamera) animation;
        zoomLevel = animationInstance.getZoomLevel();
        // The animation may replace itself, for example with its end state once it finishes.
        animation = animationInstance.applyConstraint(camera);
        currentState = stateManager.constrainCamera(animation.getState());
        notifyAll();
        // Flags are combined from before and after the step, so a bit set in either one stays set.
        zoomLevel |= animationInstance.getZoomLevel();
      } else {
        animation = stateManager.constrainCamera(animation.getState());
        currentState = animation.getState();

        notifyAll();
      }

      camera.setState(currentState);

      // Notify StateListener once the pending state has settled.
      if (hasPending && zoomLevel == 0) {
        if (stateListener != null) {
          stateListener.onStateChanged(currentState);
        }
        hasPending = false;

        // The settled zoom replaces the early value set by the zoom and animate calls.
        zoom = currentState.getZoom();
      }

      if (stateObserver != null) {
        stateObserver.onStateUpdate(currentState);
      }
    }

    // Forward to the frame listener unless still animating.
    if ((zoomLevel & 2) == 0) {
      if (frameListener != null) {
        frameListener.onFrame(camera);
      }
    }
    return zoomLevel;
  }

  /** Get the currently pending state */
  @Override
  public final CameraState getPendingState() {
    return pendingState;
  }

  /**
   * Offsets the center of the map.
   * @param x Density independent pixels
   * @param y Density independent pixels
   * @param animationFlags Flags passed to the animation listener
   */
  public final synchronized void panBy(float x, float y, int animationFlags) {
    if (animation instanceof InertiaAnimation) {
      ((InertiaAnimation) animation).accumulate(0, 0, 0, 0, x, y);
    } else {
      // Starts a new accumulator from the current animation state, and later pans add to it.
      InertiaAnimation target = new InertiaAnimation(animation.getState(), stateManager);
      target.accumulate(0, 0, 0, 0, x, y);
      commitAnimation(target, null, animationFlags);
    }
  }

  /**
   * Flings by the given initial magnitude
   * @param velocityX density independent pixels per second
   * @param velocityY density independent pixels per second
   */
  public final synchronized void flingBy(float velocityX, float velocityY, int animationFlags) {
    if (!(animation instanceof FlingAnimation)) {
      FlingAnimation target = new FlingAnimation(animation.getState(), stateManager);
      // Always reports flag 1 to the animation listener, whatever flags were passed in.
      commitAnimation(target, null, 1);
    }
    ((FlingAnimation) animation).startFling(velocityX, velocityY);
  }

  /**
   * Offsets the zoom of the camera.
   * @param dz zoom delta
   * @param focusX the x coordinate of the fixed point
   * @param focusY the y coordinate of the fixed point
   */
  public final synchronized float zoomAbout(
      float dz, float focusX, float focusY, int animationFlags) {
    CameraState target = currentState;
    float newZoom = target.getZoom() + dz;
    target = stateManager.constrainCamera(new CameraState(
        target.getCenter(),
        newZoom,
        target.getTilt(),
        target.getBearing(),
        target.getElevation()));
    // If the zoom doesn't change, don't animate.
    if (currentState.getZoom() == target.getZoom()) {
      return currentState.getZoom();
    } else {
      float zoom;
      if (animation instanceof InertiaAnimation) {
        // Element 0 of accumulate's result is the zoom the accumulated input will reach.
        zoom = ((InertiaAnimation) animation).accumulate(dz, 0, focusX, focusY, 0, 0)[0];
      } else {
        InertiaAnimation newAnimation = new InertiaAnimation(animation.getState(), stateManager);
        zoom = newAnimation.accumulate(dz, 0, focusX, focusY, 0, 0)[0];
        commitAnimation(newAnimation, null, 1);
      }
      this.zoom = zoom;
      return zoom;
    }
  }

  public final synchronized void tiltBy(float dt, int animationFlags, int duration) {
    CameraState tiltTarget = currentState;
    float newTilt = tiltTarget.getTilt() + dt;
    tiltTarget = stateManager.constrainCamera(
        new CameraState(
            tiltTarget.getCenter(),
            tiltTarget.getZoom(),
            newTilt,
            tiltTarget.getBearing(),
            tiltTarget.getElevation()));
    // The duration is ignored; the tilt always jumps.
    startAnimation(tiltTarget, 0, 1);
  }

  /**
   * Offsets the zoom of the camera.
   * @param dz zoom delta
   * @param animationFlags Flags passed to the animation listener
   */
  public final float zoomBy(float dz, int animationFlags, int duration) {
    CameraState target = currentState;
    target = stateManager.constrainCamera(new CameraState(
        target.getCenter(),
        target.getZoom() + dz,
        target.getTilt(),
        target.getBearing(),
        target.getElevation()));
    // The duration sets the animation length, and animationFlags are passed to the listener.
    startAnimation(target, duration, animationFlags);
    return target.getZoom();
  }

  /**
   * Starts a zoom animation and returns the expected zoom level.
   * @param dz Zoom delta
   * @param focusX
   * @param focusY
   * @param duration Duration of animation in ms
   * @param animationFlags Flags passed to the animation listener
   */
  public final float animateZoomAround(
      float dz, float focusX, float focusY, int duration, int animationFlags) {
    // Create a zoom around animation that pans too.
    CameraState src = currentState;

    // update the zoom value immediately
    synchronized (this) {
      zoom = src.getZoom() + dz;
    }

    commitAnimation(
        new ZoomAroundAnimation(src, stateManager, dz, focusX, focusY, duration),
        null, animationFlags);

    // The returned zoom is clamped to the range [2, maxZoom], although the stored zoom is not.
    return Math.max(Math.min(src.getZoom() + dz, maxZoom), 2);
  }

  /**
   * Rotates the camera about the given point.
   * @param pivotX
   * @param pivotY
   * @param dBearing the change in bearing
   */
  public final synchronized float panVertically(
      float pivotX, float pivotY, float dBearing, int animationFlags) {
    float result;
    if (animation instanceof InertiaAnimation) {
      result = ((InertiaAnimation) animation).accumulate(0, dBearing, pivotX, pivotY, 0, 0)[1];
    } else {
      InertiaAnimation target = new InertiaAnimation(currentState, stateManager);
      commitAnimation(target, null, 1);
      // Element 1 is the expected bearing, already put into the range [0, 360).
      result = target.accumulate(0, dBearing, pivotX, pivotY, 0, 0)[1];
    }
    return result;
  }

  /**
   * Passes the value to the zoom controller's minimum zoom preference.
   */
  public final void setMinZoom(float zenith) {
    stateManager.setMinZoomPreference2(zenith);
  }

  /**
   * Passes the value to the zoom controller's maximum zoom preference.
   */
  public final void setMaxZoom(float zenith) {
    stateManager.setMaxZoomPreference2(zenith);
  }

  /** Notifies the idle listener. */
  public final boolean notifyIdleListener() {
    if (idleListener != null) {
      idleListener.onIdle();
    }
    // Always returns false.
    return false;
  }

  /**
   * Offset the input state by the desired amount, giving a view holistically in the direction of
   * up.
   * @param input The input camera state that should be updated
   * @param viewpoint Knowledge about the camera scale and shape
   * @param desiredDx Density independent pixels
   * @param desiredDy Density independent pixels
   * @return a new camera state that satisfies the conditions
   */
  public static CameraState offsetState(
      CameraState input, Camera viewpoint, float desiredDx, float desiredDy) {
    // modulate offsets by the scale of the map
    desiredDx *= viewpoint.getScale();

    // modulate the vertical offset by the scale and the tilt
    desiredDy = -desiredDy * viewpoint.getScale()
        / (float) Math.cos(Math.toRadians(viewpoint.getTilt()));

    // The camera's screen axes are projected to 2D so the pixel offsets follow the bearing.
    Vec3 xAxis = viewpoint.getXAxis();
    Vec3 yAxis = viewpoint.getYAxis();

    Matrix xAxisInPointSize = xAxis.toPoint2();
    Matrix yAxisInPointSize = yAxis.toPoint2();

    Matrix.scaleInto(xAxisInPointSize, desiredDx, xAxisInPointSize);
    Matrix.scaleInto(yAxisInPointSize, desiredDy, yAxisInPointSize);

    Matrix center = viewpoint.getCenter();
    float zoom = input.getZoom();
    Matrix offSetX = center.plus(xAxisInPointSize);
    Matrix.addInto(offSetX, yAxisInPointSize, offSetX);

    // Elevation is always reset to 0.
    return new CameraState(
        offSetX,
        zoom,
        input.getTilt(),
        input.getBearing(),
        0);
  }

  /**
   * Rotates the camera center around the pivot by the given degrees.
   * @param viewpoint Knowledge about the camera scale and shape
   * @param pivot Focus point
   * @param degreesToRotate Degrees to rotate
   * @return a new camera state that satisfies the conditions
   */
  public static CameraState rotateAroundPoint(
      Camera viewpoint, ZoomController resolver, Matrix pivot, float degreesToRotate) {
    Matrix center = viewpoint.getCenter();

    int transX = center.getX() - pivot.getX();
    int transY = center.getY() - pivot.getY();

    float radRotate = (float) (degreesToRotate * Math.PI / (float) 180);
    // The rotation is applied in the opposite sense to the bearing change.
    float sign = -1.0f;
    float sinAngle = (float) (Math.sin(sign * radRotate));
    float cosAngle = (float) (Math.cos(sign * radRotate));

    // The rotated center is truncated to integer map coordinates.
    int outPutX = (int) (pivot.getX() + (transX * cosAngle - transY * sinAngle));
    int outPutY = (int) (pivot.getY() + (transX * sinAngle + transY * cosAngle));

    Matrix offSetX = new Matrix(outPutX, outPutY);

    // The new bearing is normalized into the range [0, 360).
    float deltaBearing = normalizeDegrees(viewpoint.getBearing() + degreesToRotate);

    float zoom = viewpoint.getZoom();
    float tilt = viewpoint.getTilt();

    return resolver.constrainCamera(
        new CameraState(
            offSetX,
            zoom,
            tilt,
            deltaBearing,
            0));
  }

  /**
   * Zooms the state while keeping the given pixel in place.
   * @param initialState The state we want to modify
   * @param viewpoint Camera information about how data is represented on screen
   * @param constraint Something to call before returning a value
   * @param deltaZ Zoom delta, capped at {@link #maxZoom}
   * @param pixelX Pixel X coordinate of the fixed point
   * @param pixelY Pixel Y coordinate of the fixed point
   * @return A new instance of CameraState with modifications applied
   */
  public static CameraState moveStateByPixels(
      CameraState initialState,
      Camera viewpoint,
      ZoomController constraint,
      float deltaZ,
      float pixelX,
      float pixelY) {
    // The focus point is measured as an offset from the screen center.
    float dx = pixelX - viewpoint.getWidth() / 2.0f;
    float dy = pixelY - viewpoint.getHeight() / 2.0f;

    CameraState offsetState, finalState;
    // First moves the view so the focus pixel sits at the center, then zooms about it.
    offsetState = constraint.constrainCamera(offsetState(initialState, viewpoint, dx, dy));

    finalState = new CameraState(
        offsetState.getCenter(),
        Math.min(maxZoom, offsetState.getZoom() + deltaZ),
        offsetState.getTilt(),
        offsetState.getBearing(),
        0);

    // The viewpoint is changed in place so the offset back uses the new zoom's scale.
    viewpoint.setState(finalState);
    // Moving back by the same pixel offset keeps the focus point fixed on screen.
    return offsetState(finalState, viewpoint, -dx, -dy);
  }

  static float normalizeDegrees(float bearing) {
    // Each loop subtracts or adds one turn, so a value that is many turns out of range takes many
    // iterations.
    while (bearing >= 360) {
      bearing -= 360;
    }
    while (bearing < 0) {
      bearing += 360;
    }
    return bearing;
  }

  /** Resets the zoom controller's zoom preferences */
  public final void resetZoomLimits() {
    stateManager.resetZoomPreferences();
  }

  public final void setTargetBounds(LatLngBounds bounds) {
    stateManager.setCameraBounds(bounds);
  }

  /** MapView hands the camera its grid controller; this camera does not use it. */
  public final void setGridController(GridController gridController) {
  }
}

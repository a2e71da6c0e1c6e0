package com.google.android.m4b.maps.camera2;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.m4b.maps.internal.CameraIdleListener;
import com.google.android.m4b.maps.internal.CameraMoveCanceledListener;
import com.google.android.m4b.maps.internal.CameraMoveListener;
import com.google.android.m4b.maps.internal.CameraMoveStartedListener;
import com.google.android.m4b.maps.model.RuntimeRemoteException;
import com.google.android.m4b.maps.util.Logging;
import com.google.android.m4b.maps.util.ThreadChecker;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class CameraChangeDispatcher {
  private static final String TAG = CameraChangeDispatcher.class.getSimpleName();

  private final Executor executor;
  private final ThreadChecker uiThreadChecker;

  /** Set to true if any part of the camera is in motion. */
  private boolean cameraInMotion;

  /** Set to true if a user touch is detected. */
  private boolean touchInProgress;

  /**
   * The latest camera state passed to {@link #setCameraState(int)}.
   */
  private int cameraState;

  /**
   * Incremented by each call to {@link #setCameraState(int)}.
   * Allows us to ignore outdated {@link #onCameraChangeFinished(int)} calls.
   */
  private int cameraChangeCount;

  private CameraMoveCanceledListener gestureListener;
  private CameraIdleListener cameraIdleListener;
  private CameraMoveStartedListener cameraStateListener;
  private CameraMoveListener cameraMoveListener;
  private final Collection<CameraMoveStartedListener> cameraStateListeners;

  public CameraChangeDispatcher(Executor executor, ThreadChecker uiThreadChecker) {
    this.executor = executor;
    this.uiThreadChecker = uiThreadChecker;
    this.cameraInMotion = false;
    this.touchInProgress = false;
    this.cameraState = -1;
    this.cameraChangeCount = 0;
    this.cameraStateListeners = new CopyOnWriteArrayList<CameraMoveStartedListener>();
  }

  private boolean isCameraBusy() {
    return cameraInMotion || touchInProgress;
  }

  public final void setCameraState(int newState) {
    uiThreadChecker.checkUiThread();

    // The counter is read off the UI thread in scheduleCameraChangeFinished, so it is only touched
    // under this lock.
    synchronized (this) {
      cameraChangeCount++;
    }

    RemoteException error = null;
    // A move-cancel is reported only when the state changes while motion or a touch is already
    // under way.
    boolean newlyBusy =
        (cameraState != newState) && isCameraBusy();
    // State -4 changes the stored state but is never reported as a move start.
    boolean notifyCameraState =
        (cameraState != newState) && (newState != -4);
    // The state is stored before the listeners run, so a listener that throws still leaves the new
    // state in place.
    cameraState = newState;

    // Every state change marks the camera as moving until a current onCameraChangeFinished clears
    // it.
    cameraInMotion = true;
    // A user touch is noted here; it is cleared in onTouchEnd2().
    if (newState == 1) {
      touchInProgress = true;
    }
    try {
      if (gestureListener != null && newlyBusy) {
        gestureListener.onCameraMoveCanceled();
      }
      if (notifyCameraState) {
        int converted;
        // Only states 1 to 3 may be reported; any other reported state throws here, after the
        // state and flags were already updated.
        switch (newState) {
          case 1:
            converted = 1;
            break;
          case 2:
            converted = 2;
            break;
          case 3:
            converted = 3;
            break;
          default:
            throw new IllegalStateException("Unknown camera state");
        }

        // The copy-on-write list lets listeners be added while this loop runs without a
        // ConcurrentModificationException.
        for (CameraMoveStartedListener client : cameraStateListeners) {
          client.onCameraMoveStarted(converted);
        }
        if (cameraStateListener != null) {
          cameraStateListener.onCameraMoveStarted(converted);
        }
      }
    } catch (RemoteException e) {
      error = e;
    }
    // A remote failure stops the remaining listeners and is rethrown unchecked.
    if (error != null) {
      throw new RuntimeRemoteException(error);
    }
  }

  /**
   * Called when the user touch stops - it can re-enable "camera idle" for the map.
   */
  public final void onTouchEnd2() {
    uiThreadChecker.checkUiThread();
    // A second end without a matching touch start is logged and ignored, so idle is not reported
    // twice.
    if (!touchInProgress) {
      if (Logging.isLoggable(TAG, Log.WARN)) {
        android.util.Log.w(TAG, "onTouchEnd() called when no touch is in progress!");
      }
      return;
    }

    touchInProgress = false;
    notifyCameraIdle();
  }

  /**
   * Posts a {@link CameraMoveStartedTask} to the executor.
   */
  public final void onCameraMoveStarted() {
    // Runs off the UI thread and hands the work to the executor.
    uiThreadChecker.checkNotUiThread();
    executor.execute(new CameraMoveStartedTask(this));
  }

  /**
   * Notifies client of camera move if required.
   */
  final void notifyCameraMove() {
    uiThreadChecker.checkUiThread();
    // Move updates are suppressed for state -4 and when no motion is in progress.
    if (cameraInMotion && cameraState != -4 && cameraMoveListener != null) {
      try {
        cameraMoveListener.onCameraMove();
      } catch (RemoteException e) {
        throw new RuntimeRemoteException(e);
      }
    }
  }

  /**
   * Posts a {@link CameraChangeFinishedTask} carrying the current change count to the executor.
   */
  public final void scheduleCameraChangeFinished() {
    // The count is captured here, off the UI thread, so that a state change arriving before the
    // task runs makes it stale.
    uiThreadChecker.checkNotUiThread();
    int cameraChangeCountCapture;
    synchronized (this) {
      cameraChangeCountCapture = cameraChangeCount;
    }
    executor.execute(new CameraChangeFinishedTask(this, cameraChangeCountCapture));
  }

  /**
   * Ends the camera motion and notifies the idle listener if nothing else keeps the camera busy.
   */
  final void onCameraChangeFinished(int cameraChangeCountCapture) {
    uiThreadChecker.checkUiThread();
    synchronized (this) {
      // A captured count below the current one means setCameraState ran after this task was
      // posted, so this finish is ignored.
      if (cameraChangeCountCapture < cameraChangeCount) {
        // There has been a new camera state event since onCameraChangeFinished was posted.
        return;
      }
    }

    if (!cameraInMotion) {
      if (Logging.isLoggable(TAG, Log.DEBUG)) {
        android.util.Log.d(TAG, "onCameraChangeFinished called when camera is not in motion.");
      }
      return;
    }

    // Idle is reported only if no touch is still in progress as well.
    cameraInMotion = false;
    notifyCameraIdle();
  }

  /**
   * Checks if neither camera motion nor a touch is in progress and calls the client, if so.
   */
  private void notifyCameraIdle() {
    if (!isCameraBusy()) {
      // Resetting to -1 makes the next setCameraState count as a change and notify listeners.
      cameraState = -1;
      if (cameraIdleListener != null) {
        try {
          cameraIdleListener.onCameraIdle();
        } catch (RemoteException e) {
          throw new RuntimeRemoteException(e);
        }
      }
    }
  }

  /**
   * Sets the camera state listener.
   */
  public final void setCameraStateListener(CameraMoveStartedListener listener) {
    uiThreadChecker.checkUiThread();
    cameraStateListener = listener;
  }

  /**
   * Sets the camera move listener.
   */
  public final void setCameraMoveListener(CameraMoveListener listener) {
    uiThreadChecker.checkUiThread();
    cameraMoveListener = listener;
  }

  /**
   * Sets the gesture listener.
   */
  public final void setGestureListener(CameraMoveCanceledListener listener) {
    uiThreadChecker.checkUiThread();
    gestureListener = listener;
  }

  /**
   * Set the camera idle listener.
   */
  public final void setCameraIdleListener(CameraIdleListener listener) {
    uiThreadChecker.checkUiThread();
    cameraIdleListener = listener;
  }
}

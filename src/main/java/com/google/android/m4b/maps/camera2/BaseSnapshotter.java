package com.google.android.m4b.maps.camera2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.google.android.m4b.maps.lifecycle.ObjectWrapper;
import com.google.android.m4b.maps.internal.SnapshotReadyCallback;
import com.google.android.m4b.maps.model.RuntimeRemoteException;
import com.google.android.m4b.maps.util.Logs;

import java.util.concurrent.Executor;

/**
 * Base class for taking snapshots of a map view.
 */
public abstract class BaseSnapshotter {

  protected final Executor executor;

  /**
   * Decides whether a Bitmap is delivered directly or wrapped.
   */
  private final MemoryLimiter memoryLimiter;

  /** The map view being captured. */
  public final View mapView;

  private final View baseView;

  /** Overlay view associated with the map surface. */
  private final View overlayView;

  /**
   * Makes sure the bitmap matches the map's dimensions, then renders a snapshot into it.
   */
  public synchronized void captureSnapshot(Bitmap bitmap,
      final SnapshotReadyCallback callback,
      final boolean delayedRelaunch) {
    // If the view has not been laid out, a width or height of 0 makes Bitmap.createBitmap throw.
    final int width = mapView.getWidth();
    final int height = mapView.getHeight();
    // A null bitmap, or one whose size differs from the view, is replaced by a new ARGB_8888
    // bitmap at the view's size. The caller's bitmap is then not drawn into.
    if (bitmap == null) {
      bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    } else if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
      Logs.log(Log.WARN,
          "The Bitmap provided in the "
              + "snapshot() method does not match the map's dimensions, hence "
              + "another Bitmap is allocated with the right dimensions. If "
              + "you think this is due to the fact that the map was resized, "
              + "you can ignore this message. Otherwise, you should check the "
              + "dimensions of the Bitmap passed to the method.");
      bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }
    final Bitmap finalBitmap = bitmap;
    renderSnapshot(finalBitmap, callback, delayedRelaunch);
  }

  protected BaseSnapshotter(View mapView, View baseView,
      View overlayView, Executor executor,
      MemoryLimiter memoryLimiter) {

    this.mapView = mapView;
    this.baseView = baseView;
    this.overlayView = overlayView;
    this.executor = executor;
    this.memoryLimiter = memoryLimiter;
  }

  /**
   * Hands the bitmap to the callback, wrapped when the memory limiter reports the limit as
   * exceeded.
   */
  public void deliverSnapshot(SnapshotReadyCallback callback, Bitmap bitmap) {
    try {
      // Any limit reached on the memory limiter's check with a value of 4000000 sends the bitmap
      // wrapped instead of passed directly.
      if (!memoryLimiter.exceeds(4000000)) {
        callback.onBitmapReady(bitmap);
      } else {
        callback.onWrappedBitmapReady(ObjectWrapper.wrap(bitmap));
      }
    } catch (RemoteException e) {
      // The remote failure is rethrown as an unchecked exception, so callers need no
      // RemoteException handling.
      throw new RuntimeRemoteException(e);
    }
  }

  public void drawOverlays(final Bitmap bitmap, boolean withOverlays) {
    Canvas canvas = new Canvas(bitmap);
    // The base view is drawn first and the overlay on top of it, so overlays are never hidden by
    // the map.
    baseView.draw(canvas);
    if (withOverlays) {
      overlayView.draw(canvas);
    }
  }

  protected abstract void renderSnapshot(final Bitmap bitmap, final SnapshotReadyCallback callback,
      boolean delayedRelaunch);

}

/*
 * Draws the owner's view into the given bitmap, then passes that bitmap and the flag to the
 * owner's onDrawn and hands it to the listener through deliverBitmap.
 */
package com.google.android.m4b.maps.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.android.m4b.maps.listeners.BitmapCallback;

/**
 * Handles drawing to an off-screen bitmap.
 */
final class BitmapDrawTask implements Runnable {
  private MapView owner;
  private Bitmap bitmap;
  private boolean flag;
  private BitmapCallback listener;

  BitmapDrawTask(MapView owner, Bitmap bitmap, boolean flag, BitmapCallback listener) {
    this.owner = owner;
    this.bitmap = bitmap;
    this.flag = flag;
    this.listener = listener;
  }

  @Override
  public final void run() {
    // The canvas writes straight into the bitmap's pixels, so the bitmap must be mutable; onDrawn
    // and deliverBitmap run only after the draw has returned.
    Canvas canvas = new Canvas(this.bitmap);
    this.owner.view.draw(canvas);
    this.owner.onDrawn(this.bitmap, this.flag);
    this.owner.deliverBitmap(this.listener, this.bitmap);
  }
}

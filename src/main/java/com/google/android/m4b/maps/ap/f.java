/*
 * Layout listener that waits for the view to get a size, then runs the deferred e.b(g) and
 * unregisters itself. Below Jelly Bean it uses the deprecated removal method, because the newer
 * one does not exist there. Until then, each layout does nothing.
 */
package com.google.android.m4b.maps.ap;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

final class f implements ViewTreeObserver.OnGlobalLayoutListener {

  private e b;
  private g a;

  f(e layer, g markerHolder) {
    this.b = layer;
    this.a = markerHolder;
  }

  @SuppressLint({"NewApi"})
  @SuppressWarnings("deprecation")
  @Override
  public final void onGlobalLayout() {
    if (b.e()) {
      b.b(a);
      ViewTreeObserver obs = ((View) b.c).getViewTreeObserver();
      int sdk = Build.VERSION.SDK_INT;
      if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
        obs.removeGlobalOnLayoutListener(this);
      } else {
        obs.removeOnGlobalLayoutListener(this);
      }
    }
  }
}

/*
 * While its dispatcher is active, posts each notification from the delegate to the dispatcher's
 * handler as an m or n runnable.
 */
package com.google.android.m4b.maps.ap;

import com.google.android.m4b.maps.camera2.bo;
import com.google.android.m4b.maps.camera2.bs;

final class l implements bs {

  final k a;

  l(k dispatcher) {
    a = dispatcher;
  }

  @Override
  public void a() {
    if (a.d()) {
      a.h.post(new m(this));
    }
  }

  @Override
  public void a(final bo update) {
    if (a.d()) {
      a.h.post(new n(this, update));
    }
  }
}

/*
 * Removes the listener registration stored under a bu key when b runs, by deleting that key from
 * the map returned by the client's c(). If nothing was registered under that key, it logs through
 * Log.wtf and passes a j.j wrapping ab.b to a_5.b.
 */
package com.google.android.m4b.maps.k;

import android.util.Log;

public final class UnregisterListenerTask extends b {
  private bu<?> key;

  public UnregisterListenerTask(bu<?> key, com.google.android.m4b.maps.aa.g<Void> taskSource) {
    super(4, taskSource);
    this.key = key;
  }

  @Override
  public void b(be<?> apiClient) {
    by registration = apiClient.c().remove(key);
    if (registration != null) {
      // Removing a registered listener is not supported here.
      throw new NoSuchMethodError();
    } else {
      Log.wtf("UnregisterListenerTask",
          "Received call to unregister a listener without a matching registration call.",
          new Exception());
      a_5.b(new com.google.android.m4b.maps.j.j(com.google.android.m4b.maps.j.ab.b));
    }
  }

  @Override
  public void a(ab responseState, boolean success) {
    // No-op.
  }

}

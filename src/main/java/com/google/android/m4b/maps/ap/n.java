/*
 * Delivers one update while holding the dispatcher's monitor. Callback e, if set, receives a bn
 * built from the dispatcher, the update and config i_3, and each observer in f receives the raw
 * update. A RemoteException becomes a RuntimeRemoteException.
 */
package com.google.android.m4b.maps.ap;

import android.os.RemoteException;

import com.google.android.m4b.maps.camera2.bn;
import com.google.android.m4b.maps.camera2.bo;
import com.google.android.m4b.maps.camera2.bs;
import com.google.android.m4b.maps.model.RuntimeRemoteException;

final class n implements Runnable {

  private l b;
  private bo a;

  n(l forwarder, bo result) {
    this.b = forwarder;
    this.a = result;
  }

  @Override
  public final void run() {
    synchronized (b.a) {
      try {
        if (b.a.e != null) {
          b.a.e.a(new bn(b.a, a, b.a.i_3));
        }
        for (bs listener : b.a.f) {
          listener.a(a);
        }
      } catch (RemoteException ex) {
        throw new RuntimeRemoteException(ex);
      }
    }
  }

}

/*
 * Holding the dispatcher's monitor, calls callback e if it is set and then every observer in f.
 * Any RemoteException is rethrown as an unchecked RuntimeRemoteException.
 */
package com.google.android.m4b.maps.ap;

import android.os.RemoteException;

import com.google.android.m4b.maps.camera2.bs;
import com.google.android.m4b.maps.model.RuntimeRemoteException;

final class m implements Runnable {

  private l a;

  m(l forwarder) {
    this.a = forwarder;
  }

  @Override
  public final void run() {
    synchronized (a.a) {
      try {
        if (a.a.e != null) {
          a.a.e.a();
        }
        for (bs listener : a.a.f) {
          listener.a();
        }
      } catch (RemoteException ex) {
        throw new RuntimeRemoteException(ex);
      }
    }
  }

}

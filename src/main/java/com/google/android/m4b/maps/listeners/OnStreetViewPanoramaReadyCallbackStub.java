/*
 * Receives the ready notification for a street view panorama and turns the incoming binder into a
 * StreetViewPanoramaDelegate before calling the abstract callback. Unlike the other stubs here, it
 * resolves the binder by hand rather than through an asInterface helper.
 */
package com.google.android.m4b.maps.listeners;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.m4b.maps.remote.RemoteStub;

/**
 * Binder stub that receives the street view panorama delegate once it is ready.
 */
public abstract class OnStreetViewPanoramaReadyCallbackStub
    extends RemoteStub
    implements OnStreetViewPanoramaReadyCallback {

  public OnStreetViewPanoramaReadyCallbackStub() {
    attachInterface(this,
        "com.google.android.m4b.maps.internal.IOnStreetViewPanoramaReadyCallback");
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
    if (dispatchTransact(code, data, reply, flags)) {
      return true;
    }
    switch (code) {
      case 1:
        IBinder binder = data.readStrongBinder();
        StreetViewPanoramaDelegate delegate;
        // A null binder is passed on as a null delegate rather than wrapped, so the callback can
        // receive null.
        if (binder == null) {
          delegate = null;
        } else {
          // Use the local object when in-process, otherwise wrap the remote binder.
          IInterface localInterface = binder.queryLocalInterface(
              "com.google.android.m4b.maps.internal.IStreetViewPanoramaDelegate");
          // A local object of any other type also falls through to the proxy branch, since only
          // the instanceof check decides.
          delegate = localInterface instanceof StreetViewPanoramaDelegate
              ? (StreetViewPanoramaDelegate) localInterface
              : new StreetViewPanoramaDelegateProxy(binder);
        }
        onStreetViewPanoramaReady(delegate);
        reply.writeNoException();
        return true;
      default:
        return false;
    }
  }
}

/*
 * Hands the ready street view panorama delegate to a remote callback by writing the delegate as a
 * strong binder under code 1. On the far side, the stub either uses the local object or wraps the
 * binder in a proxy.
 */
package com.google.android.m4b.maps.listeners;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.m4b.maps.remote.ParcelHelper;
import com.google.android.m4b.maps.remote.RemoteProxy;

/**
 * Binder proxy that passes the street view panorama delegate to a remote callback.
 */
public final class OnStreetViewPanoramaReadyCallbackProxy extends RemoteProxy
    implements OnStreetViewPanoramaReadyCallback {

  OnStreetViewPanoramaReadyCallbackProxy(IBinder remote) {
    super(remote,  "com.google.android.m4b.maps.internal.IOnStreetViewPanoramaReadyCallback");
  }

  @Override
  public final void onStreetViewPanoramaReady(StreetViewPanoramaDelegate delegate) {
    Parcel data = newParcel();
    ParcelHelper.writeStrongInterface(data, delegate);
    transactAndReadVoid(1, data);
  }
}

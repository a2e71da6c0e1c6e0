/*
 * Forwards a street view location change to a remote listener: the StreetViewPanoramaLocation is
 * written as a parcelable and sent as code 1. The stub rebuilds it with
 * StreetViewPanoramaLocation.CREATOR before calling its handler.
 */
package com.google.android.m4b.maps.listeners;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.m4b.maps.model.StreetViewPanoramaLocation;
import com.google.android.m4b.maps.remote.ParcelHelper;
import com.google.android.m4b.maps.remote.RemoteProxy;

public final class OnStreetViewPanoramaChangeListenerProxy extends RemoteProxy
    implements OnStreetViewPanoramaChangeListener {
  OnStreetViewPanoramaChangeListenerProxy(IBinder remote) {
    super(remote,
        "com.google.android.m4b.maps.internal.IOnStreetViewPanoramaChangeListener");
  }

  @Override
  public final void onStreetViewPanoramaChange(StreetViewPanoramaLocation streetViewPanoramaLocation) {
    Parcel data = newParcel();
    ParcelHelper.writeParcelable(data, streetViewPanoramaLocation);
    transactAndReadVoid(1, data);
  }
}

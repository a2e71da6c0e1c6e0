/*
 * Sends a street view click to a remote listener by writing the clicked
 * StreetViewPanoramaOrientation as a parcelable under code 1. The long-click proxy writes the same
 * type under the same code but with a different interface descriptor.
 */
package com.google.android.m4b.maps.listeners;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.m4b.maps.model.StreetViewPanoramaOrientation;
import com.google.android.m4b.maps.remote.ParcelHelper;
import com.google.android.m4b.maps.remote.RemoteProxy;

public final class OnStreetViewPanoramaClickListenerProxy extends RemoteProxy
    implements OnStreetViewPanoramaClickListener {

  OnStreetViewPanoramaClickListenerProxy(IBinder remote) {
    super(remote, "com.google.android.m4b.maps.internal.IOnStreetViewPanoramaClickListener");
  }

  @Override
  public final void onStreetViewPanoramaClick(StreetViewPanoramaOrientation orientation) {
    Parcel data = newParcel();
    ParcelHelper.writeParcelable(data, orientation);
    transactAndReadVoid(1, data);
  }
}

/*
 * Sends a long press on the street view panorama to a remote listener by writing the
 * StreetViewPanoramaOrientation as a parcelable under code 1. The payload and code equal the click
 * proxy's, so only the interface descriptor and the target binder differ.
 */
package com.google.android.m4b.maps.listeners;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.m4b.maps.model.StreetViewPanoramaOrientation;
import com.google.android.m4b.maps.remote.ParcelHelper;
import com.google.android.m4b.maps.remote.RemoteProxy;

public final class OnStreetViewPanoramaLongClickListenerProxy extends RemoteProxy
    implements OnStreetViewPanoramaLongClickListener {
  OnStreetViewPanoramaLongClickListenerProxy(IBinder remote) {
    super(remote, "com.google.android.m4b.maps.internal.IOnStreetViewPanoramaLongClickListener");
  }

  @Override
  public final void onStreetViewPanoramaLongClick(StreetViewPanoramaOrientation orientation) {
    Parcel data = newParcel();
    ParcelHelper.writeParcelable(data, orientation);
    transactAndReadVoid(1, data);
  }
}

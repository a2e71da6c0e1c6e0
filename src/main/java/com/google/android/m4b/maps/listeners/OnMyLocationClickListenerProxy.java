/*
 * Sends a my-location click to a remote listener by writing the Location as a parcelable under
 * code 1. The stub reads it back with Location.CREATOR.
 */
package com.google.android.m4b.maps.listeners;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.m4b.maps.remote.ParcelHelper;
import com.google.android.m4b.maps.remote.RemoteProxy;

public final class OnMyLocationClickListenerProxy extends RemoteProxy
    implements OnMyLocationClickListener {

  OnMyLocationClickListenerProxy(IBinder remote) {
    super(remote, "com.google.android.m4b.maps.internal.IOnMyLocationClickListener");
  }

  @Override
  public final void onMyLocationClick(Location location) {
    Parcel data = newParcel();
    ParcelHelper.writeParcelable(data, location);
    transactAndReadVoid(1, data);
  }

}

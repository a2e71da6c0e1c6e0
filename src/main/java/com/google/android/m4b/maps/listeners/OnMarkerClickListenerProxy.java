/*
 * Forwards a marker click to a remote listener by writing the marker delegate as a strong binder,
 * sending transaction code 1 and reading back a boolean answer. The reply parcel is recycled here
 * once the boolean has been read.
 */
package com.google.android.m4b.maps.listeners;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.m4b.maps.model.internal.IMarkerDelegate;
import com.google.android.m4b.maps.remote.ParcelHelper;
import com.google.android.m4b.maps.remote.RemoteProxy;

public final class OnMarkerClickListenerProxy extends RemoteProxy
    implements OnMarkerClickListener {

  OnMarkerClickListenerProxy(IBinder remote) {
    super(remote, "com.google.android.m4b.maps.internal.IOnMarkerClickListener");
  }

  @Override
  public final boolean onMarkerClick(IMarkerDelegate marker) {
    Parcel data = newParcel();
    ParcelHelper.writeStrongInterface(data, marker);
    Parcel reply = transactAndReadException(1, data);
    boolean returningValue = ParcelHelper.readBoolean(reply);
    reply.recycle();
    return returningValue;
  }
}

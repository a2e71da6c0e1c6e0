/*
 * Asks a remote listener whether it handled a my-location button click: an empty request goes out
 * as code 1, the boolean answer is read from the reply, and the reply is recycled before
 * returning.
 */
package com.google.android.m4b.maps.listeners;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.m4b.maps.remote.ParcelHelper;
import com.google.android.m4b.maps.remote.RemoteProxy;

public final class OnMyLocationButtonClickListenerProxy extends RemoteProxy
    implements OnMyLocationButtonClickListener {

  OnMyLocationButtonClickListenerProxy(IBinder remote) {
    super(remote, "com.google.android.m4b.maps.internal.IOnMyLocationButtonClickListener");
  }

  @Override
  public final boolean onMyLocationButtonClick() {
    Parcel data = newParcel();
    Parcel reply = transactAndReadException(1, data);
    boolean result = ParcelHelper.readBoolean(reply);
    reply.recycle();
    return result;
  }
}

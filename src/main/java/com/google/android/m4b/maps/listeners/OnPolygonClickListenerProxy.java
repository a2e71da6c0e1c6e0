/*
 * Reports a polygon click to a remote listener by writing the polygon delegate as a strong binder
 * under code 1. The stub on the other side turns that binder back into a delegate with
 * IPolygonDelegate.Stub.asInterface.
 */
package com.google.android.m4b.maps.listeners;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.m4b.maps.model.internal.IPolygonDelegate;
import com.google.android.m4b.maps.remote.ParcelHelper;
import com.google.android.m4b.maps.remote.RemoteProxy;

public final class OnPolygonClickListenerProxy extends RemoteProxy
    implements OnPolygonClickListener {

  OnPolygonClickListenerProxy(IBinder remote) {
    super(remote, "com.google.android.m4b.maps.internal.IOnPolygonClickListener");
  }

  @Override
  public final void onPolygonClick(IPolygonDelegate delegate) {
    Parcel data = newParcel();
    ParcelHelper.writeStrongInterface(data, delegate);
    transactAndReadVoid(1, data);
  }
}

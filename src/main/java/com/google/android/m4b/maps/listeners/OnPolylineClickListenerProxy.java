/*
 * Reports a polyline click to a remote listener by writing the polyline delegate as a strong
 * binder under code 1. The matching stub turns the binder back into a delegate with
 * IPolylineDelegate.Stub.asInterface before calling its handler.
 */
package com.google.android.m4b.maps.listeners;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.m4b.maps.model.internal.IPolylineDelegate;
import com.google.android.m4b.maps.remote.ParcelHelper;
import com.google.android.m4b.maps.remote.RemoteProxy;

public final class OnPolylineClickListenerProxy extends RemoteProxy
    implements OnPolylineClickListener {

  OnPolylineClickListenerProxy(IBinder remote) {
    super(remote, "com.google.android.m4b.maps.internal.IOnPolylineClickListener");
  }

  @Override
  public final void onPolylineClick(IPolylineDelegate delegate) {
    Parcel data = newParcel();
    ParcelHelper.writeStrongInterface(data, delegate);
    transactAndReadVoid(1, data);
  }

}

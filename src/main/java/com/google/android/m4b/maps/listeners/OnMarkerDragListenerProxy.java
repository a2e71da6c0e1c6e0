/*
 * Sends marker-drag events to a remote listener: each method writes the marker delegate as a
 * strong binder and sends a void transaction.
 */
package com.google.android.m4b.maps.listeners;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.m4b.maps.model.internal.IMarkerDelegate;
import com.google.android.m4b.maps.remote.ParcelHelper;
import com.google.android.m4b.maps.remote.RemoteProxy;

public final class OnMarkerDragListenerProxy extends RemoteProxy
    implements OnMarkerDragListener {

  OnMarkerDragListenerProxy(IBinder remote) {
    super(remote, "com.google.android.m4b.maps.internal.IOnMarkerDragListener");
  }

  @Override
  public final void onMarkerDragStart(IMarkerDelegate marker) {
    Parcel data = newParcel();
    ParcelHelper.writeStrongInterface(data, marker);
    // The codes follow the stub's switch, not the interface's declaration order: start is 1, end
    // is 2 and the ongoing drag is 3, so changing one side alone misroutes events.
    transactAndReadVoid(1, data);
  }

  @Override
  public final void onMarkerDragEnd(IMarkerDelegate marker) {
    Parcel data = newParcel();
    ParcelHelper.writeStrongInterface(data, marker);
    transactAndReadVoid(2, data);
  }

  @Override
  public final void onMarkerDrag(IMarkerDelegate marker) {
    Parcel data = newParcel();
    ParcelHelper.writeStrongInterface(data, marker);
    transactAndReadVoid(3, data);
  }
}

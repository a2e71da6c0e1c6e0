/*
 * Forwards location changes to a remote listener by writing the wrapped location as a strong
 * binder and sending transaction code 1. The stub reads it back with
 * ObjectWrapperStub.asInterface, and no value is returned.
 */
package com.google.android.m4b.maps.listeners;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.m4b.maps.lifecycle.IObjectWrapper;
import com.google.android.m4b.maps.remote.ParcelHelper;
import com.google.android.m4b.maps.remote.RemoteProxy;

public final class OnMyLocationChangeListenerProxy extends RemoteProxy
    implements OnMyLocationChangeListener {

  OnMyLocationChangeListenerProxy(IBinder remote) {
    super(remote, "com.google.android.m4b.maps.internal.IOnMyLocationChangeListener");
  }

  @Override
  public final void onMyLocationChanged(IObjectWrapper location) {
    Parcel data = newParcel();
    ParcelHelper.writeStrongInterface(data, location);
    transactAndReadVoid(1, data);
  }
}

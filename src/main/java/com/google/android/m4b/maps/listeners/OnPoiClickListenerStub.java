/*
 * Receives point-of-interest click transactions and rebuilds the PointOfInterest with its CREATOR
 * before calling the abstract handler. Unlike the other stubs here, onTransact declares
 * RemoteException, so an override may throw it.
 */
package com.google.android.m4b.maps.listeners;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.m4b.maps.model.PointOfInterest;
import com.google.android.m4b.maps.remote.ParcelHelper;
import com.google.android.m4b.maps.remote.RemoteStub;

public abstract class OnPoiClickListenerStub
    extends RemoteStub
    implements OnPoiClickListener {

  public OnPoiClickListenerStub() {
    attachInterface(this, "com.google.android.m4b.maps.internal.IOnPoiClickListener");
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (dispatchTransact(code, data, reply, flags)) {
      return true;
    }
    switch (code) {
      case 1:
        onPoiClick(ParcelHelper.readParcelable(data, PointOfInterest.CREATOR));
        reply.writeNoException();
        return true;
    }
    // Codes other than 1 that dispatchTransact leaves return false.
    return false;
  }
}

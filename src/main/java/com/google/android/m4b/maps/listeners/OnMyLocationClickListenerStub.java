/*
 * Handles my-location click transactions: code 1 rebuilds the Location through its CREATOR, calls
 * the abstract handler and then writes the no-exception header. Other codes that dispatchTransact
 * does not consume return false.
 */
package com.google.android.m4b.maps.listeners;

import android.location.Location;
import android.os.Parcel;

import com.google.android.m4b.maps.remote.ParcelHelper;
import com.google.android.m4b.maps.remote.RemoteStub;

public abstract class OnMyLocationClickListenerStub extends RemoteStub
    implements OnMyLocationClickListener {

  public OnMyLocationClickListenerStub() {
    attachInterface(this, "com.google.android.m4b.maps.internal.IOnMyLocationClickListener");
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
    if (dispatchTransact(code, data, reply, flags)) {
      return true;
    }
    switch (code) {
      case 1:
        // The sender must have written a Location at this point, since that is the only type read.
        onMyLocationClick(ParcelHelper.readParcelable(data, Location.CREATOR));
        reply.writeNoException();
        return true;
    }
    return false;
  }

}

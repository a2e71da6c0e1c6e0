/*
 * Answers my-location button click transactions by calling the abstract handler and writing its
 * boolean after the no-exception header, the order in which the proxy reads them.
 */
package com.google.android.m4b.maps.listeners;

import android.os.Parcel;

import com.google.android.m4b.maps.remote.ParcelHelper;
import com.google.android.m4b.maps.remote.RemoteStub;

public abstract class OnMyLocationButtonClickListenerStub
    extends RemoteStub
    implements OnMyLocationButtonClickListener {

  public OnMyLocationButtonClickListenerStub() {
    attachInterface(this, "com.google.android.m4b.maps.internal.IOnMyLocationButtonClickListener");
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
    if (dispatchTransact(code, data, reply, flags)) {
      return true;
    }
    switch (code) {
      case 1:
        boolean result = onMyLocationButtonClick();
        reply.writeNoException();
        ParcelHelper.writeBoolean(reply, result);
        return true;
    }
    // Any code other than 1 that the base class did not take returns false.
    return false;
  }
}

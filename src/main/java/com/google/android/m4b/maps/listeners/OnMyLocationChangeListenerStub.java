/*
 * Receives location-change transactions: code 1 rebuilds the location wrapper from the incoming
 * binder and passes it to the abstract callback before the no-exception header is written. Other
 * codes that dispatchTransact does not take return false.
 */
package com.google.android.m4b.maps.listeners;

import android.os.Parcel;

import com.google.android.m4b.maps.lifecycle.ObjectWrapperStub;
import com.google.android.m4b.maps.remote.RemoteStub;

public abstract class OnMyLocationChangeListenerStub
    extends RemoteStub
    implements OnMyLocationChangeListener {

  public OnMyLocationChangeListenerStub() {
    attachInterface(this, "com.google.android.m4b.maps.internal.IOnMyLocationChangeListener");
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
    if (dispatchTransact(code, data, reply, flags)) {
      return true;
    }
    switch (code) {
      case 1:
        onMyLocationChanged(ObjectWrapperStub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
    }
    return false;
  }
}

/*
 * Receives polyline click transactions, converts the incoming binder into a polyline delegate,
 * calls the abstract handler and then writes the no-exception header. The default branch returns
 * false for any code other than 1 that dispatchTransact did not take.
 */
package com.google.android.m4b.maps.listeners;

import android.os.Parcel;

import com.google.android.m4b.maps.model.internal.IPolylineDelegate;
import com.google.android.m4b.maps.remote.RemoteStub;

public abstract class OnPolylineClickListenerStub
    extends RemoteStub
    implements OnPolylineClickListener {

  public OnPolylineClickListenerStub() {
    attachInterface(this, "com.google.android.m4b.maps.internal.IOnPolylineClickListener");
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
    if (dispatchTransact(code, data, reply, flags)) {
      return true;
    }
    switch (code) {
      case 1:
        onPolylineClick(IPolylineDelegate.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      default:
        return false;
    }
  }

}

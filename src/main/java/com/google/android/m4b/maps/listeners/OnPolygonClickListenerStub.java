/*
 * Receives polygon click transactions, converts the incoming binder into a polygon delegate and
 * calls the abstract handler, writing only the no-exception header in reply. Codes other than 1
 * that dispatchTransact does not take return false.
 */
package com.google.android.m4b.maps.listeners;

import android.os.Parcel;

import com.google.android.m4b.maps.model.internal.IPolygonDelegate;
import com.google.android.m4b.maps.remote.RemoteStub;

public abstract class OnPolygonClickListenerStub
    extends RemoteStub
    implements OnPolygonClickListener {

  public OnPolygonClickListenerStub() {
    attachInterface(this, "com.google.android.m4b.maps.internal.IOnPolygonClickListener");
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
    if (dispatchTransact(code, data, reply, flags)) {
      return true;
    }
    switch (code) {
      case 1:
        onPolygonClick(IPolygonDelegate.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
    }
    return false;
  }
}

/*
 * Receives marker-drag transactions, turns the incoming binder back into a marker delegate and
 * calls the matching abstract callback. Any code that the base class does not take and that is not
 * 1 to 3 returns false.
 */
package com.google.android.m4b.maps.listeners;

import android.os.Parcel;

import com.google.android.m4b.maps.model.internal.IMarkerDelegate;
import com.google.android.m4b.maps.remote.RemoteStub;

public abstract class OnMarkerDragListenerStub
    extends RemoteStub
    implements OnMarkerDragListener {

  public OnMarkerDragListenerStub() {
    attachInterface(this, "com.google.android.m4b.maps.internal.IOnMarkerDragListener");
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
    if (dispatchTransact(code, data, reply, flags)) {
      return true;
    }
    switch (code) {
      case 1:
        // asInterface converts the raw binder read here into the delegate type the callback
        // expects, matching the strong binder the proxy writes.
        onMarkerDragStart(IMarkerDelegate.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      case 2:
        onMarkerDragEnd(IMarkerDelegate.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      case 3:
        onMarkerDrag(IMarkerDelegate.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
    }
    return false;
  }
}

/*
 * Receives street view long-click transactions and calls the abstract long-click handler with the
 * orientation rebuilt from the parcel.
 */
package com.google.android.m4b.maps.listeners;

import android.os.Parcel;

import com.google.android.m4b.maps.model.StreetViewPanoramaOrientation;
import com.google.android.m4b.maps.remote.ParcelHelper;
import com.google.android.m4b.maps.remote.RemoteStub;

public abstract class OnStreetViewPanoramaLongClickListenerStub
    extends RemoteStub
    implements OnStreetViewPanoramaLongClickListener {

  public OnStreetViewPanoramaLongClickListenerStub() {
    attachInterface(this,
        "com.google.android.m4b.maps.internal.IOnStreetViewPanoramaLongClickListener");
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
    if (dispatchTransact(code, data, reply, flags)) {
      return true;
    }
    switch (code) {
      case 1:
        // The orientation is read through StreetViewPanoramaOrientation.CREATOR, so the sender
        // must have written exactly that type first.
        onStreetViewPanoramaLongClick(
            ParcelHelper.readParcelable(data, StreetViewPanoramaOrientation.CREATOR));
        reply.writeNoException();
        return true;
    }
    // Codes other than 1 that dispatchTransact does not take return false.
    return false;
  }
}

/*
 * Receives street view click transactions: code 1 rebuilds the StreetViewPanoramaOrientation with
 * its CREATOR and passes it to the abstract click handler.
 */
package com.google.android.m4b.maps.listeners;

import android.os.Parcel;

import com.google.android.m4b.maps.model.StreetViewPanoramaOrientation;
import com.google.android.m4b.maps.remote.ParcelHelper;
import com.google.android.m4b.maps.remote.RemoteStub;

public abstract class OnStreetViewPanoramaClickListenerStub
    extends RemoteStub
    implements OnStreetViewPanoramaClickListener {

  public OnStreetViewPanoramaClickListenerStub() {
    attachInterface(this, "com.google.android.m4b.maps.internal.IOnStreetViewPanoramaClickListener");
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
    if (dispatchTransact(code, data, reply, flags)) {
      return true;
    }
    switch (code) {
      case 1:
        // The long-click stub reads the same type under the same code, so which handler runs
        // depends on which stub object the caller holds.
        onStreetViewPanoramaClick(
            ParcelHelper.readParcelable(data, StreetViewPanoramaOrientation.CREATOR));
        reply.writeNoException();
        return true;
    }
    // Other codes not taken by dispatchTransact return false.
    return false;
  }
}

/*
 * Receives street view location change transactions: code 1 reads a StreetViewPanoramaLocation
 * through its CREATOR, hands it to the abstract handler and writes the no-exception header. Codes
 * that neither dispatchTransact nor this switch handle return false.
 */
package com.google.android.m4b.maps.listeners;

import android.os.Parcel;

import com.google.android.m4b.maps.model.StreetViewPanoramaLocation;
import com.google.android.m4b.maps.remote.ParcelHelper;
import com.google.android.m4b.maps.remote.RemoteStub;

public abstract class OnStreetViewPanoramaChangeListenerStub
    extends RemoteStub implements OnStreetViewPanoramaChangeListener {

  public OnStreetViewPanoramaChangeListenerStub() {
    attachInterface(this, "com.google.android.m4b.maps.internal.IOnStreetViewPanoramaChangeListener");
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
    if (dispatchTransact(code, data, reply, flags)) {
      return true;
    }
    switch (code) {
      case 1:
        onStreetViewPanoramaChange(ParcelHelper.readParcelable(data, StreetViewPanoramaLocation.CREATOR));
        reply.writeNoException();
        return true;
    }
    return false;
  }
}

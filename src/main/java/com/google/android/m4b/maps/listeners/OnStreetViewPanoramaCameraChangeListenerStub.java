/*
 * Receives street view camera change transactions: code 1 rebuilds the camera with
 * StreetViewPanoramaCamera.CREATOR, passes it to the abstract handler and then writes the
 * no-exception header.
 */
package com.google.android.m4b.maps.listeners;

import android.os.Parcel;

import com.google.android.m4b.maps.model.StreetViewPanoramaCamera;
import com.google.android.m4b.maps.remote.ParcelHelper;
import com.google.android.m4b.maps.remote.RemoteStub;

public abstract class OnStreetViewPanoramaCameraChangeListenerStub
    extends RemoteStub
    implements OnStreetViewPanoramaCameraChangeListener {

  public OnStreetViewPanoramaCameraChangeListenerStub() {
    attachInterface(this,
        "com.google.android.m4b.maps.internal.IOnStreetViewPanoramaCameraChangeListener");
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
    if (dispatchTransact(code, data, reply, flags)) {
      return true;
    }
    switch (code) {
      case 1:
        onStreetViewPanoramaCameraChange(
            ParcelHelper.readParcelable(data, StreetViewPanoramaCamera.CREATOR));
        reply.writeNoException();
        return true;
    }
    // Any other code not handled by dispatchTransact returns false, so a new callback needs a new
    // case here and a matching code in the proxy.
    return false;
  }
}

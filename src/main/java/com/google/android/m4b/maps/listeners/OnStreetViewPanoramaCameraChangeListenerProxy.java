/*
 * Tells a remote listener that the street view camera changed by writing the
 * StreetViewPanoramaCamera as a parcelable under code 1 and sending a void transaction. The
 * matching stub attaches the same descriptor string that is passed to the base constructor here.
 */
package com.google.android.m4b.maps.listeners;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.m4b.maps.model.StreetViewPanoramaCamera;
import com.google.android.m4b.maps.remote.ParcelHelper;
import com.google.android.m4b.maps.remote.RemoteProxy;

public final class OnStreetViewPanoramaCameraChangeListenerProxy extends RemoteProxy
    implements OnStreetViewPanoramaCameraChangeListener {
    OnStreetViewPanoramaCameraChangeListenerProxy(IBinder remote) {
      super(remote,
          "com.google.android.m4b.maps.internal.IOnStreetViewPanoramaCameraChangeListener");
    }

    @Override
    public final void onStreetViewPanoramaCameraChange(StreetViewPanoramaCamera streetViewPanoramaCamera) {
      Parcel data = newParcel();
      ParcelHelper.writeParcelable(data, streetViewPanoramaCamera);
      transactAndReadVoid(1, data);
    }
}

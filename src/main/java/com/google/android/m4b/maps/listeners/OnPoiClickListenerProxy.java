/*
 * Delivers a point-of-interest click to a remote listener by writing the PointOfInterest as a
 * parcelable and sending transaction code 1, the only code the matching stub handles.
 */
package com.google.android.m4b.maps.listeners;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.m4b.maps.model.PointOfInterest;
import com.google.android.m4b.maps.remote.ParcelHelper;
import com.google.android.m4b.maps.remote.RemoteProxy;

public final class OnPoiClickListenerProxy extends RemoteProxy
    implements OnPoiClickListener {

  OnPoiClickListenerProxy(IBinder remote) {
    super(remote, "com.google.android.m4b.maps.internal.IOnPoiClickListener");
  }

  @Override
  public final void onPoiClick(PointOfInterest poi) {
    Parcel data = newParcel();
    ParcelHelper.writeParcelable(data, poi);
    transactAndReadVoid(1, data);
  }
}

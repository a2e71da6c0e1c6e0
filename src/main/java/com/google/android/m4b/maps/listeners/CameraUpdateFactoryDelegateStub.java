/*
 * Receives binder transactions for camera-update factory calls and turns each transaction code
 * into a call on the abstract factory methods that a subclass supplies. onTransact first offers
 * every call to dispatchTransact and only reaches the switch when that returns false. Each handled
 * case reads its arguments from data in a fixed order, calls the method, writes the no-exception
 * header and then writes the returned wrapper into reply as a strong binder.
 */
package com.google.android.m4b.maps.listeners;

import android.os.Parcel;

import com.google.android.m4b.maps.dynamic.IObjectWrapper;
import com.google.android.m4b.maps.model.CameraPosition;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.LatLngBounds;
import com.google.android.m4b.maps.remote.ParcelHelper;
import com.google.android.m4b.maps.remote.RemoteStub;

public abstract class CameraUpdateFactoryDelegateStub
    extends RemoteStub
    implements CameraUpdateFactoryDelegate {

  public CameraUpdateFactoryDelegateStub() {
    // Callers must use this exact descriptor string for the registration to match.
    attachInterface(this, "com.google.android.m4b.maps.internal.ICameraUpdateFactoryDelegate");
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
    // A true result means the base class already handled the code, so the switch below is skipped.
    if (dispatchTransact(code, data, reply, flags)) {
      return true;
    }
    switch (code) {
      case 1:
        IObjectWrapper result = zoomIn();
        reply.writeNoException();
        ParcelHelper.writeStrongInterface(reply, result);
        return true;
      case 2:
        IObjectWrapper result1 = zoomOut();
        reply.writeNoException();
        ParcelHelper.writeStrongInterface(reply, result1);
        return true;
      case 3:
        // Java evaluates arguments left to right, so the first float read becomes the first
        // argument: a sender that writes 10f then -5f gets scrollBy(10f, -5f).
        IObjectWrapper result2 = scrollBy(data.readFloat(), data.readFloat());
        reply.writeNoException();
        ParcelHelper.writeStrongInterface(reply, result2);
        return true;
      case 4:
        IObjectWrapper result3 = zoomTo(data.readFloat());
        reply.writeNoException();
        ParcelHelper.writeStrongInterface(reply, result3);
        return true;
      case 5:
        IObjectWrapper result4 = zoomBy(data.readFloat());
        reply.writeNoException();
        ParcelHelper.writeStrongInterface(reply, result4);
        return true;
      case 6:
        // One float followed by two ints: the zoom amount, then the focus point.
        IObjectWrapper result5 = zoomByWithFocus(data.readFloat(), data.readInt(), data.readInt());
        reply.writeNoException();
        ParcelHelper.writeStrongInterface(reply, result5);
        return true;
      case 7:
        // The value is read through CameraPosition.CREATOR, so the sender must have written a
        // CameraPosition at this point in the parcel.
        IObjectWrapper result6 = newCameraPosition(
            ParcelHelper.readParcelable(data, CameraPosition.CREATOR));
        reply.writeNoException();
        ParcelHelper.writeStrongInterface(reply, result6);
        return true;
      case 8:
        IObjectWrapper result7 = newLatLng(
            ParcelHelper.readParcelable(data, LatLng.CREATOR));
        reply.writeNoException();
        ParcelHelper.writeStrongInterface(reply, result7);
        return true;
      case 9:
        IObjectWrapper result8 = newLatLngZoom(
            ParcelHelper.readParcelable(data, LatLng.CREATOR),
            data.readFloat());
        reply.writeNoException();
        ParcelHelper.writeStrongInterface(reply, result8);
        return true;
      case 10:
        // Code 10 reads one int after the bounds, while code 11 reads three.
        IObjectWrapper result9 = newLatLngBounds(
            ParcelHelper.readParcelable(data, LatLngBounds.CREATOR),
            data.readInt());
        reply.writeNoException();
        ParcelHelper.writeStrongInterface(reply, result9);
        return true;

      // Code 11 reads three ints after the bounds: the width, the height and the padding.
      case 11:
        IObjectWrapper result10 = newLatLngBoundsWithPadding(
            ParcelHelper.readParcelable(data, LatLngBounds.CREATOR),
            data.readInt(),
            data.readInt(),
            data.readInt());
        reply.writeNoException();
        ParcelHelper.writeStrongInterface(reply, result10);
        return true;
      default:
        // Unknown codes return false, leaving reply untouched and telling the caller that the code
        // was not handled.
        return false;
    }
  }
}

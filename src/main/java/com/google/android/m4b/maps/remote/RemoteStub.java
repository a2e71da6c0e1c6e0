/*
 * Server-side Binder base: transaction codes above LAST_CALL_TRANSACTION go to Binder.onTransact,
 * and call codes are checked against getInterfaceDescriptor() before false is returned.
 */
package com.google.android.m4b.maps.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {
  @Override public IBinder asBinder() {
    return this;
  }

  protected final boolean dispatchTransact(int code, Parcel data,
      Parcel reply, int flags) {
    try {
      if (code > IBinder.LAST_CALL_TRANSACTION) {
        return super.onTransact(code, data, reply, flags);
      }
      // enforceInterface throws when the caller's interface token does not match, so a mismatched
      // call stops here.
      data.enforceInterface(getInterfaceDescriptor());
      return false;
    } catch (RemoteException e) {
      throw sneakyThrow(e);
    }
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

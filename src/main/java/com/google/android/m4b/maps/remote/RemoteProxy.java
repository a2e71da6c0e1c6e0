/*
 * Client-side base for calling a remote Binder interface: newParcel starts a request stamped with
 * the interface descriptor, and a transact method sends it synchronously (flags 0) and rethrows
 * any exception the remote side reported. Both transact methods recycle the request parcel, so a
 * caller must not touch it afterwards.
 */
package com.google.android.m4b.maps.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
  private final IBinder binder;
  /** The name of this interface type. */
  private final String descriptor;

  protected RemoteProxy(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return binder;
  }

  protected final Parcel newParcel() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }

  /**
   * On success the caller owns the returned reply and must recycle it after reading; readException
   * runs first, so a remote failure throws before any result is read.
   */
  protected final Parcel transactAndReadException(int code, Parcel parcel) {
    Parcel reply = Parcel.obtain();
    try {
      binder.transact(code, parcel, reply, 0);
      reply.readException();
      return reply;
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } catch (RemoteException e) {
      throw sneakyThrow(e);
    } finally {
      parcel.recycle();
    }
  }

  protected final void transactAndReadVoid(int code, Parcel parcel) {
    Parcel reply = Parcel.obtain();
    try {
      binder.transact(code, parcel, reply, 0);
      reply.readException();
    } catch (RemoteException e) {
      throw sneakyThrow(e);
    } finally {
      parcel.recycle();
      reply.recycle();
    }
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

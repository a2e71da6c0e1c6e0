/*
 * Stand-in for a missing part of the map SDK: a remote call that failed, rethrown unchecked.
 */
package com.google.android.m4b.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}

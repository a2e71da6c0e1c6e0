/*
 * Stand-in for a missing part of the map SDK: the app's callback for a snapshot of the map, given as a bitmap or wrapped in a binder.
 */
package com.google.android.m4b.maps.internal;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.google.android.m4b.maps.lifecycle.IObjectWrapper;

public interface SnapshotReadyCallback {
    void onBitmapReady(Bitmap bitmap) throws RemoteException;

    void onWrappedBitmapReady(IObjectWrapper bitmap) throws RemoteException;
}

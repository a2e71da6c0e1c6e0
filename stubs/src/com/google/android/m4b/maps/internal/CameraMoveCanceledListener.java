/*
 * Stand-in for a missing part of the map SDK: the app's listener for a camera move that a gesture cut short.
 */
package com.google.android.m4b.maps.internal;

import android.os.RemoteException;

public interface CameraMoveCanceledListener {
    void onCameraMoveCanceled() throws RemoteException;
}

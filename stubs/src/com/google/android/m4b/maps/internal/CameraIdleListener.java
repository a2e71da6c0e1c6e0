/*
 * Stand-in for a missing part of the map SDK: the app's listener for a camera that came to rest.
 */
package com.google.android.m4b.maps.internal;

import android.os.RemoteException;

public interface CameraIdleListener {
    void onCameraIdle() throws RemoteException;
}

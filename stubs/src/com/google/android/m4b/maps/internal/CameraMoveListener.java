/*
 * Stand-in for a missing part of the map SDK: the app's listener for each step of a camera move.
 */
package com.google.android.m4b.maps.internal;

import android.os.RemoteException;

public interface CameraMoveListener {
    void onCameraMove() throws RemoteException;
}

/*
 * Stand-in for a missing part of the map SDK: the app's listener for the start of a camera move, with its reason (1 gesture, 2 API animation, 3 developer animation).
 */
package com.google.android.m4b.maps.internal;

import android.os.RemoteException;

public interface CameraMoveStartedListener {
    void onCameraMoveStarted(int reason) throws RemoteException;
}

/*
 * Stand-in for a missing part of the map SDK: the app's callback for the map's data: it changed (a()) or an update came (a(update)).
 */
package com.google.android.m4b.maps.ac;

import android.os.RemoteException;

public interface ar {
    void a() throws RemoteException;

    void a(com.google.android.m4b.maps.camera2.bn update) throws RemoteException;
}

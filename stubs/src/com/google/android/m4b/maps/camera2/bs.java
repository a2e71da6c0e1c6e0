/*
 * Stand-in for a missing part of the map SDK: told that the map's data changed (a()) or that an update came (a(update)).
 */
package com.google.android.m4b.maps.camera2;

import android.os.RemoteException;

public interface bs {
    void a() throws RemoteException;

    void a(bo update) throws RemoteException;
}

/*
 * Stand-in for a missing part of the map SDK: the app's listener of a map that has been drawn, with a corner of it.
 */
package com.google.android.m4b.maps.listeners;

import android.os.RemoteException;

public interface MapRenderListener {
    void onMapRender(com.google.android.m4b.maps.model.LatLng bottomLeft) throws RemoteException;
}

/*
 * Stand-in for a missing part of the map SDK: the app's listener of a map that has loaded, with a corner of it.
 */
package com.google.android.m4b.maps.listeners;

import android.os.RemoteException;

public interface MapLoadListener {
    void onMapLoad(com.google.android.m4b.maps.model.LatLng topRight) throws RemoteException;
}

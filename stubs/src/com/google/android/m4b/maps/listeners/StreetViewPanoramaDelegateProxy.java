/*
 * Stand-in for a missing part of the map SDK: a street view panorama behind another process's binder.
 */
package com.google.android.m4b.maps.listeners;

import android.os.IBinder;

import com.google.android.m4b.maps.remote.RemoteProxy;

final class StreetViewPanoramaDelegateProxy extends RemoteProxy implements StreetViewPanoramaDelegate {
    StreetViewPanoramaDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.m4b.maps.internal.IStreetViewPanoramaDelegate");
    }
}

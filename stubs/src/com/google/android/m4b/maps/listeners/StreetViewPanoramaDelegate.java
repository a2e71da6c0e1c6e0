/*
 * Stand-in for a missing part of the map SDK: the binder interface of a street view panorama.
 */
package com.google.android.m4b.maps.listeners;

import android.os.IInterface;

public interface StreetViewPanoramaDelegate extends IInterface {
}

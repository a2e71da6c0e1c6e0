/*
 * Stand-in for a missing part of the map SDK: told of a tap on the own-location dot.
 */
package com.google.android.m4b.maps.listeners;

import android.location.Location;
import android.os.IInterface;

public interface OnMyLocationClickListener extends IInterface {
    void onMyLocationClick(Location location);
}

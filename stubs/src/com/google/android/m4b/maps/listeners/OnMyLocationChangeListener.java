/*
 * Stand-in for a missing part of the map SDK: told of a new own location, wrapped in a binder.
 */
package com.google.android.m4b.maps.listeners;

import android.os.IInterface;

import com.google.android.m4b.maps.lifecycle.IObjectWrapper;

public interface OnMyLocationChangeListener extends IInterface {
    void onMyLocationChanged(IObjectWrapper location);
}

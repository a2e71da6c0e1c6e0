/*
 * Stand-in for a missing part of the map SDK: told of a tap on a marker; true when it consumed the tap.
 */
package com.google.android.m4b.maps.listeners;

import android.os.IInterface;

import com.google.android.m4b.maps.model.internal.IMarkerDelegate;

public interface OnMarkerClickListener extends IInterface {
    boolean onMarkerClick(IMarkerDelegate marker);
}

/*
 * Stand-in for a missing part of the map SDK: told of a tap on a polyline.
 */
package com.google.android.m4b.maps.listeners;

import android.os.IInterface;

import com.google.android.m4b.maps.model.internal.IPolylineDelegate;

public interface OnPolylineClickListener extends IInterface {
    void onPolylineClick(IPolylineDelegate delegate);
}

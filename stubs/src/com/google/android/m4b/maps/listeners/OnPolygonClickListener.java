/*
 * Stand-in for a missing part of the map SDK: told of a tap on a polygon.
 */
package com.google.android.m4b.maps.listeners;

import android.os.IInterface;

import com.google.android.m4b.maps.model.internal.IPolygonDelegate;

public interface OnPolygonClickListener extends IInterface {
    void onPolygonClick(IPolygonDelegate delegate);
}

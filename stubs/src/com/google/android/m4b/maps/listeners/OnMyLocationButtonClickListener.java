/*
 * Stand-in for a missing part of the map SDK: told of a tap on the my-location button; true when it consumed the tap.
 */
package com.google.android.m4b.maps.listeners;

import android.os.IInterface;

public interface OnMyLocationButtonClickListener extends IInterface {
    boolean onMyLocationButtonClick();
}

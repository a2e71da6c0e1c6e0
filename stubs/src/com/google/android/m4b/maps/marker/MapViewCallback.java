/*
 * Stand-in for a missing part of the map SDK: the app's callbacks of a map view.
 */
package com.google.android.m4b.maps.marker;

public interface MapViewCallback {
}

/*
 * Stand-in for a missing part of the map SDK: hands the map view's events to the app.
 */
package com.google.android.m4b.maps.camera;

public interface MapCallbackHandler {
}

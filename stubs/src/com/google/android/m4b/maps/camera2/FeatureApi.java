/*
 * Stand-in for a missing part of the map SDK: the features of a map view, as the app's calls reach it.
 */
package com.google.android.m4b.maps.camera2;

public interface FeatureApi {
}

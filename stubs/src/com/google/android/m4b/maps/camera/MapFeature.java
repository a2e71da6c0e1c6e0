/*
 * Stand-in for a missing part of the map SDK: a feature of the map that can be tapped, by its id.
 */
package com.google.android.m4b.maps.camera;

public interface MapFeature {
    String getFeatureId();
}

/*
 * Stand-in for a missing part of the map SDK: told of a tap on a feature of the map.
 */
package com.google.android.m4b.maps.camera;

public interface FeatureClickListener {
    void onFeatureClick(MapFeature feature);
}

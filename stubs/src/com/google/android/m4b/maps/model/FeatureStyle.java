/*
 * Stand-in for a missing part of the map SDK: one level of a building, by its feature id.
 */
package com.google.android.m4b.maps.model;

public final class FeatureStyle {
    private final String featureId;

    public FeatureStyle(String featureId) {
        this.featureId = featureId;
    }

    public String getFeatureId() {
        return featureId;
    }
}

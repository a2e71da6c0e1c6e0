/*
 * Stand-in for a missing part of the map SDK: the record of a feature a tile holds, by its id.
 */
package com.google.android.m4b.maps.feature;

public final class FeatureRecord {
    public final String featureId;

    public FeatureRecord(String featureId) {
        this.featureId = featureId;
    }
}

/*
 * Stand-in for a missing part of the map SDK: builds the indoor feature of a feature record.
 */
package com.google.android.m4b.maps.model;

import com.google.android.m4b.maps.feature.FeatureRecord;

public final class IndoorFeatureBuilder {
    private FeatureRecord record;

    public IndoorFeatureBuilder setRecord(FeatureRecord record) {
        this.record = record;
        return this;
    }

    public IndoorFeature build() {
        return IndoorFeature.of(record.featureId);
    }
}

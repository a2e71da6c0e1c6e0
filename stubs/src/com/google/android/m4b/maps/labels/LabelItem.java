/*
 * Stand-in for a missing part of the map SDK: a label on the map that can be tapped: its place (getLabel) and feature id.
 */
package com.google.android.m4b.maps.labels;

import com.google.android.m4b.maps.tiles.LabelFeature;

public final class LabelItem implements com.google.android.m4b.maps.camera.MapFeature {
    private final LabelFeature label;
    private final String featureId;

    public LabelItem(LabelFeature label, String featureId) {
        this.label = label;
        this.featureId = featureId;
    }

    public LabelFeature getLabel() {
        return label;
    }

    @Override
    public String getFeatureId() {
        return featureId;
    }
}

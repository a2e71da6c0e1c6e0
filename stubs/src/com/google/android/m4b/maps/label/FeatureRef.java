/*
 * Stand-in for a missing part of the map SDK: a feature waiting for a label: the feature (a), its rank (b, higher first) and category (c).
 */
package com.google.android.m4b.maps.label;

import com.google.android.m4b.maps.model.Feature;

public final class FeatureRef {
    private final Feature feature;
    private final int rank;
    private final LabelCategory category;

    public FeatureRef(Feature feature, int rank, LabelCategory category) {
        this.feature = feature;
        this.rank = rank;
        this.category = category;
    }

    public Feature a() {
        return feature;
    }

    public int b() {
        return rank;
    }

    public LabelCategory c() {
        return category;
    }
}

/*
 * Stand-in for a missing part of the map SDK: a feature of a tile that can carry labels; g is its kind (2 line, 7 label, 8 area) and a its key.
 */
package com.google.android.m4b.maps.model;

import com.google.android.m4b.maps.keys.FeatureKey;

public abstract class Feature {
    private final FeatureKey key;

    protected Feature(FeatureKey key) {
        this.key = key;
    }

    public abstract int g();

    public FeatureKey a() {
        return key;
    }
}

/*
 * Stand-in for a missing part of the map SDK: the levels of a building, in order, and the tile key they belong to.
 */
package com.google.android.m4b.maps.model;

import com.google.android.m4b.maps.feature.TileKey;

import java.util.List;

public final class FeatureSet {
    private final TileKey key;
    private final List<FeatureStyle> styles;

    public FeatureSet(TileKey key, List<FeatureStyle> styles) {
        this.key = key;
        this.styles = styles;
    }

    public TileKey getKey() {
        return key;
    }

    public List<FeatureStyle> getStyles() {
        return styles;
    }

    public int indexOf(String featureId) {
        for (int i = 0; i < styles.size(); i++)
            if (styles.get(i).getFeatureId().equals(featureId))
                return i;
        return -1;
    }
}

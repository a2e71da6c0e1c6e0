/*
 * Stand-in for a missing part of the map SDK: the building in focus and the records of features.
 */
package com.google.android.m4b.maps.loader;

import com.google.android.m4b.maps.feature.FeatureRecord;
import com.google.android.m4b.maps.feature.TileKey;
import com.google.android.m4b.maps.model.FeatureSet;

public interface FeatureProvider {
    FeatureSet getFeatureSet();

    FeatureRecord getRecord(TileKey key);
}

/*
 * Stand-in for a missing part of the map SDK: an area of a tile (a park) with its names; b is its outline: c counts them, a gives one, e is their format.
 */
package com.google.android.m4b.maps.model;

import com.google.android.m4b.maps.geometry.Polyline;
import com.google.android.m4b.maps.keys.FeatureKey;

public final class MultiPolygonFeature extends Feature {
    private final Polyline geometry;
    private final TextFormat format;
    private final TextRun[] names;

    public MultiPolygonFeature(FeatureKey key, Polyline geometry, TextFormat format, TextRun... names) {
        super(key);
        this.geometry = geometry;
        this.format = format;
        this.names = names;
    }

    @Override
    public int g() {
        return 8;
    }

    public Polyline b() {
        return geometry;
    }

    public int c() {
        return names.length;
    }

    public TextRun a(int i) {
        return names[i];
    }

    public TextFormat e() {
        return format;
    }
}

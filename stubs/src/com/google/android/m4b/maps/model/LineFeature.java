/*
 * Stand-in for a missing part of the map SDK: a line of a tile (a road) with its names: c counts them, a gives one, e is their format.
 */
package com.google.android.m4b.maps.model;

import com.google.android.m4b.maps.geometry.Polyline;
import com.google.android.m4b.maps.keys.FeatureKey;

public final class LineFeature extends Feature {
    private final Polyline geometry;
    private final TextFormat format;
    private final TextRun[] names;

    public LineFeature(FeatureKey key, Polyline geometry, TextFormat format, TextRun... names) {
        super(key);
        this.geometry = geometry;
        this.format = format;
        this.names = names;
    }

    @Override
    public int g() {
        return 2;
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

/*
 * Stand-in for a missing part of the map SDK: a label feature of a tile with the state it is in: the feature (a) and the bytes it takes (d).
 */
package com.google.android.m4b.maps.bm;

public final class d {
    private final com.google.android.m4b.maps.ax.l feature;
    private final b state;

    public d(com.google.android.m4b.maps.ax.l feature, b state) {
        this.feature = feature;
        this.state = state;
    }

    public com.google.android.m4b.maps.ax.l a() {
        return feature;
    }

    public int d() {
        return 24 + 4 * feature.k().length;
    }
}

/*
 * Stand-in for a missing part of the map SDK: a key of map data (a tile or a feature).
 */
package com.google.android.m4b.maps.ak;

public final class g {
    private final d key;

    public g(d key) {
        this.key = key;
    }

    public d a() {
        return key;
    }
}

/*
 * Stand-in for a missing part of the map SDK: a decoded vector tile: its tile (d), version (n), names (c), strings (f), kind (g), source (h), entries to draw (k), features (j counts, a(i) gives one) and when it expires (a, -1 never).
 */
package com.google.android.m4b.maps.ax;

import java.util.Arrays;
import java.util.List;

public class br extends ao {
    private final ap tile;
    private final String[] strings;
    private final List<l> entries;
    private final List<l> features;

    public br(ap tile, String[] strings, List<l> entries, List<l> features) {
        this.tile = tile;
        this.strings = strings;
        this.entries = entries;
        this.features = features;
    }

    @Override
    public ap d() {
        return tile;
    }

    public int n() {
        return 1;
    }

    public List<String> c() {
        return Arrays.asList(strings);
    }

    public String[] f() {
        return strings;
    }

    public az g() {
        return new az();
    }

    public int h() {
        return 0;
    }

    public bt k() {
        return new bt(entries);
    }

    public int j() {
        return features.size();
    }

    public l a(int index) {
        return features.get(index);
    }

    public long a() {
        return -1;
    }
}

/*
 * Stand-in for a missing part of the map SDK: a decoded vector tile: its tile (d), version (n), names (c), strings (f), kind (g), source (h), entries to draw (k), features (j counts, a(i) gives one) and when it expires (a, -1 never).
 */
package com.google.android.m4b.maps.ax;

import java.util.Arrays;
import java.util.List;

public class br extends ao {
    private final ap tile;
    private final int version;
    private final az kind;
    private final int source;
    private final String[] strings;
    private final List<l> entries;
    private final List<l> features;
    private final long expiresAt;

    public br(ap tile, int version, az kind, int source, String[] strings, List<l> entries, List<l> features, long expiresAt) {
        this.tile = tile;
        this.version = version;
        this.kind = kind;
        this.source = source;
        this.strings = strings;
        this.entries = entries;
        this.features = features;
        this.expiresAt = expiresAt;
    }

    @Override
    public ap d() {
        return tile;
    }

    public int n() {
        return version;
    }

    public List<String> c() {
        return Arrays.asList(strings);
    }

    public String[] f() {
        return strings;
    }

    public az g() {
        return kind;
    }

    public int h() {
        return source;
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
        return expiresAt;
    }
}

/*
 * Stand-in for a missing part of the map SDK: a tile that still waits for some indoor data: their keys (l).
 */
package com.google.android.m4b.maps.ax;

import java.util.Set;

public final class z extends br {
    private final Set<com.google.android.m4b.maps.ak.a> pending;

    public z(ap tile, int version, az kind, int source, String[] strings, java.util.List<l> entries, java.util.List<l> features,
            long expiresAt, Set<com.google.android.m4b.maps.ak.a> pending) {
        super(tile, version, kind, source, strings, entries, features, expiresAt);
        this.pending = pending;
    }

    public Set<com.google.android.m4b.maps.ak.a> l() {
        return pending;
    }
}

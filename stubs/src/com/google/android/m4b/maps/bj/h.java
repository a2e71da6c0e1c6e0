/*
 * Stand-in for a missing part of the map SDK: a batch of coloured vertices: a adds one (its texture coordinates and index), b and c count them; drawing them (b, c and d) is for a renderer, not rebuilt here.
 */
package com.google.android.m4b.maps.bj;

import com.google.android.m4b.maps.polyline.g;

public final class h {
    private final i texCoords = new i();
    private final d indices = new d();

    h(int vertices) {
        texCoords.c(vertices);
    }

    public void a(int s, int t, int index) {
        texCoords.a(s, t);
        indices.a((short) index);
    }

    public int b() {
        return texCoords.size();
    }

    public int c() {
        return indices.size();
    }

    public void b(g rc) {
    }

    public void c(g rc) {
    }

    public void d(g rc) {
    }
}

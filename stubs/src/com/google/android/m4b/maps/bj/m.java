/*
 * Stand-in for a missing part of the map SDK: vertices of tile geometry in world units from an origin: a adds a point (its index is the count before), a() counts, c and d give sizes; the GL calls are for a renderer, not rebuilt here.
 */
package com.google.android.m4b.maps.bj;

import com.google.android.m4b.maps.bp.e;

public class m {
    private final n vertices = new n();

    public m(int vertices) {
        this.vertices.b(vertices);
    }

    public int a() {
        return vertices.size();
    }

    public void a(e point, int unitSize) {
        vertices.a(point.x, point.y, 0, unitSize);
    }

    /** A vertex of a unit square model. */
    public void a(float x, float y, int z) {
        vertices.a(x, y, z, 1);
    }

    /** The count of vertices. */
    public int c() {
        return vertices.size();
    }

    /** The bytes they take. */
    public int d() {
        return vertices.size() * 16;
    }

    public void b(com.google.android.m4b.maps.bi.g rc) {
    }

    public void c(com.google.android.m4b.maps.bi.g rc) {
        vertices.clear();
    }

    public void d(com.google.android.m4b.maps.bi.g rc) {
    }
}

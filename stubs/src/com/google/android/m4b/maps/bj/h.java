/*
 * Stand-in for a missing part of the map SDK: texture coordinates of coloured vertices with their indices: a adds one, b counts the vertices and c the indices; the GL calls are for a renderer, not rebuilt here.
 */
package com.google.android.m4b.maps.bj;

public class h extends i {
    private final d indices = new d();

    public h(int vertices) {
        c(vertices);
    }

    /** Texture coordinates in texture units. */
    public void a(float s, float t) {
        a(Math.round(s * 65536), Math.round(t * 65536));
    }

    public void a(int s, int t, int index) {
        a(s, t);
        indices.a((short) index);
    }

    public int b() {
        return size();
    }

    public int c() {
        return indices.size();
    }

    public void b(com.google.android.m4b.maps.polyline.g rc) {
    }

    public void c(com.google.android.m4b.maps.polyline.g rc) {
    }

    public void d(com.google.android.m4b.maps.polyline.g rc) {
    }

    /** Empties it before it is filled again. */
    public void a(com.google.android.m4b.maps.bi.g rc) {
        clear();
    }

    public void b(com.google.android.m4b.maps.bi.g rc) {
    }

    public void c(com.google.android.m4b.maps.bi.g rc) {
        clear();
    }

    public void d(com.google.android.m4b.maps.bi.g rc) {
    }
}

/*
 * Stand-in for a missing part of the map SDK: the index buffer as the polyline code names it. A
 * renderer is not rebuilt here: drawing hands nothing to a GPU.
 */
package com.google.android.m4b.maps.buffer;

import com.google.android.m4b.maps.polyline.RenderContext;

public final class IndexBuffer extends com.google.android.m4b.maps.bj.d {
    public IndexBuffer(int indices) {
        c(indices);
    }

    public void reserve(int indices) {
        c(indices);
    }

    public void addTriangle(int first, int second, int third) {
        a(first, second, third);
    }

    /**
     * Two triangles: a b c and c b d.
     */
    public void addQuad(int a, int b, int c, int d) {
        a(a, b, c);
        a(c, b, d);
    }

    public void reset(RenderContext rc) {
        clear();
    }

    public void release(RenderContext rc) {
        clear();
    }

    public void draw(RenderContext rc, int mode) {
    }
}

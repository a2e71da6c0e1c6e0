/*
 * Stand-in for a missing part of the map SDK: the texture coordinate buffer as the polyline code
 * names it, in 1/65536ths. A renderer is not rebuilt here: binding hands nothing to a GPU.
 */
package com.google.android.m4b.maps.buffer;

import com.google.android.m4b.maps.polyline.RenderContext;

public final class TexCoordBuffer extends com.google.android.m4b.maps.bj.i {
    public TexCoordBuffer(int vertices) {
        c(vertices);
    }

    public void reserve(int vertices) {
        c(vertices);
    }

    public void ensureCapacity(int vertices) {
        c(vertices);
    }

    public void add(int s, int t) {
        a(s, t);
    }

    public void add(float s, float t) {
        a(Math.round(s * 65536), Math.round(t * 65536));
    }

    public void reset(RenderContext rc) {
        clear();
    }

    public void release(RenderContext rc) {
        clear();
    }

    public void bind(RenderContext rc) {
    }
}

/*
 * Stand-in for a missing part of the map SDK: the vertex buffer as the polyline code names it. A
 * renderer is not rebuilt here: binding hands nothing to a GPU.
 */
package com.google.android.m4b.maps.buffer;

import com.google.android.m4b.maps.geometry.Matrix;
import com.google.android.m4b.maps.polyline.RenderContext;

public final class VertexBuffer extends com.google.android.m4b.maps.bj.n {
    public VertexBuffer(int vertices) {
        b(vertices);
    }

    public void reserve(int vertices) {
        b(vertices);
    }

    public int add(Matrix point, int unitSize) {
        return a(point.getX(), point.getY(), 0, unitSize);
    }

    public int getVertexCount() {
        return size();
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

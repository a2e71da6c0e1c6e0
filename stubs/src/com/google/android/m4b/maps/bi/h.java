/*
 * Stand-in for a missing part of the map SDK: extrudes tile lines into strokes (a), and counts the vertices (a(path)) and indices (b(path)) a stroke of a path takes: four and six a segment.
 */
package com.google.android.m4b.maps.bi;

import com.google.android.m4b.maps.bj.d;
import com.google.android.m4b.maps.bj.m;
import com.google.android.m4b.maps.bp.e;
import com.google.android.m4b.maps.bp.i;

public final class h {
    private static final h INSTANCE = new h();

    public static h a() {
        return INSTANCE;
    }

    public static int a(i path) {
        return 4 * Math.max(0, path.b() - 1);
    }

    public static int b(i path) {
        return 6 * Math.max(0, path.b() - 1);
    }

    /**
     * A stroke of the width along the path: a quad a segment, from the origin in world units.
     */
    public void a(i path, float width, e origin, int unitSize, m vertices, com.google.android.m4b.maps.bj.h texCoords, d indices,
            boolean sharpLeft, boolean sharpRight) {
        a(path, width, false, origin, unitSize, 1, vertices, indices, texCoords);
    }

    public void a(i path, float width, boolean closed, e origin, int unitSize, float scale, m vertices, d indices, Object unused) {
        e from = new e(), to = new e();
        for (int s = 0; s + 1 < path.b(); s++) {
            path.a(s, from);
            path.a(s + 1, to);
            float length = Math.max(1, path.b(s));
            int nx = Math.round(-(to.y - from.y) / length * width / 2), ny = Math.round((to.x - from.x) / length * width / 2);
            int base = vertices.a();
            vertices.a(new e(from.x - origin.x + nx, from.y - origin.y + ny), unitSize);
            vertices.a(new e(from.x - origin.x - nx, from.y - origin.y - ny), unitSize);
            vertices.a(new e(to.x - origin.x + nx, to.y - origin.y + ny), unitSize);
            vertices.a(new e(to.x - origin.x - nx, to.y - origin.y - ny), unitSize);
            indices.a(base, base + 1, base + 2);
            indices.a(base + 2, base + 1, base + 3);
        }
    }
}

/*
 * Stand-in for a missing part of the map SDK: cuts paths to a box of the world: the pieces inside.
 */
package com.google.android.m4b.maps.clipping;

import com.google.android.m4b.maps.geometry.Bounds;
import com.google.android.m4b.maps.geometry.Matrix;
import com.google.android.m4b.maps.geometry.Polyline;

import java.util.List;

public class TileProjection {
    private final Bounds bounds;

    public TileProjection(Bounds bounds) {
        this.bounds = bounds;
    }

    public void clip(Polyline path, List<Polyline> pieces) {
        Polyline.PathBuilder piece = new Polyline.PathBuilder();
        Matrix from = new Matrix(), to = new Matrix(), a = new Matrix(), b = new Matrix();
        for (int i = 0; i + 1 < path.size(); i++) {
            path.loadPoint(i, from);
            path.loadPoint(i + 1, to);
            boolean inside = bounds.clip(from, to, a, b);
            if (inside) {
                piece.addPoint(a);
                piece.addPoint(b);
            }
            if (!inside || !b.equals(to))
                flush(piece, pieces);
        }
        flush(piece, pieces);
    }

    private static void flush(Polyline.PathBuilder piece, List<Polyline> pieces) {
        if (piece.size() > 1)
            pieces.add(piece.build());
        piece.clear();
    }
}

/*
 * Stand-in for a missing part of the map SDK: cuts paths to a box of the world (a), as the label code names it.
 */
package com.google.android.m4b.maps.model;

import com.google.android.m4b.maps.geometry.Bounds;
import com.google.android.m4b.maps.geometry.Polyline;

import java.util.List;

public final class TileProjection extends com.google.android.m4b.maps.clipping.TileProjection {
    public TileProjection(Bounds bounds) {
        super(bounds);
    }

    public void a(Polyline path, List<Polyline> pieces) {
        clip(path, pieces);
    }
}

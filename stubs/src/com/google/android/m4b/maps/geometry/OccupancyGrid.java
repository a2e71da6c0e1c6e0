/*
 * Stand-in for a missing part of the map SDK: what the other categories' layers cover, merged (a); the resolution is not needed by this plain union.
 */
package com.google.android.m4b.maps.geometry;

import java.util.ArrayList;
import java.util.List;

public final class OccupancyGrid implements Occupancy {
    private final List<Occupancy> merged = new ArrayList<Occupancy>();

    public OccupancyGrid(int resolution) {
    }

    public void a(Occupancy other) {
        merged.add(other);
    }

    @Override
    public boolean a(Matrix point) {
        for (Occupancy o : merged)
            if (o.a(point))
                return true;
        return false;
    }

    @Override
    public boolean a(LabelAnchor anchor) {
        for (Occupancy o : merged)
            if (o.a(anchor))
                return true;
        return false;
    }
}

/*
 * Stand-in for a missing part of the map SDK: gathers the named points of a tile's entries (a(entries)) into point layers of a most count of names each (a(count)).
 */
package com.google.android.m4b.maps.bk;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class v {
    private final String[] strings;
    private final List<Set<String>> points = new ArrayList<Set<String>>();

    v(com.google.android.m4b.maps.ax.ap tile, String[] strings) {
        this.strings = strings;
    }

    void a(com.google.android.m4b.maps.ax.bt entries) {
        points.add(i.take(strings, entries));
    }

    /** The layers, or null when there are no points. */
    u[] a(int perLayer) {
        if (points.isEmpty())
            return null;
        List<u> layers = new ArrayList<u>();
        for (int start = 0; start < points.size(); start += perLayer) {
            Set<String> names = new HashSet<String>();
            for (Set<String> p : points.subList(start, Math.min(points.size(), start + perLayer)))
                names.addAll(p);
            layers.add(new u(names));
        }
        return layers.toArray(new u[layers.size()]);
    }
}

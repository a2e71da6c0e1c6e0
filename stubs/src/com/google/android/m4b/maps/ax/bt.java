/*
 * Stand-in for a missing part of the map SDK: the entries of a tile to draw, in order: a looks at the next, next passes it.
 */
package com.google.android.m4b.maps.ax;

import java.util.Iterator;
import java.util.List;

public final class bt implements Iterator<l> {
    private final List<l> entries;
    private int next;

    public bt(List<l> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return next < entries.size();
    }

    public l a() {
        return entries.get(next);
    }

    @Override
    public l next() {
        return entries.get(next++);
    }
}

/*
 * Stand-in for a missing part of the map SDK: orders a tile's label features: by kind, then by their first string.
 */
package com.google.android.m4b.maps.bk;

import java.util.Comparator;

final class aq implements Comparator<com.google.android.m4b.maps.bm.d> {
    @Override
    public int compare(com.google.android.m4b.maps.bm.d x, com.google.android.m4b.maps.bm.d y) {
        int byKind = Integer.compare(x.a().g(), y.a().g());
        if (byKind != 0)
            return byKind;
        int[] a = x.a().k(), b = y.a().k();
        return Integer.compare(a.length == 0 ? -1 : a[0], b.length == 0 ? -1 : b[0]);
    }
}

/*
 * Stand-in for a missing part of the map SDK: a road shield layer of a tile (see i).
 */
package com.google.android.m4b.maps.bk;

import java.util.Set;

public final class an extends i {
    an(Set<String> names) {
        super(names);
    }

    public static an a(com.google.android.m4b.maps.ax.ap tile, String[] strings, com.google.android.m4b.maps.ax.bt entries) {
        return new an(take(strings, entries));
    }

    /** Sets the GL up for shields. */
    public static void a(com.google.android.m4b.maps.bi.g context) {
    }
}

/*
 * Stand-in for a missing part of the map SDK: an icon layer of a tile (see i).
 */
package com.google.android.m4b.maps.bk;

import java.util.Set;

public final class e extends i {
    e(Set<String> names) {
        super(names);
    }

    public static e a(com.google.android.m4b.maps.ax.ap tile, String[] strings, com.google.android.m4b.maps.ax.bt entries) {
        return new e(take(strings, entries));
    }

    /** Sets the GL up for icons of a command type. */
    public static void a(com.google.android.m4b.maps.bi.g context, int type) {
    }
}

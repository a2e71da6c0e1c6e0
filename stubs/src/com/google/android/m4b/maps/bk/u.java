/*
 * Stand-in for a missing part of the map SDK: a point layer of a tile (see i).
 */
package com.google.android.m4b.maps.bk;

import java.util.Set;

public final class u extends i {
    u(Set<String> names) {
        super(names);
    }

    /** Sets the GL up for points. */
    public static void a(com.google.android.m4b.maps.bi.g context) {
    }
}

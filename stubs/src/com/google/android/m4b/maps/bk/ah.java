/*
 * Stand-in for a missing part of the map SDK: an area layer of a tile; c tells whether it is fading, e, a(time) and a(opacity) fade it (see i).
 */
package com.google.android.m4b.maps.bk;

import java.util.Set;

public final class ah extends i {
    ah(Set<String> names) {
        super(names);
    }

    public static ah a(com.google.android.m4b.maps.ax.ap tile, String[] strings, com.google.android.m4b.maps.ax.bt entries, com.google.android.m4b.maps.bi.g context) {
        return new ah(take(strings, entries));
    }

    /** Sets the GL up for areas. */
    public static void a(com.google.android.m4b.maps.bi.g context) {
    }

    private float opacity = 1;

    public boolean c() {
        return opacity < 1;
    }

    public void e() {
        opacity = 1;
    }

    public void a(long fadeMillis) {
    }

    public void a(float opacity) {
        this.opacity = opacity;
    }
}

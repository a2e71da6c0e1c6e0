/*
 * Stand-in for a missing part of the map SDK: makes the line layers of a tile's stroked entries, and tells whether an area entry is drawn as lines (a(area): when it has no names).
 */
package com.google.android.m4b.maps.bk;

final class ac {
    private ac() {
    }

    static i a(com.google.android.m4b.maps.ax.ap tile, String[] strings, com.google.android.m4b.maps.ax.bt entries, com.google.android.m4b.maps.bi.g context) {
        return new i(i.take(strings, entries));
    }

    static boolean a(com.google.android.m4b.maps.ax.u area) {
        return area.c() == 0;
    }
}

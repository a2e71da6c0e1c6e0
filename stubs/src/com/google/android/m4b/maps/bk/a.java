/*
 * Stand-in for a missing part of the map SDK: makes the line layers of a tile's line entries (with the indoor stroke, d); a(context, command) sets the GL up for them.
 */
package com.google.android.m4b.maps.bk;

final class a {
    private a() {
    }

    static i a(com.google.android.m4b.maps.ax.ap tile, String[] strings, com.google.android.m4b.maps.ax.bt entries, v names, d stroke,
            com.google.android.m4b.maps.bi.g context) {
        return new i(i.take(strings, entries));
    }

    static void a(com.google.android.m4b.maps.bi.g context, com.google.android.m4b.maps.bf.l command) {
    }
}

/*
 * Stand-in for a missing part of the map SDK: a drawn layer of a vector tile with the names it shows (d): a counts its elements, b the bytes they take; a(context, camera, command) draws it, b and c release it. A renderer is not rebuilt here: a plain layer holds no geometry and draws nothing.
 */
package com.google.android.m4b.maps.bk;

import java.util.Set;

public class i {
    private final Set<String> names;

    protected i(Set<String> names) {
        this.names = names;
    }

    public Set<String> d() {
        return names;
    }

    public int a() {
        return 0;
    }

    public int b() {
        return 0;
    }

    public void a(com.google.android.m4b.maps.bi.g context, com.google.android.m4b.maps.bh.a camera, com.google.android.m4b.maps.bf.l command) {
    }

    public void b(com.google.android.m4b.maps.bi.g context) {
    }

    public void c(com.google.android.m4b.maps.bi.g context) {
    }

    /**
     * A layer of the tile entry the entries are at, which it passes; its names are the entry's
     * strings.
     */
    static java.util.HashSet<String> take(String[] strings, com.google.android.m4b.maps.ax.bt entries) {
        java.util.HashSet<String> names = new java.util.HashSet<String>();
        for (int id : entries.next().k())
            if (id >= 0 && id < strings.length)
                names.add(strings[id]);
        return names;
    }
}

/*
 * Stand-in for a missing part of the map SDK: a line of a vector tile: its path (b), style (e), name count (c), and flags: a route (i), drawn backwards (f), with arrows (j), checked for its hue (m), the last of a group (n); l the bytes it takes.
 */
package com.google.android.m4b.maps.ax;

import com.google.android.m4b.maps.bp.i;

public final class af extends l {
    private final i path;
    private final ah style;
    private final int names;
    private final boolean route;

    public af(i path, ah style, int names, boolean route, int... strings) {
        super(2, strings);
        this.path = path;
        this.style = style;
        this.names = names;
        this.route = route;
    }

    public i b() {
        return path;
    }

    public ah e() {
        return style;
    }

    public int c() {
        return names;
    }

    public boolean i() {
        return route;
    }

    public boolean f() {
        return false;
    }

    public boolean j() {
        return false;
    }

    public boolean m() {
        return false;
    }

    public boolean n() {
        return false;
    }

    public int l() {
        return 32 + 8 * path.b();
    }
}

/*
 * Stand-in for a missing part of the map SDK: a drawing command: its pass (a) and what it draws (b: 1 areas, 2 lines, 3 points, 4-8 line labels, 9 overlays, 10 labels, 11-12 icons, 13 shields, 15 extras).
 */
package com.google.android.m4b.maps.bf;

public final class l {
    private final k pass;
    private final int type;

    public l(k pass, int type) {
        this.pass = pass;
        this.type = type;
    }

    public k a() {
        return pass;
    }

    public int b() {
        return type;
    }
}

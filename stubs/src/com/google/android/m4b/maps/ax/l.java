/*
 * Stand-in for a missing part of the map SDK: an entry of a vector tile: its kind (g: 2 line, 3-6 and 9 drawn layers, 7 label, 8 and 11 areas) and the ids of its strings (k).
 */
package com.google.android.m4b.maps.ax;

public abstract class l {
    private final int kind;
    private final int[] strings;

    protected l(int kind, int... strings) {
        this.kind = kind;
        this.strings = strings;
    }

    public int g() {
        return kind;
    }

    public int[] k() {
        return strings;
    }
}

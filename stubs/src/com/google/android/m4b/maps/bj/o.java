/*
 * Stand-in for a missing part of the map SDK: a vertex buffer of the o kind.
 */
package com.google.android.m4b.maps.bj;

public class o extends m {
    public o(int vertices) {
        super(vertices);
    }

    public o(int vertices, boolean direct) {
        super(vertices);
    }
}

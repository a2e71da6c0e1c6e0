/*
 * Stand-in for a missing part of the map SDK: a colour buffer of the c kind.
 */
package com.google.android.m4b.maps.bj;

public class c extends a {
    public c(int vertices) {
        super(vertices);
    }

    public c(int vertices, boolean direct) {
        super(vertices);
    }
}

/*
 * Stand-in for a missing part of the map SDK: an index buffer of the e kind.
 */
package com.google.android.m4b.maps.bj;

public class e extends d {
    public e(int indices) {
        c(indices);
    }

    public e(int indices, boolean direct) {
        c(indices);
    }
}

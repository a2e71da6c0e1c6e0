/*
 * Stand-in for a missing part of the map SDK: told of a marker's drag: start (c), move (d) and end (e).
 */
package com.google.android.m4b.maps.bf;

public interface s {
    void c(com.google.android.m4b.maps.bk.ad marker);

    void d(com.google.android.m4b.maps.bk.ad marker);

    void e(com.google.android.m4b.maps.bk.ad marker);
}

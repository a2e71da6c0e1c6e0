/*
 * Stand-in for a missing part of the map SDK: told of taps on a marker (a) and on its info window (b, c: a long press).
 */
package com.google.android.m4b.maps.bf;

public interface e {
    void a(c marker);

    void b(c marker);

    void c(c marker);
}

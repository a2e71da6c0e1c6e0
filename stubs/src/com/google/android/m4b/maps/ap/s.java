/*
 * Stand-in for a missing part of the map SDK: where a ground overlay's drawing reports: it changed (f_), its z-index changed (g_), it is removed (a).
 */
package com.google.android.m4b.maps.ap;

public interface s {
    void f_();

    void g_();

    void a(r overlay);
}

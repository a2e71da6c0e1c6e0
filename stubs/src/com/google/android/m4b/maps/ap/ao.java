/*
 * Stand-in for a missing part of the map SDK: the map view markers are shown in: a layer of it (a), its drag lock (c), redrawing (b), a marker's info window (a(marker, window)) and closing it (o).
 */
package com.google.android.m4b.maps.ap;

public interface ao {
    com.google.android.m4b.maps.bf.u a(com.google.android.m4b.maps.bf.z layer);

    com.google.android.m4b.maps.bf.r c();

    void b();

    int getWidth();

    int getHeight();

    void a(com.google.android.m4b.maps.bk.ad marker, com.google.android.m4b.maps.bf.f window);

    void o();
}

/*
 * Stand-in for a missing part of the map SDK: what a line of a layer draws: whether at all (a), its points (b), its widest stroke (c), its colours (d inner, e outer, f outline, g arrows).
 */
package com.google.android.m4b.maps.bk;

final class ak {
    boolean a;
    boolean b;
    float c;
    int d;
    int e;
    int f;
    int g;
}

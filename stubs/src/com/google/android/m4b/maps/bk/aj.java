/*
 * Stand-in for a missing part of the map SDK: counts for a line layer being built: vertices (a), indices (b), points and their segments (c, d), halo vertices and indices (e, f), arrow vertices and indices (g, h), and whether it has outer outlines (i).
 */
package com.google.android.m4b.maps.bk;

final class aj {
    int a;
    int b;
    int c;
    int d;
    int e;
    int f;
    int g;
    int h;
    Boolean i;
}

/*
 * Stand-in for a missing part of the map SDK: a texture coordinate pair, in 1/65536ths.
 */
package com.google.android.m4b.maps.polyline;

final class d {
    int a;
    int b;
}

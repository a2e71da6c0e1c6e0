/*
 * Stand-in for a missing part of the map SDK: where a path being read is: its last point.
 */
package com.google.android.m4b.maps.geometry;

public final class ReadContext {
    int x;
    int y;
}

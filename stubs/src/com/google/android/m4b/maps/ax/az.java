/*
 * Stand-in for a missing part of the map SDK: the kind of a tile set.
 */
package com.google.android.m4b.maps.ax;

public final class az {
}

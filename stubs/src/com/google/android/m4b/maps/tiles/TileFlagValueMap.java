/*
 * Stand-in for a missing part of the map SDK: the value map TileFlagValueMap.
 */
package com.google.android.m4b.maps.tiles;

/** Maps the numbers of an enum to its constants; no member of it is called. */
@SuppressWarnings("rawtypes")
public class TileFlagValueMap implements com.google.android.m4b.maps.bw.af {
}

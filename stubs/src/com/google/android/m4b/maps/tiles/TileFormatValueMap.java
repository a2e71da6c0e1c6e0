/*
 * Stand-in for a missing part of the map SDK: the value map TileFormatValueMap.
 */
package com.google.android.m4b.maps.tiles;

/** Maps the numbers of an enum to its constants; no member of it is called. */
@SuppressWarnings("rawtypes")
public class TileFormatValueMap implements com.google.android.m4b.maps.bw.af {
}

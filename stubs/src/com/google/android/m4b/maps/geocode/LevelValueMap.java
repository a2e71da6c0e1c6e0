/*
 * Stand-in for a missing part of the map SDK: the value map LevelValueMap.
 */
package com.google.android.m4b.maps.geocode;

/** Maps the numbers of an enum to its constants; no member of it is called. */
@SuppressWarnings("rawtypes")
public class LevelValueMap implements com.google.android.m4b.maps.bw.af {
}

/*
 * Stand-in for a missing part of the map SDK: the value map StatusValueMap.
 */
package com.google.android.m4b.maps.cache;

/** Maps the numbers of an enum to its constants; no member of it is called. */
@SuppressWarnings("rawtypes")
public class StatusValueMap implements com.google.android.m4b.maps.bw.af {
}

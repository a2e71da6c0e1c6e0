/*
 * Stand-in for a missing part of the map SDK: the value map EventTypeValueMap.
 */
package com.google.android.m4b.maps.cache;

/** Maps the numbers of an enum to its constants; no member of it is called. */
@SuppressWarnings("rawtypes")
public class EventTypeValueMap implements com.google.android.m4b.maps.bw.af {
}

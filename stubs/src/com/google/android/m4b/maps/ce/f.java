/*
 * Stand-in for a missing part of the map SDK: the value map ce.f of its protobuf files.
 */
package com.google.android.m4b.maps.ce;

/** Maps the numbers of an enum to its constants; no member of it is called. */
@SuppressWarnings("rawtypes")
public final class f implements com.google.android.m4b.maps.bw.af {
}

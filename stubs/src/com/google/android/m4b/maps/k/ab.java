/*
 * Stand-in for a missing part of the map SDK: the state of a connection's replies.
 */
package com.google.android.m4b.maps.k;

public final class ab {
}

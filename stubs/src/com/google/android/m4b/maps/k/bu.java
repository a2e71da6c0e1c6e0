/*
 * Stand-in for a missing part of the map SDK: the key of a registered listener.
 */
package com.google.android.m4b.maps.k;

public final class bu<L> {
}

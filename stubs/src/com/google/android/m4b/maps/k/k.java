/*
 * Stand-in for a missing part of the map SDK: a pending result that an API call sets.
 */
package com.google.android.m4b.maps.k;

public interface k<R> {
}

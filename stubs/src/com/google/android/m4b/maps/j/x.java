/*
 * Stand-in for a missing part of the map SDK: the result of a call to a services API.
 */
package com.google.android.m4b.maps.j;

public interface x {
}

/*
 * Stand-in for a missing part of the map SDK: a connected client of one services API.
 */
package com.google.android.m4b.maps.j;

public interface c {
}

/*
 * Stand-in for a missing part of the map SDK: the options an API is used with.
 */
package com.google.android.m4b.maps.j;

public interface e {
}

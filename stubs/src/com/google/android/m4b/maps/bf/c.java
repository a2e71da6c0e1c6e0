/*
 * Stand-in for a missing part of the map SDK: a marker shown on the map.
 */
package com.google.android.m4b.maps.bf;

public interface c {
}

/*
 * Stand-in for a missing part of the map SDK: told that the markers a layer shows changed.
 */
package com.google.android.m4b.maps.bf;

public interface v {
}

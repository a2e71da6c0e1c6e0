/*
 * Stand-in for a missing part of the map SDK: label settings of a map view.
 */
package com.google.android.m4b.maps.bm;

public final class c {
}

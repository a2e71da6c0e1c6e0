/*
 * Stand-in for a missing part of the map SDK: the part of the earth a projection shows.
 */
package com.google.android.m4b.maps.model;

public final class VisibleRegion {
}

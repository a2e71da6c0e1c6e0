/*
 * Stand-in for a missing part of the map SDK: where a dashed stroke stopped: the distance along the segment and what is left of the pattern item.
 */
package com.google.android.m4b.maps.polyline;

final class ClipResult {
    public float distance;
    public float remainder;
}

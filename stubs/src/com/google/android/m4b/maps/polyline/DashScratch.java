/*
 * Stand-in for a missing part of the map SDK: scratch vectors and an arc cursor for drawing a dash.
 */
package com.google.android.m4b.maps.polyline;

import com.google.android.m4b.maps.geometry.Vector2;

final class DashScratch {
    public final Vector2 matrix = new Vector2();
    public final Vector2 vector = new Vector2();
    public final ArcCursor scratch = new ArcCursor();
}

/*
 * Stand-in for a missing part of the map SDK: a scratch vector, point and arc cursor.
 */
package com.google.android.m4b.maps.polyline;

import com.google.android.m4b.maps.geometry.Matrix;
import com.google.android.m4b.maps.geometry.Vector2;

final class SegmentScratch {
    public final Vector2 vector = new Vector2();
    public final Matrix matrix = new Matrix();
    public final ArcCursor scratch = new ArcCursor();
}

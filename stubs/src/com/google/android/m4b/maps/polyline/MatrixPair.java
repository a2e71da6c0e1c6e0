/*
 * Stand-in for a missing part of the map SDK: a scratch vector and point.
 */
package com.google.android.m4b.maps.polyline;

import com.google.android.m4b.maps.geometry.Matrix;
import com.google.android.m4b.maps.geometry.Vector2;

final class MatrixPair {
    public final Vector2 vector = new Vector2();
    public final Matrix matrix = new Matrix();
}

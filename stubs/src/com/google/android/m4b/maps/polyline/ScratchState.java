/*
 * Stand-in for a missing part of the map SDK: a scratch vector and arc cursor.
 */
package com.google.android.m4b.maps.polyline;

import com.google.android.m4b.maps.geometry.Vector2;

final class ScratchState {
    public final Vector2 vector = new Vector2();
    public final ArcCursor matrix = new ArcCursor();
}

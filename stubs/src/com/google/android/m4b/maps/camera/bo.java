/*
 * Stand-in for a missing part of the map SDK: takes the label features of a tile.
 */
package com.google.android.m4b.maps.camera;

import java.util.Iterator;

public interface bo {
    void a(Iterator<com.google.android.m4b.maps.bm.d> features);
}

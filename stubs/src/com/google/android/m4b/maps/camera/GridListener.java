/*
 * Stand-in for a missing part of the map SDK: told when the tile grid changes.
 */
package com.google.android.m4b.maps.camera;

public interface GridListener {
}

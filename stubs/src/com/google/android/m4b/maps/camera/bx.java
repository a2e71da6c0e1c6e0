/*
 * Stand-in for a missing part of the map SDK: the projection state of a frame.
 */
package com.google.android.m4b.maps.camera;

public final class bx {
}

/*
 * Stand-in for a missing part of the map SDK: told of taps (a) and long presses (b) on the map of the ai view before the overlays; true when it took them.
 */
package com.google.android.m4b.maps.camera;

public interface aj {
    boolean a(com.google.android.m4b.maps.bp.e point);

    boolean b(com.google.android.m4b.maps.bp.e point);
}

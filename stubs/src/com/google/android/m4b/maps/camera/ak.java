/*
 * Stand-in for a missing part of the map SDK: the app's listener of map clicks (b) and long clicks (a) of the ai view.
 */
package com.google.android.m4b.maps.camera;

public interface ak {
    void a(com.google.android.m4b.maps.bp.e point);

    void b(com.google.android.m4b.maps.bp.e point);
}

/*
 * Stand-in for a missing part of the map SDK: an overlay of a map view: whether it takes touches (h_), taps (a, a_), long presses (b), presses (c, d), drags (b(x, y, camera)), whether it pans with the map (k) and the end of a drag (l_). A plain overlay takes nothing.
 */
package com.google.android.m4b.maps.camera;

public abstract class y {
    public boolean h_() {
        return false;
    }

    public boolean k() {
        return false;
    }

    public boolean a(float x, float y, com.google.android.m4b.maps.bp.e point, com.google.android.m4b.maps.bh.a camera) {
        return false;
    }

    public boolean a_(float x, float y, com.google.android.m4b.maps.bh.a camera) {
        return false;
    }

    public boolean b(float x, float y, com.google.android.m4b.maps.bp.e point, com.google.android.m4b.maps.bh.a camera) {
        return false;
    }

    public boolean b(float x, float y, com.google.android.m4b.maps.bh.a camera) {
        return false;
    }

    public boolean c(float x, float y, com.google.android.m4b.maps.bh.a camera) {
        return false;
    }

    public boolean d(float x, float y, com.google.android.m4b.maps.bh.a camera) {
        return false;
    }

    public void l_() {
    }
}

/*
 * Stand-in for a missing part of the map SDK: the colour a tile is tinted with at a camera (a(state, ...)) and setting it on the GL (a(gl, ...)): no tint, opaque white.
 */
package com.google.android.m4b.maps.camera;

import javax.microedition.khronos.opengles.GL10;

public final class cg {
    private cg() {
    }

    public static void a(com.google.android.m4b.maps.bh.a state, com.google.android.m4b.maps.bp.e origin, int size, float[] rgba) {
        rgba[0] = rgba[1] = rgba[2] = rgba[3] = 1;
    }

    public static void a(GL10 gl, float[] rgba) {
        gl.glColor4f(rgba[0], rgba[1], rgba[2], rgba[3]);
    }
}

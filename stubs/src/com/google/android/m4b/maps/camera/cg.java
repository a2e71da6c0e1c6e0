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

    /**
     * Moves the GL to a world point seen by the camera, at a scale.
     */
    public static void a(GL10 gl, com.google.android.m4b.maps.bh.a camera, com.google.android.m4b.maps.bp.e point, float scale) {
        float[] offset = new float[2];
        camera.a(point, offset);
        gl.glTranslatef(offset[0], offset[1], 0);
        gl.glScalef(scale, scale, 1);
    }

    public static void a(GL10 gl, float[] rgba) {
        gl.glColor4f(rgba[0], rgba[1], rgba[2], rgba[3]);
    }
}

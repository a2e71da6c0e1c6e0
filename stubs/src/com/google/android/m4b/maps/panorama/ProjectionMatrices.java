/*
 * Stand-in for a missing part of the map SDK: the model-view and projection matrices of a panorama's GL, read when the GL is set up (initGl) and dropped with it (releaseGl). A renderer is not rebuilt here: they stay the identity.
 */
package com.google.android.m4b.maps.panorama;

import android.opengl.Matrix;

import javax.microedition.khronos.opengles.GL10;

final class ProjectionMatrices {
    final float[] modelView = new float[16];
    final float[] projection = new float[16];

    ProjectionMatrices() {
        Matrix.setIdentityM(modelView, 0);
        Matrix.setIdentityM(projection, 0);
    }

    void initGl(GL10 gl) {
    }

    void releaseGl(GL10 gl) {
    }
}

/*
 * Stand-in for a missing part of the map SDK: GL transforms for drawing world geometry: from a model's origin and unit size, or a billboard at a world point, into the camera's pixels.
 */
package com.google.android.m4b.maps.camera;

import com.google.android.m4b.maps.camera3.Camera;
import com.google.android.m4b.maps.geometry.Matrix;

import javax.microedition.khronos.opengles.GL10;

public final class RenderUtil {
    private RenderUtil() {
    }

    public static void applyModelTransform(GL10 gl, Camera camera, Matrix origin, int unitSize) {
        float scale = camera.getScale();
        gl.glTranslatef((origin.getX() - camera.getCenter().getX()) / scale, (origin.getY() - camera.getCenter().getY()) / scale, 0);
        gl.glScalef(unitSize / scale, unitSize / scale, 1);
    }

    public static void applyBillboardTransform(GL10 gl, Camera camera, Matrix location, float pixelSize) {
        gl.glTranslatef((location.getX() - camera.getCenter().getX()) / pixelSize, (location.getY() - camera.getCenter().getY()) / pixelSize, 0);
    }
}

/*
 * Stand-in for a missing part of the map SDK: something drawn over the map with GL in a pass: it prepares for a frame, draws and releases its buffers. A renderer is not rebuilt here.
 */
package com.google.android.m4b.maps.camera;

import com.google.android.m4b.maps.camera3.Camera;
import com.google.android.m4b.maps.polyline.RenderContext;

import javax.microedition.khronos.opengles.GL10;

public abstract class RenderOverlay {
    public abstract PassType getPassType();

    public abstract boolean prepare(Camera camera, RenderContext rc);

    public abstract void draw(RenderContext rc, Camera camera, RenderCommand cmd);

    public abstract void onDestroy(RenderContext rc);

    public abstract void releaseBuffers(RenderContext rc);

    /**
     * Sets the GL colour to an ARGB colour.
     */
    protected static void applyColor(GL10 gl, int argb) {
        gl.glColor4x((argb >> 16 & 0xFF) * 65536 / 255, (argb >> 8 & 0xFF) * 65536 / 255, (argb & 0xFF) * 65536 / 255,
                (argb >>> 24) * 65536 / 255);
    }
}

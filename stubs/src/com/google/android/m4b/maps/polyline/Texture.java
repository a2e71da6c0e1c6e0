/*
 * Stand-in for a missing part of the map SDK: a texture of a bitmap, as the renderers name it. A renderer is not rebuilt here: it keeps its bitmap and binds nothing.
 */
package com.google.android.m4b.maps.polyline;

import android.graphics.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public final class Texture {
    private Bitmap bitmap;
    private boolean filtered;
    private boolean clamped;

    public Texture(RenderContext rc) {
    }

    public void setFiltered(boolean filtered) {
        this.filtered = filtered;
    }

    public void setClamped(boolean clamped) {
        this.clamped = clamped;
    }

    public void loadBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void finishLoading() {
    }

    /**
     * How much of the texture's width the bitmap fills; it fills all of it.
     */
    public float getMaxU() {
        return 1;
    }

    public float getMaxV() {
        return 1;
    }

    public void bind(GL10 gl) {
    }

    public void release() {
        bitmap = null;
    }
}

/*
 * Stand-in for a missing part of the map SDK: a texture made from a bitmap (a(bitmap)), filtered (c) and clamped (d), with the share of its width and height the bitmap fills (b, c()), bound (a(gl)) and released (f). A renderer is not rebuilt here: it keeps its bitmap and binds nothing.
 */
package com.google.android.m4b.maps.bi;

import android.graphics.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public final class w {
    private Bitmap bitmap;
    private boolean filtered;
    private boolean clamped;

    public w(g context) {
    }

    public void c(boolean filtered) {
        this.filtered = filtered;
    }

    public void d(boolean clamped) {
        this.clamped = clamped;
    }

    public void a(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public float b() {
        return 1;
    }

    public float c() {
        return 1;
    }

    public void a(GL10 gl) {
    }

    public void f() {
        bitmap = null;
    }
}

/*
 * Stand-in for a missing part of the map SDK: a texture of a GL (a): its bitmap (b), whether it repeats (c), and held (e) or released (f) by its users. A renderer is not rebuilt here: it binds nothing.
 */
package com.google.android.m4b.maps.polyline;

import android.graphics.Bitmap;

import javax.microedition.khronos.opengles.GL10;

final class w {
    private final GL10 gl;
    private Bitmap bitmap;
    private boolean repeat;
    private int users;

    w(g rc) {
        this.gl = rc.a;
    }

    GL10 a() {
        return gl;
    }

    void c(boolean repeat) {
        this.repeat = repeat;
    }

    void b(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    void e() {
        users++;
    }

    void f() {
        users--;
    }

    /**
     * Binds the texture for drawing.
     */
    void a(GL10 gl) {
    }
}

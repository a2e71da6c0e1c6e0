/*
 * Stand-in for a missing part of the map SDK: what tiles are drawn with: the GL (v), whether content shows only when it is there (D), the blending steps (n, o), the textures by number (a), and what colour tables are made for (C). A renderer is not rebuilt here.
 */
package com.google.android.m4b.maps.bi;

import javax.microedition.khronos.opengles.GL10;

public final class g {
    private final GL10 gl;
    private final Textures textures = new Textures();

    public g(GL10 gl) {
        this.gl = gl;
    }

    public GL10 v() {
        return gl;
    }

    public boolean D() {
        return false;
    }

    public void n() {
    }

    public void o() {
    }

    public Textures a() {
        return textures;
    }

    public g C() {
        return this;
    }

    public static final class Textures {
        public Texture a(int id) {
            return new Texture();
        }
    }

    public static final class Texture {
        /** Binds the texture; a renderer is not rebuilt, so nothing is bound. */
        public void a(GL10 gl) {
        }
    }
}

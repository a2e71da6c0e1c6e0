/*
 * Stand-in for a missing part of the map SDK: what a frame is drawn with, as the renderers name it: the GL, the shared textures and a unit square. A renderer is not rebuilt here.
 */
package com.google.android.m4b.maps.polyline;

import com.google.android.m4b.maps.buffer.VertexBuffer;

import javax.microedition.khronos.opengles.GL10;

public final class RenderContext extends g {
    public final VertexBuffer unitSquare = new VertexBuffer(4);
    private final TextureCache textures;

    public RenderContext(GL10 gl) {
        super(gl);
        textures = new TextureCache(this);
    }

    public GL10 getGl() {
        return a;
    }

    public void enableBlending() {
        a.glEnable(GL10.GL_BLEND);
    }

    public TextureCache getTextureCache() {
        return textures;
    }

    public static final class TextureCache {
        private final RenderContext rc;
        private final java.util.Map<Integer, Texture> textures = new java.util.HashMap<>();

        TextureCache(RenderContext rc) {
            this.rc = rc;
        }

        public Texture getTexture(int id) {
            Texture texture = textures.get(id);
            if (texture == null)
                textures.put(id, texture = new Texture(rc));
            return texture;
        }
    }
}

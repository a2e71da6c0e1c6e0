package com.google.android.m4b.maps.polyline;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.m4b.maps.polyline.d;
import com.google.android.m4b.maps.polyline.g;
import com.google.android.m4b.maps.polyline.w;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

/**
 * A palette of up to 256 colors stored in a 256x1 texture. Each color is assigned a pixel, and its
 * texture coordinate is reported in 16.16 fixed point.
 */

public final class ColorPalette {
  // width of the palette bitmap in pixels
  private static final int PIXEL_DIMENSION = 256;

  /**
   * The bitmap is one row high, so the second palette coordinate is always in the single row.
   */
  private final Bitmap bitmap = Bitmap.createBitmap(PIXEL_DIMENSION, 1, Bitmap.Config.ARGB_8888);

  private w texture = null;

  // mapping of color to its index in the palette
  private final Map<Integer, Integer> colorIndices = new LinkedHashMap<Integer, Integer>();

  private boolean dirty = true;

  /**
   * Binds the texture (making it current for subsequent OpenGL calls). Automatically uploads any
   * added data.
   *
   * @return The texture, which may have to be released if the rendering context is lost or
   *         switched.
   */
  public final synchronized w getTexture(g rc) {
    ensureUploaded(rc);
    return texture;
  }


  public final synchronized void ensureUploaded(g rc) {
    // Pixels are rewritten only when colors were added or no texture exists yet.
    if (dirty || texture == null) {
      // sync bitmap
      syncPixels();

      // A texture from a previous GL context cannot be reused, so it is released and rebuilt
      // against rc.
      if (texture != null && rc.a != texture.a()) {
        // GL context changed
        release();
      }
      if (texture == null) {
        texture = new w(rc);
        texture.c(false);
      }
      texture.b(bitmap);
    }
  }

  /**
   * Resolves a color to a palette index and stores its texture coordinate. Does nothing if the
   * palette is full.
   *
   * @param color the color to index
   * @param textureCoordResult receives the color's texture coordinate as stored in the palette
   */
  final synchronized void assignColor(int color, d textureCoordResult) {
    Integer index = colorIndices.get(color);
    if (index == null) {
      index = colorIndices.size();

      // Colors past 256 are not stored, and textureCoordResult is left with whatever values it
      // already held.
      if (index >= PIXEL_DIMENSION * 1) {
        if (com.google.android.m4b.maps.ai.g.a("ColorPalette", Log.ERROR)) {
          Log.e("ColorPalette", "Color texture is full");
        }
        return;
      }
      colorIndices.put(color, index);
      dirty = true;
    }

    // The coordinate is the pixel center in 16.16 fixed point. For example, index 0 maps to (0 +
    // 32768)/256 = 128, which is half of a 1/256 pixel width.
    textureCoordResult.a =
        (((index % PIXEL_DIMENSION) * 65536) + (65536 / 2)) / PIXEL_DIMENSION;
    // With a single row, index/256 is 0, so this is always 32768, or 0.5, the row's vertical
    // center.
    textureCoordResult.b = (((index / PIXEL_DIMENSION) * 65536) + (65536 / 2)) / 1;
  }

  /**
   * Releases the texture if is currently in existence.
   */
  public final synchronized void release() {
    if (texture != null) {
      texture.f();
      texture = null;
    }
  }

  private synchronized void syncPixels() {
    // The dirty flag is cleared before the pixels are written; both happen under the same lock as
    // assignColor, so no addition can slip in between.
    dirty = false;
    for (Map.Entry<Integer, Integer> colorEntry : colorIndices.entrySet()) {
      bitmap.setPixel(colorEntry.getValue() % PIXEL_DIMENSION,
          colorEntry.getValue() / PIXEL_DIMENSION, colorEntry.getKey());
    }
  }

  /**
   * Flatten the texture matrix transform, by setting it to a matrix that forces r to zero, so that
   * it is effectively dropped. Undo with resetTextureMatrix.
   */
  public static void setFlattenedTextureMatrix(g rc) {
    rc.a.glMatrixMode(GL10.GL_TEXTURE);
    rc.a.glLoadIdentity();
    // glScalex takes 16.16 fixed-point values, so 65536 here is 1.0.
    rc.a.glScalex(65536, 65536, 0);
    rc.a.glMatrixMode(GL10.GL_MODELVIEW);
  }

  public static void resetTextureMatrix(g rc) {
    rc.a.glMatrixMode(GL10.GL_TEXTURE);
    rc.a.glLoadIdentity();
    rc.a.glMatrixMode(GL10.GL_MODELVIEW);
  }
}

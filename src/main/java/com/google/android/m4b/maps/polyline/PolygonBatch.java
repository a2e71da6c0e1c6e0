package com.google.android.m4b.maps.polyline;

import com.google.android.m4b.maps.polyline.d;
import com.google.android.m4b.maps.polyline.g;
import com.google.android.m4b.maps.polyline.w;
import com.google.android.m4b.maps.bj.h;
import com.google.android.m4b.maps.bj.j;

/**
 * A group of vertices for batched rendering, colored through a shared color palette.
 */
public final class PolygonBatch {
  private final h geometryBuffer;
  private final ColorPalette palette;
  private final d colorCoord;
  private w texture;

  public PolygonBatch(int vertexBufferSize, ColorPalette palette) {
    this.geometryBuffer =
        j.b(vertexBufferSize, 1);
    colorCoord = new d();
    this.palette = palette;
  }

  public final void addPoint(int color, int index) {
    // Points with index 0 or below are skipped entirely and take no palette slot.
    if (index > 0) {
      palette.assignColor(color, colorCoord);
      geometryBuffer.a(colorCoord.a, colorCoord.b, index);
    }
  }

  public final void draw(g rc) {
    // release in case a context loss/switch occurred
    if (texture != null && texture.a() != rc.a) {
      releaseTexture();
    }
    // The palette upload runs on every draw so colors added since the last draw reach the texture.
    palette.ensureUploaded(rc);
    if (texture == null) {
      // get texture (automatically re-uploads data)
      texture = palette.getTexture(rc);
      texture.e();
    }
    texture.a(rc.a);
    geometryBuffer.d(rc);
  }

  public final int getVertexCount() {
    return geometryBuffer.b();
  }

  public final int getIndexCount() {
    return geometryBuffer.c();
  }

  /**
   * The texture reference is released after each fan or strip draw, so the next draw fetches it
   * again.
   */
  public final void drawFans(g rc) {
    geometryBuffer.b(rc);
    releaseTexture();
  }

  /**
   * This releases the reference to the texture in GL to avoid accumulating unwanted GL references.
   */
  private final void releaseTexture() {
    if (texture != null) {
      texture.f();
      texture = null;
    }
  }

  public final void drawStrips(g rc) {
    geometryBuffer.c(rc);
    releaseTexture();
  }

}

/*
 * Maps points between object space and window coordinates using Android's GLU helpers, with a
 * viewport held here and the model-view and projection matrices held in a ProjectionMatrices
 * instance. Until setViewport runs, the viewport is all zeros. initGl and releaseGl pass the GL
 * context on to the matrices.
 */
package com.google.android.m4b.maps.panorama;

import android.opengl.GLU;

import javax.microedition.khronos.opengles.GL10;

public final class GluProjector {
  /**
   * Viewport in the {x, y, width, height} order that gluProject and gluUnProject read from offset
   * 0.
   */
  private final int[] viewport = new int[4];
  private final ProjectionMatrices matrices = new ProjectionMatrices();

  /**
   * Only width2 and height2 reach the viewport, and its origin is fixed at (0, 0). For example,
   * setViewport(a, b, 800, 480) stores {0, 0, 800, 480}.
   */
  public final void setViewport(int width, int height, int width2, int height2) {
    this.viewport[0] = 0;
    this.viewport[1] = 0;
    this.viewport[2] = width2;
    this.viewport[3] = height2;
  }

  public final void project(float[] objPos, int objOffset, float[] windowPos, int windowOffset) {
    // The three window coordinates are written into windowPos starting at index 4, so windowPos
    // needs at least seven elements.
    GLU.gluProject(objPos[0], objPos[1], objPos[2], this.matrices.modelView, 0, this.matrices.projection, 0,
        this.viewport, 0, windowPos, 4);
  }

  public final void projectWithMatrix(float[] objPos, int objOffset,
      float[] modlMatrix, float[] windowPos, int windowOffset) {
    // A null matrix falls back to the stored model-view matrix.
    final float[] modelMatrix = modlMatrix != null ? modlMatrix : this.matrices.modelView;
    GLU.gluProject(objPos[0], objPos[1], objPos[2], modelMatrix, 0, this.matrices.projection, 0,
        this.viewport, 0, windowPos, 0);
  }

  public final void unproject(float[] windowPos, int windowOffset, float[] modlMatrix,
      float[] objPos, int objOffset) {
    // Uses the same null fallback as projectWithMatrix, so unproject reverses a projection only
    // when both calls use the same matrix and viewport.
    final float[] modelMatrix = modlMatrix != null ? modlMatrix : this.matrices.modelView;
    GLU.gluUnProject(windowPos[0], windowPos[1], windowPos[2], modelMatrix, 0,
        this.matrices.projection, 0, this.viewport, 0, objPos, 0);
  }

  public final void initGl(GL10 gl) {
    this.matrices.initGl(gl);
  }

  public final void releaseGl(GL10 gl) {
    this.matrices.releaseGl(gl);
  }
}

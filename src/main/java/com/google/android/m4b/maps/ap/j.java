package com.google.android.m4b.maps.ap;

import com.google.android.m4b.maps.camera.bx;
import com.google.android.m4b.maps.camera.cg;
import com.google.android.m4b.maps.camera2.bh;
import com.google.android.m4b.maps.camera2.bi;
import com.google.android.m4b.maps.model.LatLngBounds;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws an overlay image as a textured quad positioned by its anchor, with its own rotation and
 * alpha.
 */
public final class j implements r, bi {

  private float zIndex;

  /** Bounds of the overlay, enlarged to cover its rotation. */
  private com.google.android.m4b.maps.bp.v coveringBounds;

  /** Unrotated bounds of the overlay. */
  private com.google.android.m4b.maps.bp.v bounds;

  private com.google.android.m4b.maps.bp.e anchor = new com.google.android.m4b.maps.bp.e();

  private final s host;
  private final bh overlay;

  private com.google.android.m4b.maps.bi.w texture;
  private com.google.android.m4b.maps.bj.m vertices;
  private com.google.android.m4b.maps.bj.h texCoords;

  public j(s callback, bh options) {
    this.host = callback;
    this.overlay = options;

    // The whole build runs under this object's lock, so a concurrent property update cannot see a
    // half-built state.
    synchronized (this) {
      anchor = anchorPoint();
      buildQuad();
      computeBounds();
      releaseTexture();
      updateZIndex();
      callback.f_();
    }
  }

  @Override
  public final synchronized void a(int pendingPropertyUpdateType) {
    switch (pendingPropertyUpdateType) {
      // Codes 0 and 1 recompute the quad and the bounds. Code 5 only triggers the final callback.
      case 0:
      case 1:
        buildQuad();
        computeBounds();
        // fall through
      case 5:
        break;
      case 2:
        buildQuad();
        computeBounds();
        releaseTexture();
        break;
      case 3:
        updateZIndex();
        break;
      case 4:
        // An anchor change moves the reference point, so the quad and the bounds that depend on
        // it are rebuilt.
        anchor = anchorPoint();
        buildQuad();
        computeBounds();
        break;
      case 6:
        break;
      default:
        throw new IllegalArgumentException(
            new StringBuilder(42).append("Invalid notifyPropertyUpdated(").append(
                pendingPropertyUpdateType).append(")").toString());
    }
    host.f_();
  }

  @Override
  public final void a() {
    synchronized (host) {
      host.a(this);
    }
    host.f_();
  }

  @Override
  public final void a(com.google.android.m4b.maps.bi.g renderContext, bx projectionState) {
  }

  @Override
  public final synchronized void b() {
    releaseTexture();
  }

  @Override
  public final void a(boolean incremental) {
  }

  @Override
  public final void c() {
  }

  @Override
  public final void b(int pendingPropertyUpdateIndex) {
  }

  @Override
  public final synchronized void a(com.google.android.m4b.maps.bi.g rc,
      com.google.android.m4b.maps.bh.a camera, com.google.android.m4b.maps.bf.l cmd) {
    synchronized (overlay) {
      if (!overlay.h()) {
        return;
      }

      // Drawing is skipped when the camera area does not contain the bounds' point b and
      // coveringBounds.f().a() is at most coveringBounds.g().a().
      if (!camera.v().b(coveringBounds.b())
          && coveringBounds.f().a() <= coveringBounds.g().a()) {
        return;
      }

      GL10 gl = rc.v();
      vertices.d(rc);
      rc.o();

      // The texture and the coordinate buffer are created lazily on the first draw.
      // releaseTexture() drops both so that they are rebuilt.
      if (texture == null) {
        texture = new com.google.android.m4b.maps.bi.w(rc);
        texture.c(true);
        texture.d(true);
        texture.a(overlay.j());
      }

      // Texture coordinates for the four corners of the strip.
      if (texCoords == null) {
        texCoords = new com.google.android.m4b.maps.bj.h(8);
        float t0 = texture.b();
        float t1 = texture.c();
        texCoords.a(0.0F, 0.0F);
        texCoords.a(0.0F, t1);
        texCoords.a(t0, 0.0F);
        texCoords.a(t0, t1);
      }

      // This blend function expects premultiplied alpha, so the color is set to alpha in all four
      // channels.
      gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
      gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);

      float alpha = overlay.f();
      gl.glColor4f(alpha, alpha, alpha, alpha);

      gl.glPushMatrix();
      cg.a(gl, camera, anchor, 1.0F);
      gl.glRotatef(overlay.b(), 0, 0, -1);

      // Scale the unit quad to the size of the overlay's bounds.
      com.google.android.m4b.maps.bp.v latlngBounds = d.a(overlay.c());
      gl.glScalef(latlngBounds.d(), latlngBounds.e(), 1);

      texCoords.d(rc);
      texture.a(gl);
      gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
      gl.glPopMatrix();
    }
  }

  @Override
  public final void a(com.google.android.m4b.maps.bh.a camera, com.google.android.m4b.maps.bi.g rc) {
  }

  @Override
  public final boolean a(float pixelsPerInch, float screenDensity,
      com.google.android.m4b.maps.bp.e glPos, com.google.android.m4b.maps.bh.a camera) {
    if (overlay.isClickable()) {
      // The tap is rotated about the anchor by the bearing, so it can be tested against the
      // unrotated bounds.
      com.google.android.m4b.maps.bp.e glPosRotated = glPos.a(anchor, (double) overlay.b());
      if (bounds.a(glPosRotated)) {
        overlay.i();
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean d() {
    return true;
  }

  @Override
  public final synchronized void e() {
    releaseTexture();
  }

  @Override
  public final String f() {
    return overlay.getId();
  }

  private final void updateZIndex() {
    synchronized (host) {
      zIndex = overlay.g();
      host.g_();
    }
  }

  @Override
  public final float g() {
    return zIndex;
  }

  /**
   * Corners of the unit square shifted by the anchor, so that the anchor sits at the origin.
   */
  private final void buildQuad() {
    // Unit quad offset by the anchor.
    vertices = new com.google.android.m4b.maps.bj.m(4);
    vertices.a(-overlay.d(), overlay.e(), 0);
    vertices.a(-overlay.d(), overlay.e() - 1, 0);
    vertices.a(1 - overlay.d(), overlay.e(), 0);
    vertices.a(1 - overlay.d(), overlay.e() - 1, 0);
  }

  private final void computeBounds() {
    // Handle rotation
    bounds = d.a(overlay.c());
    if (overlay.b() == 0) {
      coveringBounds = bounds;
    } else {
      // When rotated, the bounds are widened by the diagonal on every side of the anchor, which
      // covers any angle: a 3 by 4 overlay gives an offset of 5.
      double diagonal = Math.hypot(bounds.d(), bounds.e());
      com.google.android.m4b.maps.bp.e offset =
          new com.google.android.m4b.maps.bp.e((int) diagonal, (int) diagonal);
      com.google.android.m4b.maps.bp.m corners =
          new com.google.android.m4b.maps.bp.m(anchor.e(offset), anchor.d(offset));
      coveringBounds = com.google.android.m4b.maps.bp.v.a(corners);
    }
  }

  private final void releaseTexture() {
    if (texture != null) {
      texture.f();
      texture = null;
      texCoords = null;
    }
  }

  private final com.google.android.m4b.maps.bp.e anchorPoint() {
    LatLngBounds latlngBounds = overlay.c();
    com.google.android.m4b.maps.bp.e northeastPixels;
    // A northeast longitude smaller than the southwest one means the overlay crosses the
    // antimeridian, so the east corner is shifted by 1073741824 in x.
    if (latlngBounds.northeast.longitude < latlngBounds.southwest.longitude) {
      // The overlay crosses the antimeridian: shift the northeast corner east.
      northeastPixels = new com.google.android.m4b.maps.bp.e(latlngBounds.northeast)
          .d(new com.google.android.m4b.maps.bp.e(1073741824, 0));
    } else {
      northeastPixels = new com.google.android.m4b.maps.bp.e(latlngBounds.northeast);
    }
    com.google.android.m4b.maps.bp.e southwestPixels =
        new com.google.android.m4b.maps.bp.e(latlngBounds.southwest);

    double u = overlay.d();
    double v = overlay.e();
    // Linear mix between the corners: u of 0 gives the southwest x and u of 1 gives the northeast
    // x. The y value uses v from the north edge.
    int x = (int) ((1 - u) * southwestPixels.a() + u
        * northeastPixels.a());
    int y = (int) ((1 - v) * northeastPixels.b() + v
        * southwestPixels.b());
    return new com.google.android.m4b.maps.bp.e(x, y);
  }
}

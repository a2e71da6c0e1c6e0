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

  private float i;

  /** Bounds of the overlay, enlarged to cover its rotation. */
  private com.google.android.m4b.maps.bp.v d_3;

  /** Unrotated bounds of the overlay. */
  private com.google.android.m4b.maps.bp.v e;

  private com.google.android.m4b.maps.bp.e c = new com.google.android.m4b.maps.bp.e();

  private final s a;
  private final bh b;

  private com.google.android.m4b.maps.bi.w g;
  private com.google.android.m4b.maps.bj.m f;
  private com.google.android.m4b.maps.bj.h h;

  public j(s callback, bh options) {
    this.a = callback;
    this.b = options;

    // The whole build runs under this object's lock, so a concurrent property update cannot see a
    // half-built state.
    synchronized (this) {
      c = l();
      i();
      j();
      k();
      h();
      callback.f_();
    }
  }

  @Override
  public final synchronized void a(int pendingPropertyUpdateType) {
    switch (pendingPropertyUpdateType) {
      // Codes 0 and 1 recompute the quad and the bounds. Code 5 only triggers the final callback.
      case 0:
      case 1:
        i();
        j();
        // fall through
      case 5:
        break;
      case 2:
        i();
        j();
        k();
        break;
      case 3:
        h();
        break;
      case 4:
        // An anchor change moves the reference point c, so the quad and the bounds that depend on
        // it are rebuilt.
        c = l();
        i();
        j();
        break;
      case 6:
        break;
      default:
        throw new IllegalArgumentException(
            new StringBuilder(42).append("Invalid notifyPropertyUpdated(").append(
                pendingPropertyUpdateType).append(")").toString());
    }
    a.f_();
  }

  @Override
  public final void a() {
    synchronized (a) {
      a.a(this);
    }
    a.f_();
  }

  @Override
  public final void a(com.google.android.m4b.maps.bi.g renderContext, bx projectionState) {
  }

  @Override
  public final synchronized void b() {
    k();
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
    synchronized (b) {
      if (!b.h()) {
        return;
      }

      // Drawing is skipped when the camera area does not contain the bounds' point b and
      // d_3.f().a() is at most d_3.g().a().
      if (!camera.v().b(d_3.b())
          && d_3.f().a() <= d_3.g().a()) {
        return;
      }

      GL10 gl = rc.v();
      f.d(rc);
      rc.o();

      // The texture and the coordinate buffer are created lazily on the first draw. k() drops both
      // so that they are rebuilt.
      if (g == null) {
        g = new com.google.android.m4b.maps.bi.w(rc);
        g.c(true);
        g.d(true);
        g.a(b.j());
      }

      // Texture coordinates for the four corners of the strip.
      if (h == null) {
        h = new com.google.android.m4b.maps.bj.h(8);
        float t0 = g.b();
        float t1 = g.c();
        h.a(0.0F, 0.0F);
        h.a(0.0F, t1);
        h.a(t0, 0.0F);
        h.a(t0, t1);
      }

      // This blend function expects premultiplied alpha, so the color is set to alpha in all four
      // channels.
      gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
      gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);

      float alpha = b.f();
      gl.glColor4f(alpha, alpha, alpha, alpha);

      gl.glPushMatrix();
      cg.a(gl, camera, c, 1.0F);
      gl.glRotatef(b.b(), 0, 0, -1);

      // Scale the unit quad to the size of the overlay's bounds.
      com.google.android.m4b.maps.bp.v latlngBounds = d.a(b.c());
      gl.glScalef(latlngBounds.d(), latlngBounds.e(), 1);

      h.d(rc);
      g.a(gl);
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
    if (b.isClickable()) {
      // The tap is rotated about c by the bearing, so it can be tested against the unrotated
      // bounds e.
      com.google.android.m4b.maps.bp.e glPosRotated = glPos.a(c, (double) b.b());
      if (e.a(glPosRotated)) {
        b.i();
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
    k();
  }

  @Override
  public final String f() {
    return b.getId();
  }

  private final void h() {
    synchronized (a) {
      i = b.g();
      a.g_();
    }
  }

  @Override
  public final float g() {
    return i;
  }

  /**
   * Corners of the unit square shifted by the anchor, so that the anchor sits at the origin.
   */
  private final void i() {
    // Unit quad offset by the anchor.
    f = new com.google.android.m4b.maps.bj.m(4);
    f.a(-b.d(), b.e(), 0);
    f.a(-b.d(), b.e() - 1, 0);
    f.a(1 - b.d(), b.e(), 0);
    f.a(1 - b.d(), b.e() - 1, 0);
  }

  private final void j() {
    // Handle rotation
    e = d.a(b.c());
    if (b.b() == 0) {
      d_3 = e;
    } else {
      // When rotated, the bounds are widened by the diagonal on every side of c, which covers any
      // angle: a 3 by 4 overlay gives an offset of 5.
      double diagonal = Math.hypot(e.d(), e.e());
      com.google.android.m4b.maps.bp.e offset =
          new com.google.android.m4b.maps.bp.e((int) diagonal, (int) diagonal);
      com.google.android.m4b.maps.bp.m bounds =
          new com.google.android.m4b.maps.bp.m(c.e(offset), c.d(offset));
      d_3 = com.google.android.m4b.maps.bp.v.a(bounds);
    }
  }

  private final void k() {
    if (g != null) {
      g.f();
      g = null;
      h = null;
    }
  }

  private final com.google.android.m4b.maps.bp.e l() {
    LatLngBounds latlngBounds = b.c();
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

    double u = b.d();
    double v = b.e();
    // Linear mix between the corners: u of 0 gives the southwest x and u of 1 gives the northeast
    // x. The y value uses v from the north edge.
    int x = (int) ((1 - u) * southwestPixels.a() + u
        * northeastPixels.a());
    int y = (int) ((1 - v) * northeastPixels.b() + v
        * southwestPixels.b());
    return new com.google.android.m4b.maps.bp.e(x, y);
  }
}

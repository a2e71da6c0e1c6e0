/*
 * Holds one cv model and its ad marker, copying model properties onto the marker. a() builds and
 * registers the marker, a(int) applies one changed property, and b() removes it. Fields a are null
 * until a() runs, so b() through h() need a() first. Anchors are model fractions multiplied by
 * bitmap size and rounded.
 */
package com.google.android.m4b.maps.ap;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.m4b.maps.camera2.cv;
import com.google.android.m4b.maps.camera2.cw;
import com.google.android.m4b.maps.model.LatLng;

public final class g implements cw {

  private final cv b;
  private final e c;
  protected com.google.android.m4b.maps.bk.ad a;

  public g(cv model, e owner) {
    this.b = model;
    this.c = owner;
  }

  @Override
  public final void a() {
    Bitmap bitmap = b.c();
    String id = b.getId();
    LatLng pos = b.b();
    float rotation = b.s();
    float anchorU = b.d();
    float anchorV = b.e();
    float anchorX = b.g();
    float anchorY = b.i();
    boolean zIndexRelative = b.l();
    boolean dragable = b.m();
    boolean invisible = b.n();
    float alpha = b.o();
    float rotationAngle = b.p();
    com.google.android.m4b.maps.bk.ad marker = new com.google.android.m4b.maps.bk.ad(
        new com.google.android.m4b.maps.bp.g(pos, 0), rotation, bitmap,
        Math.round(bitmap.getWidth() * anchorU), Math.round(bitmap.getHeight() * anchorV),
        null, null);
    marker.c(id);
    marker.a(zIndexRelative);
    marker.c(dragable);
    marker.b(!invisible);
    marker.a(alpha);
    marker.b(Math.round(bitmap.getWidth() * anchorX), Math.round(bitmap.getHeight() * anchorY));
    marker.b(rotationAngle);
    marker.a(b);
    // The marker is assigned before c.a(this), because e.a(g) reads this field.
    a = marker;
    c.a(this);
    c.a();
  }

  /**
   * Each code updates one marker property and then calls c.a(). Code 5 skips that call, and an
   * unknown code throws IllegalArgumentException.
   */
  @Override
  public final void a(int propertyName) {
    switch (propertyName) {
      case 0:
        LatLng pos = b.getPosition();
        a.a(new com.google.android.m4b.maps.bp.g(pos, 0));
        c.b();
        c.a();
        break;
      // A new bitmap can change its pixel size, so both anchors are recomputed from the model
      // fractions.
      case 1:
        a.a(b.c());
        c.a();
        i();
        j();
        break;
      case 2:
        i();
        break;
      case 3:
        boolean visible = !b.n();
        a.b(visible);
        c.a();
        break;
      case 4:
        a.a(b.o());
        c.a();
        break;
      case 5:
        a.a(b.l());
        break;
      case 6:
        // c.c(this) runs before a.c(dragable), so it checks the marker while the marker still has
        // its old flag.
        boolean dragable = b.m();
        if (!dragable) {
          c.c(this);
        }
        a.c(dragable);
        c.a();
        c.b();
        break;
      case 7:
        String title = b.j();
        a.a(title);
        c.a();
        break;
      case 8:
        a.b(b.k());
        c.a();
        break;
      case 9:
        j();
        break;
      case 10:
        a.b(b.p());
        c.a();
        break;
      case 11:
        a.c(b.getZIndex());
        c.a();
        break;
      default:
        throw new IllegalArgumentException(
            new StringBuilder(42).append("Invalid notifyPropertyUpdated(").append(
                propertyName).append(")").toString());
    }
  }

  @Override
  public final void b() {
    c.a(a);
    c.a();
  }

  /**
   * Uses a.k() dimensions; for example, anchor 0.25 on a 40-pixel width gives 10.
   */
  private final void i() {
    float anchorU = b.d();
    float anchorV = b.e();
    a.a(Math.round(anchorU * a.k().getWidth()),
        Math.round(anchorV * a.k().getHeight()));
    c.a();
  }

  private final void j() {
    float anchorX = b.g();
    float anchorY = b.i();
    a.b(Math.round(anchorX * a.k().getWidth()),
        Math.round(anchorY * a.k().getHeight()));
    c.a();
  }

  @Override
  public final void c() {
    c.b(this);
    c.a();
  }

  @Override
  public final void d() {
    c.c(this);
    c.a();
  }

  @Override
  public final void e() {
    // Copies the marker's current position back to the model, passing d() and e() to the LatLng
    // constructor.
    com.google.android.m4b.maps.bp.g position = a.c();
    b.a(new LatLng(position.d(), position.e()));
  }

  @Override
  public final boolean f() {
    return c.b(a);
  }

  public final cv g() {
    return b;
  }

  @Override
  public final Rect h() {
    return a.o();
  }
}

/*
 * Connects marker models (cv) to marker objects (ad) on the map's marker layer and routes layer
 * events back to the models. A g holder builds its marker and registers through a(g), which adds
 * the marker to layer d and indexes the model by id in map a. Later layer callbacks resolve a
 * marker to its model through that id and forward to a method of model.q(). b(g) and c(g) read
 * marker state through ad methods, and c(g) and b(ad) do so while holding lock e. e() and the f
 * listener delay work until the view has a size.
 */
package com.google.android.m4b.maps.ap;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.m4b.maps.camera2.cv;
import com.google.android.m4b.maps.camera2.cw;
import com.google.android.m4b.maps.camera2.cx;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class e
    implements com.google.android.m4b.maps.bf.e, com.google.android.m4b.maps.bf.s,
    com.google.android.m4b.maps.bf.v, cx.a {

  /**
   * Package-visible so the f layout listener can reach the view's ViewTreeObserver through this
   * field.
   */
  final ao c;

  /**
   * Map of markers by their id.
   */
  private final Map<String, cv> a = new HashMap<String, cv>();

  private final an b;
  private final com.google.android.m4b.maps.bf.u d;
  private final com.google.android.m4b.maps.bf.r e;

  private final com.google.android.m4b.maps.ai.n f;

  /**
   * Private: instances come only from the factory, which gets the layer and lock from the view.
   */
  private e(ao mapView, an animator, com.google.android.m4b.maps.bf.u layer,
      com.google.android.m4b.maps.bf.r lock, com.google.android.m4b.maps.ai.n threadChecker) {
    this.c = mapView;
    this.b = animator;
    this.d = layer;
    this.e = lock;
    this.f = threadChecker;

    // The casts pick which registration overload of d.a receives this object, so it is registered
    // under both interfaces.
    this.d.a((com.google.android.m4b.maps.bf.e) this);
    this.d.a((com.google.android.m4b.maps.bf.v) this);
    lock.a(this);
  }

  public static e a(ao mapView, an animator,
      com.google.android.m4b.maps.ai.n threadChecker) {
    com.google.android.m4b.maps.bf.u layer =
        mapView.a(com.google.android.m4b.maps.bf.z.LAYER_MARKERS);
    com.google.android.m4b.maps.bf.r lock = mapView.c();
    return new e(mapView, animator, layer, lock, threadChecker);
  }

  protected final void a() {
    c.b();
  }

  protected final void b() {
    d.f();
  }

  /**
   * markerHolder.a must already hold the built marker; g.a() assigns it before calling here. A
   * second model with the same id replaces the earlier map entry.
   */
  protected final void a(g markerHolder) {
    d.a(markerHolder.a);
    cv model = markerHolder.g();
    a.put(model.getId(), model);
    a();
  }

  /**
   * After the id is removed, layer callbacks for this marker find no model and do nothing.
   */
  public final void a(com.google.android.m4b.maps.bk.ad marker) {
    a.remove(marker.m());
    d.b(marker);
  }

  /**
   * If width and height are both zero, an f listener is added, and it calls this method again once
   * the view has a size. The bitmap step below still runs on this pass. A null bitmap from
   * model.q().b() is skipped.
   */
  public final void b(g markerHolder) {
    if (!e()) {
      ViewTreeObserver obs = ((View) c).getViewTreeObserver();
      if (obs.isAlive()) {
        f layoutListener = new f(this, markerHolder);
        obs.addOnGlobalLayoutListener(layoutListener);
      }
    }
    com.google.android.m4b.maps.bk.ad marker = markerHolder.a;
    cv markerModel = markerHolder.g();
    if (marker.e()) {
      Bitmap bitmap =
          markerModel.q().b().a(markerHolder.g(), c.getWidth(), c.getHeight());
      if (bitmap != null) {
        c.a(marker, new com.google.android.m4b.maps.bf.f(bitmap));
      }
    }
  }

  /**
   * True when either side is non-zero, so a 0 by 480 view counts as sized.
   */
  final boolean e() {
    return c.getWidth() != 0 || c.getHeight() != 0;
  }

  /**
   * marker.l() is read under lock e, the same monitor that b(ad) holds, so the two see consistent
   * marker state.
   */
  public final void c(g markerHolder) {
    com.google.android.m4b.maps.bk.ad marker = markerHolder.a;
    if (marker.e()) {
      synchronized (e) {
        if (marker.l()) {
          c.o();
        }
      }
    }
  }

  protected final boolean b(com.google.android.m4b.maps.bk.ad marker) {
    synchronized (e) {
      return marker.l();
    }
  }

  public final com.google.android.m4b.maps.bf.y c() {
    return d;
  }

  /**
   * Returns early when the marker is not an ad, when no model matches its id, or when
   * model.q().g(model) returns true. Otherwise it passes the marker's world coordinates to b.b.
   */
  @Override
  public final void a(com.google.android.m4b.maps.bf.c marker) {
    f.a();
    cv model = d(marker);
    if (model == null) {
      return;
    }
    if (model.q().g(model)) {
      return;
    }
    com.google.android.m4b.maps.bk.ad mapMarker = e(marker);
    if (mapMarker == null) {
      return;
    }
    com.google.android.m4b.maps.bp.g worldPosition = mapMarker.c();
    b.b(worldPosition.a(), worldPosition.b(), 300,
        2);
  }

  /**
   * This callback and the four after it share one pattern: resolve the model by id, then forward
   * to a different model.q() method, doing nothing for unknown markers.
   */
  @Override
  public final void c(com.google.android.m4b.maps.bk.ad marker) {
    f.a();
    cv model = d((com.google.android.m4b.maps.bf.c) marker);
    if (model != null) {
      model.q().d(model);
    }
  }

  @Override
  public final void d(com.google.android.m4b.maps.bk.ad marker) {
    f.a();
    cv model = d((com.google.android.m4b.maps.bf.c) marker);
    if (model != null) {
      model.q().e(model);
    }
  }

  @Override
  public final void e(com.google.android.m4b.maps.bk.ad marker) {
    f.a();
    cv model = d((com.google.android.m4b.maps.bf.c) marker);
    if (model != null) {
      model.q().f(model);
    }
  }

  @Override
  public final void b(com.google.android.m4b.maps.bf.c marker) {
    f.a();
    cv model = d(marker);
    if (model != null) {
      model.q().h(model);
    }
  }

  @Override
  public final void c(com.google.android.m4b.maps.bf.c marker) {
    f.a();
    cv model = d(marker);
    if (model != null) {
      model.q().i(model);
    }
  }

  /**
   * Finds the marker model for the given marker.
   * @param marker The marker whose id is used to find the marker model.
   * @return The found marker model; {@code null} is returned if no marker
   *         model can be found.
   */
  private final cv d(com.google.android.m4b.maps.bf.c marker) {
    com.google.android.m4b.maps.bk.ad mapMarker = e(marker);
    if (mapMarker == null) {
      return null;
    }
    // The marker's m() value is the key, so it must match the cv.getId() stored by a(g).
    String id = mapMarker.m();
    f.a();
    return a.get(id);
  }

  /**
   * instanceof is false for null, so a null marker also yields null.
   */
  private static com.google.android.m4b.maps.bk.ad e(com.google.android.m4b.maps.bf.c marker) {
    if (!(marker instanceof com.google.android.m4b.maps.bk.ad)) {
      return null;
    }
    return (com.google.android.m4b.maps.bk.ad) marker;
  }

  @Override
  public final List<cv> d() {
    return d.j();
  }

  /**
   * The new holder has no marker until its a() runs.
   */
  @Override
  public final cw a(cv model) {
    return new g(model, this);
  }
}

/*
 * Builds an opaque, focusable, clickable view that owns a delegate (mapDelegate) and feeds touch
 * input to the objects in mapDelegate.d(). The constructor connects inputState to gestureDetector,
 * picks color formats, builds a tile provider from the optional map options, and hands the
 * delegate to the superclass. onTouchEvent passes events to gestureDetector, and the
 * float-coordinate handlers below each build a fresh camera from cameraController.b() and walk the
 * overlay list from last to first. Until a(cl) sets cameraController, most handlers return early,
 * so that call must come before gestures are handled; q() notifies frameCallback before calling
 * the superclass q().
 */
package com.google.android.m4b.maps.camera;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.google.android.m4b.maps.camera2.dt;

import java.util.ArrayList;
import java.util.List;

public class af extends ay
    implements cu, q {

  private ah mapClickListener;
  private ag overlayListener;
  private cl cameraController;
  private final m gestureHandler = new m();
  private boolean enabled = false;
  private final com.google.android.m4b.maps.bn.ap config;
  private com.google.android.m4b.maps.bn.ct mapController;
  private com.google.android.m4b.maps.bo.i gestureDetector;
  private cs inputState;
  private o overlayManager;
  /**
   * Overlay picked by e(x, y). It is cleared by w(), which also runs from m() and when this
   * overlay is removed through b(y).
   */
  private y activeOverlay;
  private bt mapDelegate;
  /**
   * Set by a(c, f) and cleared by o(). c(x, y) reads it to decide whether gestureHandler is reset
   * before a tap.
   */
  private boolean animating;
  private cb tileProvider;

  /**
   * config must be non-null, because config.c() is evaluated for the superclass call before any
   * other line. mapOptions may be null. demoDebugLogsEnabled only reaches gestureDetector.
   */
  public af(com.google.android.m4b.maps.bn.ap config, TextView copyrightView,
                       com.google.android.m4b.maps.bn.ct mapController,
                       dt serverParameters, com.google.android.m4b.maps.be.l styleCache,
                       com.google.android.m4b.maps.bn.b mapOptions, boolean demoDebugLogsEnabled) {
    super(config.c());

    this.config = config;
    this.mapController = mapController;
    Context context = config.c();

    i(true);

    inputState = new cs(this);
    gestureDetector = new com.google.android.m4b.maps.bo.i();
    gestureDetector.a(
        context, inputState, demoDebugLogsEnabled);
    setFocusable(true);
    setClickable(true);

    // With a null context the short-circuit skips the static check, so overlayManager receives
    // false.
    boolean hasContext = context != null && com.google.android.m4b.maps.p.e.a(context);
    overlayManager = new o(hasContext, this);

    // The array handed to al keeps this order: the 8-8-8 format comes first and only when the
    // static check passes, then two 5-6-5 formats that differ only in the last argument (8, then
    // 0).
    List<am> colorFormats = new ArrayList<am>();
    if (com.google.android.m4b.maps.an.a.b()) {
      colorFormats.add(new am(8, 8, 8, 0, 16, 8));
    }
    colorFormats.add(new am(5, 6, 5, 0, 16, 8));
    colorFormats.add(new am(5, 6, 5, 0, 16, 0));
    for (am colorFormat : colorFormats) {
      colorFormat.a(false);
    }

    a(new al(colorFormats.toArray(new am[colorFormats.size()])));

    com.google.android.m4b.maps.bh.a icon = new com.google.android.m4b.maps.bh.a(
        com.google.android.m4b.maps.bh.a.a, 256, 256,
        config.e(), null);
    // Without options the overload that takes no az value is used; otherwise a(mapOptions) picks q
    // or p and passes it as the extra argument.
    if (mapOptions == null) {
      tileProvider = cb.a(com.google.android.m4b.maps.ax.az.a_4, config.h(),
          config.i(), serverParameters, styleCache, null);
    } else {
      com.google.android.m4b.maps.ax.az tileInfo = a(mapOptions);
      tileProvider = cb.a(com.google.android.m4b.maps.ax.az.a_4, tileInfo,
          config.h(), config.i(), serverParameters, styleCache, null);
    }
    mapDelegate = new bt(overlayManager, config, icon, tileProvider, copyrightView,
        styleCache);
    a(mapDelegate);

    b(0);

  }

  /**
   * Returns null for null options, az.q when options.c() is true, and az.p otherwise; the
   * constructor only calls it with non-null options.
   */
  public static com.google.android.m4b.maps.ax.az a(com.google.android.m4b.maps.bn.b options) {
    if (options == null) {
      return null;
    } else {
      return options.c() ? com.google.android.m4b.maps.ax.az.q : com.google.android.m4b.maps.ax.az.p;
    }
  }

  public void a(boolean zoomControlsEnabled, boolean animate) {
    overlayManager.a(zoomControlsEnabled, animate);
  }

  public final void s() {
    mapDelegate.c();
  }

  /**
   * Registers overlayManager and mapDelegate with the controller and gives the controller back to
   * the delegate. Before this runs, p() dereferences a null cameraController.
   */
  public final void a(cl panAndZoomController) {
    this.cameraController = panAndZoomController;
    this.cameraController.a(overlayManager);
    this.cameraController.a(mapDelegate);
    mapDelegate.a(cameraController);
  }

  public final void a(ag listener) {
    this.overlayListener = listener;
  }

  public final void a(ah listener) {
    this.mapClickListener = listener;
  }

  public final void a(y overlay) {
    mapDelegate.a(overlay);
  }

  public final void b(y overlay) {
    mapDelegate.b(overlay);
    // clear the focus if the active removed
    if (activeOverlay == overlay) {
      w();
    }
  }

  public final u a(z type) {
    return mapDelegate.a(type);
  }

  public final bk d(boolean scheduleTick) {
    return mapDelegate.b(true);
  }

  @Override
  public void onWindowFocusChanged(boolean focused) {
    super.onWindowFocusChanged(focused);

    // The inverse of the focus flag is passed, so the delegate receives true when the window loses
    // focus.
    mapDelegate.a(!focused);
  }

  @Override
  public boolean isOpaque() {
    return true;
  }

  /**
   * Clears the active overlay and calls overlayManager.e() before the superclass m(). Afterwards
   * mapDelegate.h() goes to the memory manager singleton, but only when both exist.
   */
  @Override
  public void m() {
    w();
    overlayManager.e();

    super.m();

    com.google.android.m4b.maps.bg.a memoryManager = com.google.android.m4b.maps.bg.a.a();
    if (memoryManager != null && mapDelegate != null) {
      memoryManager.b(mapDelegate.h());
    }
  }

  @Override
  public void t() {
    super.t();
    overlayManager.d();
  }

  public void a() {
    mapDelegate.b();
  }

  private long lastTapTime = Long.MIN_VALUE;

  /**
   * animate is true only when a previous call happened less than 20000 ms earlier; for example,
   * calls at uptime 5000 and 12000 give false and then true. The MIN_VALUE check also keeps now -
   * lastTapTime from overflowing to a negative value on the first call.
   */
  public final void u() {
    long now = SystemClock.uptimeMillis();
    boolean animate = false;
    // True when the previous call was less than 20 seconds ago.
    if (lastTapTime != Long.MIN_VALUE && now - lastTapTime < 20000) {
      animate = true;
    }
    mapDelegate.c(animate);
    lastTapTime = now;
  }

  @Override
  public final cl v() {
    return cameraController;
  }

  public final void a(com.google.android.m4b.maps.ax.az tileInfo, k callback) {
    mapDelegate.a(tileInfo, callback);
  }

  public final void a(com.google.android.m4b.maps.bm.c labelConfig) {
    mapDelegate.a(labelConfig);
  }

  /**
   * Holding mapDelegate's monitor keeps the redraw request and the bitmap read together against
   * other code that synchronizes on the same delegate.
   */
  public final Bitmap a(Bitmap bitmap) {
    synchronized (mapDelegate) {
      q();
      return mapDelegate.a(bitmap);
    }
  }

  public final com.google.android.m4b.maps.bh.a p() {
    return new com.google.android.m4b.maps.bh.a(cameraController.b(),
        getWidth(), getHeight(), config.e());
  }

  /**
   * Events reach the detector only while the view is enabled and clickable; otherwise they are
   * reported as unhandled.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    boolean handled = false;
    if (isEnabled() && isClickable()) {
      handled = gestureDetector.a(event);
    }
    return handled;
  }

  /**
   * The camera is built lazily, once an overlay with h_() true is reached. The first overlay whose
   * c(...) accepts the raw event coordinates ends the walk and triggers overlayManager.a(false,
   * true).
   */
  @Override
  public final boolean a(MotionEvent event) {
    if (cameraController == null) {
      return false;
    }
    com.google.android.m4b.maps.bh.a camera = null;
    ArrayList<y> list = mapDelegate.d();
    for (int i = list.size() - 1; i >= 0; i--) {
      y overlay = list.get(i);
      if (overlay.h_()) {
        if (camera == null) {
          camera =
              new com.google.android.m4b.maps.bh.a(cameraController.b(), getWidth(), getHeight(),
                  config.e());
        }
        if (overlay.c(event.getX(), event.getY(), camera)) {
          a(false, true);
          return true;
        }
      }
    }

    return false;
  }

  @Override
  public void a(float x, float y) {}

  /**
   * Only mapDelegate.g() is consulted; the result of camera.d(x, y) is not kept here, unlike in c
   * and d.
   */
  @Override
  public final boolean b(float x, float y) {
    if (cameraController == null || mapDelegate.g() == null) {
      return false;
    }
    com.google.android.m4b.maps.bh.a camera =
        new com.google.android.m4b.maps.bh.a(cameraController.b(),
            getWidth(), getHeight(), config.e());
    camera.d(x, y);
    return mapDelegate.g().a_(x, y, camera);
  }

  /**
   * A tap is offered in a fixed order: mapDelegate.g(), the drag overlay from mapDelegate.j(),
   * overlayListener, eligible overlays above any k() overlay, the collected k() overlays through
   * gestureHandler, the remaining non-k() overlays, and finally mapClickListener. The first
   * handler that returns true stops the chain.
   */
  @Override
  public final void c(float x, float y) {
    if (cameraController == null) {
      return;
    }
    com.google.android.m4b.maps.bh.a camera =
        new com.google.android.m4b.maps.bh.a(cameraController.b(),
            getWidth(), getHeight(), config.e());
    final com.google.android.m4b.maps.bp.e cameraMatrix = camera.d(x, y);
    boolean handled = false;
    boolean needsRedraw = false;
    boolean handledByDrag = false;

    final bk dragOverlay = mapDelegate.j();
    boolean wasAnimating = animating;
    // At most two passes, repeated only while nothing handled the tap.
    for (int pass = 0; !handled && pass < 2; pass++) {
      if (!handled && mapDelegate.g() != null) {
        handled = mapDelegate.g().a(x, y, cameraMatrix, camera);
      }

      // If we were dragging an overlay, notify it
      if (!handled && dragOverlay != null) {
        handled = dragOverlay.a(x, y, cameraMatrix, camera);
        handledByDrag = handled;
      }

      if (overlayListener != null && !handled) {
        handled = overlayListener.a(cameraMatrix);
      }

      // Top-most overlays first; draggable ones are collected and checked together below.
      final ArrayList<y> list = mapDelegate.d();
      int len = list.size();
      ArrayList<d> pannableOverlayList = new ArrayList<d>();
      // Overlays whose k() is true, except the drag overlay, are collected and cast to d. Any
      // other overlay is tried only while nothing has been collected yet, so overlays below a
      // collected one wait for the later loop.
      for (int i = len - 1; !handled && i >= 0; i--) {
        y overlay = list.get(i);
        if (overlay.k() && overlay != dragOverlay) {
          pannableOverlayList.add((d) overlay);
        } else {
          if (pannableOverlayList.isEmpty() && overlay != mapDelegate.g()) {
            handled = overlay.a(x, y, cameraMatrix, camera);
          }
        }
      }
      if (!handled && !pannableOverlayList.isEmpty()) {
        // Reset unless animating with the camera unchanged since the last tap.
        if (!wasAnimating || !cameraController.b().equals(lastCamera)) {
          gestureHandler.a(true);
        }
        handled = gestureHandler.a(x, y, camera, pannableOverlayList);
      }
      // Only the state after the k() step counts. A tap taken by the drag overlay, by a later
      // overlay or by mapClickListener leaves this false, so mapController.b() runs below.
      needsRedraw = handled && !handledByDrag;

      // Remaining overlays, top-most first.
      for (int i = len -1; !handled && i >=0; i--) {
        y overlay = list.get(i);
        if (!overlay.k() && overlay != mapDelegate.g()) {
          handled = overlay.a(x, y, cameraMatrix, camera);
        }
      }

      // If all else fails, pass back the click event on a map click listener
      if (!handled && mapClickListener != null) {
        mapClickListener.b(cameraMatrix);
        handled = true;
      }
    }

    if (!needsRedraw) {
      mapController.b();
    }
    // Kept so that the next tap can tell whether the camera moved while an animation was running.
    lastCamera = cameraController.b();
    q();
  }

  /**
   * One pass in the order mapDelegate.g(), overlayListener.b, then every other overlay from last
   * to first. mapClickListener.a receives the point only when nobody accepted it, and unlike in
   * c() that call does not mark the event handled.
   */
  @Override
  public final void d(float x, float y) {
    if (cameraController == null) {
      return;
    }

    com.google.android.m4b.maps.bh.a camera =
        new com.google.android.m4b.maps.bh.a(cameraController.b(),
            getWidth(), getHeight(), config.e());
    com.google.android.m4b.maps.bp.e cameraMatrix = camera.d(x, y);
    boolean handled = false;

    if (mapDelegate.g() != null) {
      handled = mapDelegate.g().b(x, y, cameraMatrix, camera);
    }

    if (this.overlayListener != null && !handled) {
      handled = this.overlayListener.b(cameraMatrix);
    }

    // Overlays in reverse order, top-most first
    ArrayList<y> list = mapDelegate.d();
    int len = list.size();
    for (int i = len - 1; !handled && i >= 0; i--) {
      y overlay = list.get(i);
      // mapDelegate.g() was already asked above.
      if (overlay == mapDelegate.g()) {
        continue;
      }
      if (overlay.b(x, y, cameraMatrix, camera)) {
        handled = true;
        break;
      }
    }

    // If none of the overlays consumed the event, pass it on to
    // map click listener
    if (!handled && mapClickListener != null) {
      mapClickListener.a(cameraMatrix);
    }
    q();
  }

  /**
   * The last overlay in the list whose b(x, y, camera) accepts the point becomes activeOverlay and
   * a redraw is requested. A miss leaves any earlier active overlay in place.
   */
  @Override
  public final void e(float x, float y) {
    if (cameraController == null) {
      return;
    }

    com.google.android.m4b.maps.bh.a camera =
        new com.google.android.m4b.maps.bh.a(cameraController.b(),
            getWidth(), getHeight(), config.e());
    ArrayList<y> overlays = mapDelegate.d();
    for (int i = overlays.size() - 1; i >= 0; i--) {
      y overlay = overlays.get(i);
      if (overlay.b(x, y, camera)) {
        activeOverlay = overlay;
        q();
        break;
      }
    }
  }

  /**
   * Like a(MotionEvent) but with given coordinates: the camera and camera.d(x, y) are computed
   * once, at the first overlay whose h_() is true.
   */
  @Override
  public final boolean f(float x, float y) {
    if (cameraController == null) {
      return false;
    }
    com.google.android.m4b.maps.bh.a camera = null;
    final ArrayList<y> overlays = mapDelegate.d();
    final int len = overlays.size();
    for (int i = len - 1; i >= 0; i--) {
      y overlay = overlays.get(i);
      if (overlay.h_()) {
        if (camera == null) {
          camera =
              new com.google.android.m4b.maps.bh.a(cameraController.b(), getWidth(), getHeight(),
                  config.e());
          camera.d(x, y);
        }
        boolean handled = overlay.d(x, y, camera);
        if (handled) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Calls l_() on the active overlay before dropping it. When none is active nothing happens, not
   * even a redraw.
   */
  @Override
  public final void w() {
    if (activeOverlay != null) {
      activeOverlay.l_();
      activeOverlay = null;
      q();
    }
  }

  public final void a(c start, f finish) {
    animating = true;
    mapDelegate.a(start, finish);
  }

  public final void o() {
    animating = false;
    mapDelegate.f();
  }

  private bp frameCallback;

  /**
   * The callback is stored whether or not mapDelegate exists, because q() and r() read the field.
   */
  public final void a(bp callback) {
    if (mapDelegate != null) {
      mapDelegate.a(callback);
    }
    frameCallback = callback;
  }

  @Override
  public final void q() {
    if (frameCallback != null) {
      frameCallback.c();
    }
    super.q();
  }

  /**
   * Unlike q(), this does not call the superclass.
   */
  @Override
  public final void r() {
    if (frameCallback != null) {
      frameCallback.b();
    }
  }

  /**
   * These setter and getter pairs go straight to inputState, the object that the constructor gave
   * to gestureDetector.
   */
  public final void e(boolean enabled) {
    inputState.a(enabled);
  }

  public final boolean x() {
    return inputState.b();
  }

  public final void f(boolean enabled) {
    inputState.b(enabled);
  }

  public final boolean y() {
    return inputState.c();
  }

  public final void g(boolean enabled) {
    inputState.c(enabled);
  }

  public final boolean z() {
    return inputState.d();
  }

  public final void h(boolean enabled) {
    inputState.d(enabled);
  }

  public final boolean A() {
    return inputState.e();
  }

  /**
   * config is final but still null while the superclass constructor runs, so calls made during
   * that time fall back to the view's own resources.
   */
  @Override
  public Resources getResources() {
    return config == null ? super.getResources() : config.d();
  }

  private com.google.android.m4b.maps.bh.b lastCamera;

  public final bt B() {
    return mapDelegate;
  }

  public final cb C() {
    return tileProvider;
  }

  /**
   * Keeps the field and the delegate on the same provider, so C() returns what mapDelegate uses.
   */
  public final void a(cb tileProvider) {
    this.tileProvider = tileProvider;
    mapDelegate.a(this.tileProvider);
  }

}

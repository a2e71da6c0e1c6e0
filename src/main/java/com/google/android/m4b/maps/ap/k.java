/*
 * Forwards tile-update calls to an av.o delegate, but only for the instance that is currently
 * active. Each instance takes a unique id d from an AtomicLong, and static a holds the active id,
 * or -1 when none is. While d() is false, methods return -1, null or false, or do nothing.
 * Listener g is registered on the delegate and relays notifications to observers in f and callback
 * e through handler h.
 */
package com.google.android.m4b.maps.ap;

import android.os.Handler;

import com.google.android.m4b.maps.camera2.bo;
import com.google.android.m4b.maps.camera2.br;
import com.google.android.m4b.maps.camera2.bs;
import com.google.android.m4b.maps.camera2.en;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class k implements br {

  private static final AtomicLong b = new AtomicLong(0);
  private static long a = -1;

  final Handler h;
  final en i_3;
  com.google.android.m4b.maps.ac.ar e;

  private final long d = b.getAndIncrement();
  private final com.google.android.m4b.maps.av.o c;
  final Set<bs> f = new HashSet<bs>();

  /**
   * Listener registered with the delegate.
   */
  private final bs g = new l(this);

  /**
   * g is registered only after the constructor finishes, so l never sees a partly built
   * dispatcher.
   */
  public static k a(com.google.android.m4b.maps.av.o delegate, Handler handler,
      en config) {
    k dispatcher = new k(delegate, handler, config);
    dispatcher.c.a(dispatcher.g);
    return dispatcher;
  }

  private k(com.google.android.m4b.maps.av.o delegate, Handler handler,
      en config) {
    this.c = com.google.android.m4b.maps.ai.i.a(delegate);
    this.h = com.google.android.m4b.maps.ai.i.a(handler);
    this.i_3 = com.google.android.m4b.maps.ai.i.a(config);
  }

  /**
   * Claims the active slot if it is free or already held. For example, with ids 0 and 1, after 0
   * claims it, 1's a() returns false until 0 calls b().
   */
  public boolean a() {
    if (a == d || a == -1) {
      a = d;
      return true;
    }
    return false;
  }

  /**
   * Releases the slot only when this instance holds it, so another instance's claim is untouched.
   */
  public void b() {
    if (a == d) {
      a = -1;
    }
  }

  @Override
  public bo c() {
    return d() ? c.c() : null;
  }

  @Override
  public int a(bo update) {
    if (!d()) {
      return -1;
    }
    // If the delegate knows update.a(), the update computes its result from that tile info;
    // otherwise the static av.o.c(update) gives the result.
    com.google.android.m4b.maps.ak.g tileInfo = c.a(update.a());
    int result;
    if (tileInfo != null) {
      result = update.b(tileInfo);
    } else {
      result = com.google.android.m4b.maps.av.o.c(update);
    }
    return result;
  }

  @Override
  public int b(bo update) {
    return d() ? com.google.android.m4b.maps.av.o.c(update) : -1;
  }

  @Override
  public boolean c(bo update) {
    return d() ? com.google.android.m4b.maps.av.o.d(update) : false;
  }

  /**
   * Synchronized on this dispatcher, the same monitor m and n hold while reading e.
   */
  @Override
  public synchronized void a(com.google.android.m4b.maps.ac.ar callback) {
    this.e = callback;
  }

  public boolean d() {
    return d == a;
  }

  public com.google.android.m4b.maps.av.o e() {
    return c;
  }

  @Override
  public void a(bs observer) {
    // f is a HashSet, so adding the same observer twice keeps one entry.
    f.add(observer);
  }

  @Override
  public void b(bs observer) {
    f.remove(observer);
  }

  @Override
  public com.google.android.m4b.maps.ak.g a(com.google.android.m4b.maps.ak.d tileKey) {
    return d() ? c.a(tileKey) : null;
  }

  @Override
  public void d(bo update) {
    if (d()) {
      c.a(update);
    }
  }

  @Override
  public void a(com.google.android.m4b.maps.ak.g tile) {
    if (d()) {
      c.a(tile);
    }
  }

}

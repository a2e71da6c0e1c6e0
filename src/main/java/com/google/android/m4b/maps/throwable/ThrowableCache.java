/*
 * Maps throwables to lists of suppressed throwables, keyed by identity and held only weakly; each
 * lookup first removes entries whose throwables have been collected.
 */
package com.google.android.m4b.maps.throwable;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;

final class ThrowableCache {

  /**
   * Initial capacity 16, load factor 0.75 and concurrency level 10.
   */
  private final java.util.concurrent.ConcurrentHashMap<IdentityWeakReference, List<Throwable>>
      cache = new java.util.concurrent.ConcurrentHashMap<
          IdentityWeakReference, List<Throwable>>(16, 0.75f, 10);

  private final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<Throwable>();

  public final List<Throwable> getSuppressed(Throwable throwable, boolean createIfAbsent) {
    // Drop entries whose throwables have already been collected.
    Reference<? extends Throwable> ref;
    while ((ref = referenceQueue.poll()) != null) {
      cache.remove(ref);
    }
    // A fresh key matches a stored one because equality compares identity hash and referent, not
    // the reference object itself.
    IdentityWeakReference key = new IdentityWeakReference(throwable, null);
    return cache.get(key);
  }
}

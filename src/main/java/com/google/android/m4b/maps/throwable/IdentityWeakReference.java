/*
 * Weak reference to a Throwable whose hashCode and equals use object identity, so it can key a
 * hash map without keeping the throwable alive or relying on the throwable's own equals.
 */
package com.google.android.m4b.maps.throwable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

final class IdentityWeakReference extends WeakReference<Throwable> {

  private final int identityHash;

  public IdentityWeakReference(Throwable thr, ReferenceQueue<Throwable> queue) {
    super(thr, queue);
    if (thr == null) {
      throw new NullPointerException("The referent cannot be null");
    }
    // The hash is taken once at construction so it stays stable after the referent is cleared.
    this.identityHash = System.identityHashCode(thr);
  }

  @Override
  public final int hashCode() {
    return identityHash;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == null || o.getClass() != this.getClass()) {
      return false;
    }
    // A cleared reference still equals itself here, which lets a reference polled from a queue
    // find and remove its own map entry.
    if (this == o) {
      return true;
    }
    IdentityWeakReference that = (IdentityWeakReference) o;
    return this.identityHash == that.identityHash && this.get() == that.get();
  }
}

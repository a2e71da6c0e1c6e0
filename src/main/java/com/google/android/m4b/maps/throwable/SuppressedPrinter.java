/*
 * Prints a throwable's stack trace and then the trace of each throwable recorded for it in its own
 * ThrowableCache, each prefixed with "Suppressed: ".
 */
package com.google.android.m4b.maps.throwable;

import java.util.List;

final class SuppressedPrinter extends StackTracePrinter {

  private final ThrowableCache throwableCache = new ThrowableCache();

  @Override
  public final void printStackTrace(Throwable t) {
    t.printStackTrace();
    List<Throwable> suppressed = throwableCache.getSuppressed(t, false);
    if (suppressed != null) {
      // Iterates while holding the list's own lock.
      synchronized (suppressed) {
        for (Throwable throwable : suppressed) {
          System.err.print("Suppressed: ");
          throwable.printStackTrace();
        }
      }
    }
  }
}

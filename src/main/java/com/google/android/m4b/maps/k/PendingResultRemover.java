/*
 * Callback that PendingResultManager attaches to each added result; a() removes the given result
 * from that manager's set.
 */
package com.google.android.m4b.maps.k;

final class PendingResultRemover implements ch {

  private PendingResultManager manager;

  PendingResultRemover(PendingResultManager manager) {
    this.manager = manager;
  }

  @Override
  public void a(o<?> pendingResult) {
    manager.pendingResults.remove(pendingResult);
  }
}

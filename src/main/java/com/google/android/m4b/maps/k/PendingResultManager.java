/*
 * Tracks outstanding o results in a weak set, so a result nobody else references drops out without
 * explicit removal. addPendingResult adds each one and attaches a PendingResultRemover, which
 * deletes it from the set when called back. removeCompletedResults detaches that callback from
 * every result and prunes those whose e() is true. cancelPendingResults passes CONNECTION_LOST to
 * each result's c().
 */
package com.google.android.m4b.maps.k;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Class which keeps track of {@link o} pending results.
 */
public final class PendingResultManager {

  private static final o<?>[] EMPTY_ARRAY = new o<?>[0];

  public static final com.google.android.m4b.maps.j.ab CONNECTION_LOST =
      new com.google.android.m4b.maps.j.ab(8,
         "The connection to Google Play services was lost");

  final Set<o<?>> pendingResults =
      Collections.synchronizedSet(Collections.newSetFromMap(
          new WeakHashMap<o<?>, Boolean>()));

  private final ch callbacks = new PendingResultRemover(this);

  private final Map<com.google.android.m4b.maps.j.d<?>, com.google.android.m4b.maps.j.g> apiClients;

  public PendingResultManager(
      Map<com.google.android.m4b.maps.j.d<?>, com.google.android.m4b.maps.j.g> apiClients) {
    this.apiClients = apiClients;
  }

  /**
   * Adds a pending result to be managed.
   */
  final void addPendingResult(o<? extends com.google.android.m4b.maps.j.x> pendingResult) {
    pendingResults.add(pendingResult);
    pendingResult.a(callbacks);
  }

  /**
   * Removes any completed results from being managed.
   */
  public void removeCompletedResults() {
    // Looping over an array copy means that removals from the set during the loop, whether made
    // here or by the PendingResultRemover callback, cannot disturb the iteration.
    for (o<?> pendingResult : pendingResults.toArray(EMPTY_ARRAY)) {
      pendingResult.a((ch) null);
      if (pendingResult.e()) {
        pendingResults.remove(pendingResult);
      }
    }
  }

  /**
   * Passes {@link #CONNECTION_LOST} to all managed pending results.
   */
  public void cancelPendingResults() {
    o<?>[] results = pendingResults.toArray(EMPTY_ARRAY);
    for (o<?> pendingResult : results) {
      pendingResult.c(CONNECTION_LOST);
    }
  }
}

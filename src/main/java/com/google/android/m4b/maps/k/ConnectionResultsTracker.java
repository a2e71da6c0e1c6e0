/*
 * Collects one connection result per API key and settles a shared task once every key has
 * reported. The constructor puts a null entry in the map for each key and counts the entries. Each
 * setResult call decrements that count. The call that brings it to zero passes taskSource.a either
 * a j.k built from the whole result map, if any result's b() was false, or a null Void.
 * markComplete passes null to taskSource.a directly.
 */
package com.google.android.m4b.maps.k;

import android.support.v4.util.ArrayMap;

import java.util.Set;

public final class ConnectionResultsTracker {
  private final com.google.android.m4b.maps.aa.g<Void> taskSource =
      new com.google.android.m4b.maps.aa.g<Void>();
  private int remaining;
  private boolean hasFailure = false;
  private final ArrayMap<ApiKey<?>, com.google.android.m4b.maps.i.a> results =
      new ArrayMap<ApiKey<?>, com.google.android.m4b.maps.i.a>();

  public ConnectionResultsTracker(Iterable<? extends com.google.android.m4b.maps.j.m<?>> apis) {
    for (com.google.android.m4b.maps.j.m<?> api : apis) {
      results.put(api.b(), null);
    }
    // This counts distinct keys, not input items: two APIs whose b() returns equal keys share one
    // map entry, so remaining starts at 1 for them.
    this.remaining = results.keySet().size();
  }

  public Set<ApiKey<?>> getKeys() {
    return results.keySet();
  }

  public com.google.android.m4b.maps.aa.d<Void> getTask() {
    return taskSource.a();
  }

  public void markComplete() {
    taskSource.a((Void) null);
  }

  public void setResult(ApiKey<?> key, com.google.android.m4b.maps.i.a result) {
    results.put(key, result);
    remaining--;
    if (!result.b()) {
      hasFailure = true;
    }
    if (remaining == 0) {
      if (hasFailure) {
        com.google.android.m4b.maps.j.k e = new com.google.android.m4b.maps.j.k(results);
        taskSource.a(e);
      } else {
        taskSource.a((Void) null);
      }
    }
  }
}

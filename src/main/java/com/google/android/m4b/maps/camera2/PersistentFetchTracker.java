package com.google.android.m4b.maps.camera2;

import android.content.SharedPreferences;

import com.google.android.m4b.maps.events.Event;
import com.google.android.m4b.maps.events.EventHandler;

import java.util.concurrent.TimeUnit;

/**
 * Persists the time of the last fetch and triggers a new fetch when that time is stale.
 */
public final class PersistentFetchTracker extends EventHandler {
  /** Last fetch time in memory */
  private long lastFetchTime = 0;
  private CameraStateMonitor cameraStateMonitor;
  private SharedPreferences preferences;
  private FetchScheduler fetchScheduler;

  /**
   * Creates a new PersistentFetchTracker using the specified dependencies.
   */
  public PersistentFetchTracker(CameraStateMonitor cameraStateMonitor, SharedPreferences preferences,
      FetchScheduler fetchScheduler) {
    this.cameraStateMonitor = cameraStateMonitor;
    this.preferences = preferences;
    this.fetchScheduler = fetchScheduler;
  }

  /**
   * Triggers a fetch if the last one was not run recently
   */
  public final void refreshIfStale(long mapRefreshIntervalMs) {
    // While the camera is busy no fetch is scheduled; a later call must retry.
    if (cameraStateMonitor.isBusy(false)) {
      return;
    }

    long fetchTime = System.currentTimeMillis();
    // With no stored time the default is now, so the difference is zero and a first run never
    // schedules a fetch.
    long refreshTime = preferences.getLong("LAST_FETCH_PERSISTENT_TAG", fetchTime);
    // Example: interval 3600000 ms and a stored time 4000000 ms ago gives 4000000 > 3600000, so a
    // fetch is scheduled.
    if ((fetchTime - refreshTime) > mapRefreshIntervalMs) {
      fetchScheduler.scheduleFetch();
    }
  }

  /** Persists the current time, at most once per hour. */
  @Override
  public final void onEvent(Event timeEvent) {
    long now = System.currentTimeMillis();
    // The in-memory time starts at 0, so the first event after construction always writes.
    if (now - lastFetchTime > TimeUnit.HOURS.toMillis(1)) {
      preferences.edit().putLong("LAST_FETCH_PERSISTENT_TAG", now).commit();
      lastFetchTime = now;
    }
  }
}

/*
 * Scheduled after a fetch finishes; running it makes the task's manager start a new fetch on the
 * same dispatcher.
 */
package com.google.android.m4b.maps.camera2;

/** Starts another parameter fetch when run. */
final class RetryUpdateRunnable implements Runnable {

  private ServerControlledParametersManager.ParametersFetchTask task;

  RetryUpdateRunnable(ServerControlledParametersManager.ParametersFetchTask task) {
    this.task = task;
  }

  @Override
  public final void run() {
    task.retry();
  }

}

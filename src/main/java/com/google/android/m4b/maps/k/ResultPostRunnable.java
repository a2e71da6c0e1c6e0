/*
 * Carries a sign-in result to the SignInCoordinator's handler thread, where run() passes it to
 * handleSignInResult.
 */
package com.google.android.m4b.maps.k;

final class ResultPostRunnable implements Runnable {

  private SignInCoordinator coordinator;
  private com.google.android.m4b.maps.z.k result;

  ResultPostRunnable(SignInCoordinator coordinator, com.google.android.m4b.maps.z.k result) {
    this.coordinator = coordinator;
    this.result = result;
  }

  @Override
  public void run() {
    coordinator.handleSignInResult(result);
  }
}

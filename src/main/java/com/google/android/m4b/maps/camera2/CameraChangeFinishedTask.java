/*
 * Runnable that carries a change count captured by scheduleCameraChangeFinished and gives it to
 * onCameraChangeFinished, which ignores it once newer camera states have been set.
 */
package com.google.android.m4b.maps.camera2;

final class CameraChangeFinishedTask implements Runnable {
  private CameraChangeDispatcher owner;
  private int cameraState;

  CameraChangeFinishedTask(CameraChangeDispatcher owner, int cameraState) {
    this.owner = owner;
    this.cameraState = cameraState;
  }

  @Override
  public final void run() {
    owner.onCameraChangeFinished(cameraState);
  }
}

/*
 * Stateless update that logs a zoom-in message, then zooms the target by 1.0 and passes the width
 * on, so one instance serves every call.
 */
package com.google.android.m4b.maps.camera2;

final class ZoomInUpdate implements CameraUpdateApplier {
  @Override
  public final void apply(CameraUpdateTarget cameraManager, int width, CameraUpdateMessage message) {
    message.record(CameraUpdateMessage.Type.CAMERA_UPDATE_ZOOM_IN);
    cameraManager.zoomBy(1.0f, width);
  }

  @Override
  public final String toString() {
    return String.valueOf(CameraUpdateMessage.Type.CAMERA_UPDATE_ZOOM_IN);
  }
}

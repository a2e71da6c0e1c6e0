/*
 * Camera update that logs a new-bounds message, then asks the target to fit the stored bounds with
 * the stored padding, using the width passed to apply.
 */
package com.google.android.m4b.maps.camera2;

import com.google.android.m4b.maps.model.LatLngBounds;

final class BoundsUpdate implements CameraUpdateApplier {
  private LatLngBounds bounds;
  private int padding;

  BoundsUpdate(LatLngBounds bounds, int padding) {
    this.bounds = bounds;
    this.padding = padding;
  }

  @Override
  public final void apply(CameraUpdateTarget cameraManager, int width, CameraUpdateMessage message) {
    // The message type is recorded before the target call, so it is logged even if that call
    // throws.
    message.record(CameraUpdateMessage.Type.CAMERA_UPDATE_NEW_LATLNG_BOUNDS);
    cameraManager.newLatLngBounds(bounds, padding, width);
  }

  @Override
  public final String toString() {
    return String.valueOf(CameraUpdateMessage.Type.CAMERA_UPDATE_NEW_LATLNG_BOUNDS);
  }
}

/*
 * Builds one camera update object for each factory call and returns it wrapped as an
 * IObjectWrapper. zoomIn and zoomOut reuse one shared instance each. Every other method creates a
 * new update that holds its arguments. Nothing is applied here; each update only acts when its
 * apply method is later called.
 */
package com.google.android.m4b.maps.camera2;

import com.google.android.m4b.maps.dynamic.IObjectWrapper;
import com.google.android.m4b.maps.lifecycle.ObjectWrapper;
import com.google.android.m4b.maps.listeners.CameraUpdateFactoryDelegateStub;
import com.google.android.m4b.maps.model.CameraPosition;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.LatLngBounds;

public final class CameraUpdateFactory2 extends CameraUpdateFactoryDelegateStub {
  /**
   * One shared instance works because ZoomInUpdate has no fields, so every zoomIn call wraps the
   * same object.
   */
  private static final CameraUpdateApplier ZOOM_IN = new ZoomInUpdate();
  /**
   * This instance is also created once and reused by every zoomOut call.
   */
  private static final CameraUpdateApplier ZOOM_OUT = new ZoomOutUpdate();

  /** {@inheritDoc} */
  @Override
  public final IObjectWrapper zoomIn() {
    return ObjectWrapper.wrap(ZOOM_IN);
  }

  /** {@inheritDoc} */
  @Override
  public final IObjectWrapper zoomOut() {
    return ObjectWrapper.wrap(ZOOM_OUT);
  }

  /** {@inheritDoc} */
  @Override
  public final IObjectWrapper zoomBy(float amount) {
    // A new object is needed on each call because every update stores its own argument.
    return ObjectWrapper.wrap(new ZoomByAmountUpdate(amount));
  }

  /** {@inheritDoc} */
  @Override
  public final IObjectWrapper zoomTo(float zoom) {
    return ObjectWrapper.wrap(new ZoomToUpdate(zoom));
  }

  /** {@inheritDoc} */
  @Override
  public final IObjectWrapper zoomByWithFocus(float amount, int focusX, int focusY) {
    return ObjectWrapper.wrap(new ZoomByFocusUpdate(amount, focusX, focusY));
  }

  /** {@inheritDoc} */
  @Override
  public final IObjectWrapper scrollBy(float xPixel, float yPixel) {
    return ObjectWrapper.wrap(new ScrollByUpdate(xPixel, yPixel));
  }

  /** {@inheritDoc} */
  @Override
  public final IObjectWrapper newCameraPosition(CameraPosition cameraPosition) {
    return ObjectWrapper.wrap(new CameraPositionUpdate(cameraPosition));
  }

  /** {@inheritDoc} */
  @Override
  public final IObjectWrapper newLatLng(LatLng latLng) {
    return ObjectWrapper.wrap(new LatLngUpdate(latLng));
  }

  /** {@inheritDoc} */
  @Override
  public final IObjectWrapper newLatLngZoom(LatLng latLng, float zoom) {
    return ObjectWrapper.wrap(new LatLngZoomUpdate(latLng, zoom));
  }

  /** {@inheritDoc} */
  @Override
  public final IObjectWrapper newLatLngBounds(LatLngBounds bounds, int padding) {
    // Only the padding is fixed here; BoundsUpdate gets the width later, as an argument to apply.
    return ObjectWrapper.wrap(new BoundsUpdate(bounds, padding));
  }

  /** {@inheritDoc} */
  @Override
  public final IObjectWrapper newLatLngBoundsWithPadding(
      LatLngBounds bounds, int width, int height, int padding) {
    // Width and height come from the caller at creation time here, whereas BoundsUpdate receives
    // its width only when applied.
    return ObjectWrapper.wrap(new BoundsPaddingUpdate(
        bounds, width, height, padding));
  }
}

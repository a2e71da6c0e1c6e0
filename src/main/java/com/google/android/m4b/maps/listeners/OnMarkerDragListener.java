/*
 * Declares the three marker-drag callbacks, each handed the dragged marker's delegate, that the
 * proxy and stub carry over binder.
 */
package com.google.android.m4b.maps.listeners;

import android.os.IInterface;

import com.google.android.m4b.maps.model.internal.IMarkerDelegate;

/**
 * Listener for dragging markers on the map.
 */
public interface OnMarkerDragListener extends IInterface {
  void onMarkerDragStart(IMarkerDelegate marker);

  void onMarkerDragEnd(IMarkerDelegate marker);

  void onMarkerDrag(IMarkerDelegate marker);
}

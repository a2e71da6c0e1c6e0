/*
 * Declares the projection calls that convert a LatLng to a wrapped screen point and back, and that
 * return the visible region.
 */
package com.google.android.m4b.maps.listeners;

import android.os.IInterface;

import com.google.android.m4b.maps.lifecycle.ObjectWrapper;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.VisibleRegion;

/**
 * Delegate for a Projection.
 */
public interface ProjectionDelegate extends IInterface {
  ObjectWrapper toScreenLocation(LatLng location);

  LatLng fromScreenLocation(ObjectWrapper point);

  VisibleRegion getVisibleRegion();
}

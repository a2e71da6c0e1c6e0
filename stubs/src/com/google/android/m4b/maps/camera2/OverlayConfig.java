/*
 * Stand-in for a missing part of the map SDK: the overlays a map view is made with.
 */
package com.google.android.m4b.maps.camera2;

public interface OverlayConfig {
}

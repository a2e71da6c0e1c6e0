/*
 * Stand-in for the map SDK's public API (a renderer, not rebuilt here): told when the map of a fragment is ready.
 */
package com.google.android.m4b.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}

/*
 * Runnable that refreshes the MapView through superRefresh(true, false), which skips the
 * accessibility reset.
 */
package com.google.android.m4b.maps.marker;

final class DeferredUpdateRunnable implements Runnable {

    private MapView mapView;

    DeferredUpdateRunnable(MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public final void run() {
        mapView.superRefresh(true, false);
    }
}

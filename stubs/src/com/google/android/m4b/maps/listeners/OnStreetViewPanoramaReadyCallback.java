/*
 * Stand-in for a missing part of the map SDK: handed the panorama once it is ready.
 */
package com.google.android.m4b.maps.listeners;

import android.os.IInterface;

public interface OnStreetViewPanoramaReadyCallback extends IInterface {
    void onStreetViewPanoramaReady(StreetViewPanoramaDelegate delegate);
}

/*
 * Stand-in for a missing part of the map SDK: how a map view is made: its render options and input options.
 */
package com.google.android.m4b.maps.camera2;

public final class ViewConfig {
    public Object getRenderOptions() {
        return null;
    }

    public Object getInputOptions() {
        return null;
    }
}

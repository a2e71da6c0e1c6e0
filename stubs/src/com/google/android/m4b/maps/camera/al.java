/*
 * Stand-in for a missing part of the map SDK: picks the GL surface's colour format from a list, the first that the device has.
 */
package com.google.android.m4b.maps.camera;

public final class al {
    private final am[] formats;

    public al(am[] formats) {
        this.formats = formats;
    }
}

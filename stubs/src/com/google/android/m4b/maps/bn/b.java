/*
 * Stand-in for a missing part of the map SDK: the options of a map: whether it is a lite map at night (c).
 */
package com.google.android.m4b.maps.bn;

public final class b {
    private final boolean night;

    public b(boolean night) {
        this.night = night;
    }

    public boolean c() {
        return night;
    }
}

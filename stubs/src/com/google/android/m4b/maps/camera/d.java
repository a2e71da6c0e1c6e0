/*
 * Stand-in for a missing part of the map SDK: an overlay that pans with the map.
 */
package com.google.android.m4b.maps.camera;

public abstract class d extends y {
    @Override
    public boolean k() {
        return true;
    }
}

/*
 * Stand-in for a missing part of the map SDK: the ambient (low-power) mode of the display: whether it is on.
 */
package com.google.android.m4b.maps.camera2;

public interface AmbientState {
    boolean isActive();
}

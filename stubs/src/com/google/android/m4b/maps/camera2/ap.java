/*
 * Stand-in for a missing part of the map SDK: the size of the view a camera projects onto: its height (i) and width (e) in pixels.
 */
package com.google.android.m4b.maps.camera2;

public interface ap {
    float i();

    float e();
}

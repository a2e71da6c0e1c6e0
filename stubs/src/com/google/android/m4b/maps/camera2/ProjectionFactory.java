/*
 * Stand-in for a missing part of the map SDK: the projection a map's camera controller is made with.
 */
package com.google.android.m4b.maps.camera2;

public interface ProjectionFactory extends ap {
}

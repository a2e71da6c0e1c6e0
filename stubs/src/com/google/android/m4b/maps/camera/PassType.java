/*
 * Stand-in for a missing part of the map SDK: the drawing pass an overlay takes part in.
 */
package com.google.android.m4b.maps.camera;

public enum PassType {
    UNUSED
}

/*
 * Stand-in for a missing part of the map SDK: kinds of animation.
 */
package com.google.android.m4b.maps.ao;

public enum g {
    FADE_BETWEEN
}

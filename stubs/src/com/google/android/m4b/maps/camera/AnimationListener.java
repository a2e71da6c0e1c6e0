/*
 * Stand-in for a missing part of the map SDK: told that a camera animation starts, with its flags.
 */
package com.google.android.m4b.maps.camera;

public interface AnimationListener {
    void onAnimationStart(int flags);
}

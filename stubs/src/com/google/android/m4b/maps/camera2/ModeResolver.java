/*
 * Stand-in for a missing part of the map SDK: which base map the mode uses: the alternate one (useAlternateBase) or not.
 */
package com.google.android.m4b.maps.camera2;

public interface ModeResolver {
    boolean useAlternateBase();
}

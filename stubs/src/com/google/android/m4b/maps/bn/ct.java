/*
 * Stand-in for a missing part of the map SDK: the controller of a map instance: told that a tap was not taken (b).
 */
package com.google.android.m4b.maps.bn;

public interface ct {
    void b();
}

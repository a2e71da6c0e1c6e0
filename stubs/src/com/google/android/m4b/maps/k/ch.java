/*
 * Stand-in for a missing part of the map SDK: told when a pending result is set.
 */
package com.google.android.m4b.maps.k;

public interface ch {
    void a(o<?> pendingResult);
}

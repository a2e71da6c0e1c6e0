/*
 * Stand-in for a missing part of the map SDK: told when a services connection fails.
 */
package com.google.android.m4b.maps.j;

public interface t {
    void a(com.google.android.m4b.maps.i.a connectionResult);
}

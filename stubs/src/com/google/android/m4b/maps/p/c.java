/*
 * Stand-in for a missing part of the map SDK: a clock, in milliseconds.
 */
package com.google.android.m4b.maps.p;

public interface c {
    long a();
}

/*
 * Stand-in for a missing part of the map SDK: the map's server parameters: how often they are fetched (b, in milliseconds: a day).
 */
package com.google.android.m4b.maps.camera2;

public final class dt {
    public long b() {
        return 24 * 60 * 60 * 1000L;
    }
}

/*
 * Stand-in for a missing part of the map SDK: some APIs could not be connected; holds each API's
 * connection result.
 */
package com.google.android.m4b.maps.j;

import android.support.v4.util.ArrayMap;

import com.google.android.m4b.maps.k.ApiKey;

public final class k extends Exception {
    private final ArrayMap<ApiKey<?>, com.google.android.m4b.maps.i.a> results;

    public k(ArrayMap<ApiKey<?>, com.google.android.m4b.maps.i.a> results) {
        super(String.valueOf(results));
        this.results = results;
    }
}

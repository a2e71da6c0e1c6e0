/*
 * Stand-in for a missing part of the map SDK: an API as an app uses it, known by its key.
 */
package com.google.android.m4b.maps.j;

import com.google.android.m4b.maps.k.ApiKey;

public interface m<O extends e> {
    ApiKey<O> b();
}

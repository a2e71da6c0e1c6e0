/*
 * Stand-in for a missing part of the map SDK: a client of one services API.
 */
package com.google.android.m4b.maps.api;

import com.google.android.m4b.maps.common.Feature;

public interface Client {
    Feature[] getApiFeatures();
}

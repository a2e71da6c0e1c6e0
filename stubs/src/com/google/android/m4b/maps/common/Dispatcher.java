/*
 * Stand-in for a missing part of the map SDK: sends requests to the map's server. The map's server is not rebuilt here: nothing sends.
 */
package com.google.android.m4b.maps.common;

public interface Dispatcher {
    void addDataRequest(DataRequest request);
}

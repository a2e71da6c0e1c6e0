/*
 * Stand-in for a missing part of the map SDK: sends requests to the street view server (submit). The server is not rebuilt here: nothing here implements it.
 */
package com.google.android.m4b.maps.net;

public interface DataRequestDispatcher {
    void submit(DataRequest request);
}

/*
 * Stand-in for a missing part of the map SDK: told when a services client fails to connect.
 */
package com.google.android.m4b.maps.api;

public interface OnConnectionFailedListener {
    void onConnectionFailed(com.google.android.m4b.maps.i.a result);
}

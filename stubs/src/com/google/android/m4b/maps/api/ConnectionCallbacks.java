/*
 * Stand-in for a missing part of the map SDK: told when a services client connects or is suspended.
 */
package com.google.android.m4b.maps.api;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}

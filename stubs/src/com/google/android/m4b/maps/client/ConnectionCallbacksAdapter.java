/*
 * Stand-in for a missing part of the map SDK: hands a client's connection events to the app's ConnectionCallbacks.
 */
package com.google.android.m4b.maps.client;

import android.os.Bundle;

import com.google.android.m4b.maps.api.ConnectionCallbacks;
import com.google.android.m4b.maps.j.s;

final class ConnectionCallbacksAdapter implements s {
    private final ConnectionCallbacks callbacks;

    ConnectionCallbacksAdapter(ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void a(Bundle connectionHint) {
        callbacks.onConnected(connectionHint);
    }

    @Override
    public void a(int cause) {
        callbacks.onConnectionSuspended(cause);
    }
}

/*
 * Stand-in for a missing part of the map SDK: hands a client's connection failure to the app's OnConnectionFailedListener.
 */
package com.google.android.m4b.maps.client;

import com.google.android.m4b.maps.api.OnConnectionFailedListener;
import com.google.android.m4b.maps.j.t;

final class ConnectionFailedListenerAdapter implements t {
    private final OnConnectionFailedListener listener;

    ConnectionFailedListenerAdapter(OnConnectionFailedListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(com.google.android.m4b.maps.i.a result) {
        listener.onConnectionFailed(result);
    }
}

/*
 * Stand-in for a missing part of the map SDK: calls that wait to run on the main thread (post).
 */
package com.google.android.m4b.maps.camera2;

import android.os.Handler;
import android.os.Looper;

public final class PendingCall {
    private final Runnable call;
    private final Handler main = new Handler(Looper.getMainLooper());

    public PendingCall(Runnable call) {
        this.call = call;
    }

    public void post() {
        main.removeCallbacks(call);
        main.post(call);
    }
}

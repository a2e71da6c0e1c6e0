/*
 * Stand-in for a missing part of the map SDK: how a connection to the services ended; code 0 is
 * success, and a failure may carry the intent that resolves it.
 */
package com.google.android.m4b.maps.i;

import android.app.PendingIntent;

public final class a {
    private final int code;
    private final PendingIntent resolution;

    public a(int code, PendingIntent resolution) {
        this.code = code;
        this.resolution = resolution;
    }

    public boolean a() {
        return code != 0 && resolution != null;
    }

    public boolean b() {
        return code == 0;
    }

    public int c() {
        return code;
    }

    public PendingIntent d() {
        return resolution;
    }

    @Override
    public String toString() {
        return "ConnectionResult{code=" + code + ", resolution=" + resolution + "}";
    }
}

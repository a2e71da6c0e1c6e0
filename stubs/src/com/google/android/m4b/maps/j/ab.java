/*
 * Stand-in for a missing part of the map SDK: the status a services call ends with; code 0 is
 * success.
 */
package com.google.android.m4b.maps.j;

import android.app.PendingIntent;

public final class ab implements x {
    /** The call failed inside the client. */
    public static final ab b = new ab(13, null);

    private final int code;
    private final String message;
    private final PendingIntent resolution;

    public ab(int code, String message) {
        this(code, message, null);
    }

    public ab(int code, String message, PendingIntent resolution) {
        this.code = code;
        this.message = message;
        this.resolution = resolution;
    }

    public boolean c() {
        return code <= 0;
    }

    @Override
    public String toString() {
        return "Status{code=" + code + ", message=" + message + ", resolution=" + resolution + "}";
    }
}

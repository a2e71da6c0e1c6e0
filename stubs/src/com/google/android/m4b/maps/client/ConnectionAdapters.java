/*
 * Stand-in for a missing part of the map SDK: checks and adapters for what a services client is handed.
 */
package com.google.android.m4b.maps.client;

public final class ConnectionAdapters {
    private ConnectionAdapters() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null)
            throw new NullPointerException("null reference");
        return value;
    }
}

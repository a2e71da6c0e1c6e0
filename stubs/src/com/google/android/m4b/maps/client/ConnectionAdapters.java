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

    /**
     * The style cache a tile provider reads its zoom levels from.
     */
    public static com.google.android.m4b.maps.cache.StyleCache adapt(com.google.android.m4b.maps.cache.StyleCache cache) {
        return checkNotNull(cache);
    }
}

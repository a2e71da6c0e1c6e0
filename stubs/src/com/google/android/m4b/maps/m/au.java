/*
 * Stand-in for a missing part of the map SDK: argument checks.
 */
package com.google.android.m4b.maps.m;

public final class au {
    private au() {
    }

    public static <T> T a(T value, Object message) {
        if (value == null)
            throw new NullPointerException(String.valueOf(message));
        return value;
    }

    public static void b(boolean condition, Object message) {
        if (!condition)
            throw new IllegalArgumentException(String.valueOf(message));
    }
}

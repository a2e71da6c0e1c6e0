/*
 * Stand-in for a missing part of the map SDK: argument checks.
 */
package com.google.android.m4b.maps.util;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value, Object name) {
        if (value == null)
            throw new NullPointerException(String.valueOf(name));
        return value;
    }

    public static void checkArgument(boolean condition, Object message) {
        if (!condition)
            throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void checkState(boolean condition, Object message) {
        if (!condition)
            throw new IllegalStateException(String.valueOf(message));
    }
}

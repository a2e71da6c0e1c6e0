/*
 * Stand-in for a missing part of the map SDK: argument checks.
 */
package com.google.android.m4b.maps.base;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null)
            throw new NullPointerException();
        return value;
    }

    public static <T> T checkNotNull(T value, Object name) {
        if (value == null)
            throw new NullPointerException(String.valueOf(name));
        return value;
    }

    public static void checkArgument(boolean condition) {
        if (!condition)
            throw new IllegalArgumentException();
    }
}

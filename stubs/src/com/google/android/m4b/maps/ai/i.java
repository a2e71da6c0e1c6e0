/*
 * Stand-in for a missing part of the map SDK: argument checks.
 */
package com.google.android.m4b.maps.ai;

/**
 * Checks for null values and false conditions, throwing NullPointerException or
 * IllegalArgumentException.
 */
public final class i {
    private i() {
    }

    public static <T> T a(T value) {
        if (value == null)
            throw new NullPointerException();
        return value;
    }

    public static <T> T b(T value, Object name) {
        if (value == null)
            throw new NullPointerException(String.valueOf(name));
        return value;
    }

    public static void d(boolean condition, Object message) {
        if (!condition)
            throw new IllegalArgumentException(String.valueOf(message));
    }
}

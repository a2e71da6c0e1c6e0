/*
 * Stand-in for a missing part of the map SDK: checks that a value is there.
 */
package com.google.android.m4b.maps.client;

public final class au {
    private au() {
    }

    public static <T> T a(T value) {
        if (value == null)
            throw new NullPointerException("null reference");
        return value;
    }
}

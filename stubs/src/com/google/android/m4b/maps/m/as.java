/*
 * Stand-in for a missing part of the map SDK: whether two values are equal, nulls included.
 */
package com.google.android.m4b.maps.m;

public final class as {
    private as() {
    }

    public static boolean a(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}

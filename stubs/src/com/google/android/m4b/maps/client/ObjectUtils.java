/*
 * Stand-in for a missing part of the map SDK: whether two values are equal, nulls included.
 */
package com.google.android.m4b.maps.client;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}

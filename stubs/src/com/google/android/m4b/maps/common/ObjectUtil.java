/*
 * Stand-in for a missing part of the map SDK: whether two values are equal, nulls included.
 */
package com.google.android.m4b.maps.common;

public final class ObjectUtil {
    private ObjectUtil() {
    }

    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}

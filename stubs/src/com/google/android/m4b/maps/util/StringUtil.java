/*
 * Stand-in for a missing part of the map SDK: string helpers.
 */
package com.google.android.m4b.maps.util;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}

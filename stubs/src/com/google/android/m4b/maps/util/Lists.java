/*
 * Stand-in for a missing part of the map SDK: list helpers.
 */
package com.google.android.m4b.maps.util;

import java.util.Collections;
import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }
}

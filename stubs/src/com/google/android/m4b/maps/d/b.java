/*
 * Stand-in for a missing part of the map SDK: an entry a matcher finds by the start of a string; d is the entry for no match.
 */
package com.google.android.m4b.maps.d;

public final class b implements Comparable<b> {
    public static final b d = new b("");

    public final String a_4;

    public b(String name) {
        this.a_4 = name;
    }

    /**
     * Longer names first where one begins another, so the longest match wins.
     */
    @Override
    public int compareTo(b other) {
        return other.a_4.compareTo(a_4);
    }
}

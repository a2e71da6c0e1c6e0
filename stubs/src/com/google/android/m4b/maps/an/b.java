/*
 * Stand-in for a missing part of the map SDK: debug switches: a_4 shows every tile as having content.
 */
package com.google.android.m4b.maps.an;

public final class b {
    public static boolean a_4;
}

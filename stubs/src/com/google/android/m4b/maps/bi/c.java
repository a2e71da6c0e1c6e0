/*
 * Stand-in for a missing part of the map SDK: GL steps round drawing point sprites (c before, d after). A renderer is not rebuilt here.
 */
package com.google.android.m4b.maps.bi;

public final class c {
    private c() {
    }

    public static void c(g context) {
    }

    public static void d(g context) {
    }
}

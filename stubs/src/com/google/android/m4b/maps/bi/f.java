/*
 * Stand-in for a missing part of the map SDK: how light a colour is (a): its grey level, 0 to 255.
 */
package com.google.android.m4b.maps.bi;

public final class f {
    private f() {
    }

    public static int a(int argb) {
        return ((argb >> 16 & 0xFF) * 299 + (argb >> 8 & 0xFF) * 587 + (argb & 0xFF) * 114) / 1000;
    }
}

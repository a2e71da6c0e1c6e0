/*
 * Stand-in for a missing part of the map SDK: the map's memory manager (a: the one of the app, none here), which lets a renderer go (b).
 */
package com.google.android.m4b.maps.bg;

public final class a {
    private a() {
    }

    public static a a() {
        return null;
    }

    public void b(Object renderer) {
    }
}

/*
 * Stand-in for a missing part of the map SDK: the index of the buildings with indoor maps that are loaded (none are loaded here).
 */
package com.google.android.m4b.maps.ay;

public final class j {
    private final java.util.Map<com.google.android.m4b.maps.ak.d, com.google.android.m4b.maps.ax.o> buildings = new java.util.HashMap<>();
    private static final j INDEX = new j();

    public static j a() {
        return INDEX;
    }

    public com.google.android.m4b.maps.ax.o a(com.google.android.m4b.maps.ak.d key) {
        return buildings.get(key);
    }
}

/*
 * Stand-in for a missing part of the map SDK: a loaded building: the level shown for a key (a).
 */
package com.google.android.m4b.maps.ax;

public final class o {
    private final java.util.Map<com.google.android.m4b.maps.ak.d, p> levels = new java.util.HashMap<>();

    public p a(com.google.android.m4b.maps.ak.d key) {
        return levels.get(key);
    }
}

/*
 * Stand-in for a missing part of the map SDK: the callbacks of the map's data reader: who is told of fetches (a).
 */
package com.google.android.m4b.maps.al;

public final class q {
    private final java.util.List<com.google.android.m4b.maps.bn.q> trackers = new java.util.ArrayList<>();

    public void a(com.google.android.m4b.maps.bn.q tracker) {
        trackers.add(tracker);
    }
}

/*
 * Stand-in for a missing part of the map SDK: the lock of marker drags: who is told of them (a).
 */
package com.google.android.m4b.maps.bf;

public final class r {
    private final java.util.List<s> listeners = new java.util.ArrayList<s>();

    public void a(s listener) {
        listeners.add(listener);
    }
}

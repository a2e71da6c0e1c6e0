/*
 * Stand-in for a missing part of the map SDK: writes an object as its class name and named values (see at).
 */
package com.google.android.m4b.maps.client;

public final class as {
    private as() {
    }

    public static at a(Object object) {
        return new at(object.getClass().getSimpleName());
    }
}

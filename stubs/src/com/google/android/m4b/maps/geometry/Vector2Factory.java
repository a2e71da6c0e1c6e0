/*
 * Stand-in for a missing part of the map SDK: a Vector2 for each thread.
 */
package com.google.android.m4b.maps.geometry;

public final class Vector2Factory extends ThreadLocal<Vector2> {
    @Override
    protected Vector2 initialValue() {
        return new Vector2();
    }
}

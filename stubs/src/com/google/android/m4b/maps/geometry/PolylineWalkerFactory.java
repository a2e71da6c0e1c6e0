/*
 * Stand-in for a missing part of the map SDK: a PolylineWalker for each thread.
 */
package com.google.android.m4b.maps.geometry;

public final class PolylineWalkerFactory extends ThreadLocal<PolylineWalker> {
    @Override
    protected PolylineWalker initialValue() {
        return new PolylineWalker();
    }
}

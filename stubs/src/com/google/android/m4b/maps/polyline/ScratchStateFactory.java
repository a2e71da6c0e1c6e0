/*
 * Stand-in for a missing part of the map SDK: a ScratchState for each thread.
 */
package com.google.android.m4b.maps.polyline;

final class ScratchStateFactory extends ThreadLocal<ScratchState> {
    @Override
    protected ScratchState initialValue() {
        return new ScratchState();
    }
}

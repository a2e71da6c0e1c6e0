/*
 * Stand-in for a missing part of the map SDK: a DashScratch for each thread.
 */
package com.google.android.m4b.maps.polyline;

final class DashScratchFactory extends ThreadLocal<DashScratch> {
    @Override
    protected DashScratch initialValue() {
        return new DashScratch();
    }
}

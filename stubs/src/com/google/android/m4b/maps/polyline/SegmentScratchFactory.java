/*
 * Stand-in for a missing part of the map SDK: a SegmentScratch for each thread.
 */
package com.google.android.m4b.maps.polyline;

final class SegmentScratchFactory extends ThreadLocal<SegmentScratch> {
    @Override
    protected SegmentScratch initialValue() {
        return new SegmentScratch();
    }
}

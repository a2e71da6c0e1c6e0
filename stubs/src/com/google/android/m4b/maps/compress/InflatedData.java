/*
 * Stand-in for a missing part of the map SDK: the result of an inflation: the buffer and how many of its bytes hold data.
 */
package com.google.android.m4b.maps.compress;

public final class InflatedData {
    public final byte[] data;
    public final int length;

    public InflatedData(byte[] data, int length) {
        this.data = data;
        this.length = length;
    }
}

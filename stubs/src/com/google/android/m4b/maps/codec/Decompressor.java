/*
 * Stand-in for a missing part of the map SDK: unpacks a compressed panorama tile: the marker byte 'C' and raw deflate data after it (compress.Decompressor inflates it).
 */
package com.google.android.m4b.maps.codec;

import com.google.android.m4b.maps.compress.InflatedData;

import java.util.Arrays;

public final class Decompressor {
    private Decompressor() {
    }

    public static byte[] decompress(byte[] data) {
        InflatedData inflated = com.google.android.m4b.maps.compress.Decompressor.inflate(data, 1, data.length - 1);
        return Arrays.copyOf(inflated.data, inflated.length);
    }
}

/*
 * Stand-in for a missing part of the map SDK: its repackaged protobuf-nano runtime (WireFormatNano).
 * The wire format is handed on to the served com.google.protobuf:protobuf-lite.
 */
package com.google.android.m4b.maps.bx;

public final class j {
    /** EMPTY_INT_ARRAY */
    public static final int[] a = new int[0];
    /** EMPTY_BYTES */
    public static final byte[] b = new byte[0];
}

/*
 * Stand-in for a missing part of the map SDK: its repackaged protobuf-lite 3.0 runtime (ByteString).
 * The wire format is handed on to the served com.google.protobuf:protobuf-lite.
 */
package com.google.android.m4b.maps.bw;

import java.util.Arrays;

/** Immutable bytes. */
public final class h {
    public static final h a = new h(new byte[0]);
    private final byte[] bytes;

    private h(byte[] bytes) {
        this.bytes = bytes;
    }

    com.google.protobuf.ByteString toProto() {
        return com.google.protobuf.ByteString.copyFrom(bytes);
    }

    static h of(com.google.protobuf.ByteString b) {
        return new h(b.toByteArray());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h && Arrays.equals(bytes, ((h) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}

/*
 * Stand-in for a missing part of the map SDK: its repackaged protobuf-lite 3.0 runtime (DefaultInstanceBasedParser).
 * The wire format is handed on to the served com.google.protobuf:protobuf-lite.
 */
package com.google.android.m4b.maps.bw;

/** Parses messages of the type of a default instance. */
public class d<T extends aa<T, ?>> implements Parser<T> {
    private final T defaultInstance;

    public d(T defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public T parseFrom(byte[] bytes) {
        return aa.a(defaultInstance, bytes);
    }
}

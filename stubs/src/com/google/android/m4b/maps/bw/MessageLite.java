/*
 * Stand-in for a missing part of the map SDK: its repackaged protobuf-lite 3.0 runtime (MessageLite).
 * The wire format is handed on to the served com.google.protobuf:protobuf-lite.
 */
package com.google.android.m4b.maps.bw;

/** A message that can write itself: writeTo and getSerializedSize. */
public interface MessageLite {
    void a(u output);

    int b();
}

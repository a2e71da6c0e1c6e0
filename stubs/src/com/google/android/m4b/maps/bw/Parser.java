/*
 * Stand-in for a missing part of the map SDK: its repackaged protobuf-lite 3.0 runtime
 * (Parser under its readable name).
 */
package com.google.android.m4b.maps.bw;

public interface Parser<T> extends aw<T> {
    T parseFrom(byte[] bytes);
}

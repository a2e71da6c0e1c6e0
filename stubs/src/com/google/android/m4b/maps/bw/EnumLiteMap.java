/*
 * Stand-in for a missing part of the map SDK: its repackaged protobuf-lite 3.0 runtime
 * (EnumLiteMap under its readable name).
 */
package com.google.android.m4b.maps.bw;

public interface EnumLiteMap<T> extends af<T> {
}

/*
 * Stand-in for a missing part of the map SDK: its repackaged protobuf-lite 3.0 runtime (Internal.EnumLite, a marker here).
 * The wire format is handed on to the served com.google.protobuf:protobuf-lite.
 */
package com.google.android.m4b.maps.bw;

public interface ae {
}

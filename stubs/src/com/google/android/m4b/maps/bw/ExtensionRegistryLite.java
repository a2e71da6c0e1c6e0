/*
 * Stand-in for a missing part of the map SDK: its repackaged protobuf-lite 3.0 runtime
 * (ExtensionRegistryLite under its readable name).
 */
package com.google.android.m4b.maps.bw;

public class ExtensionRegistryLite extends w {
}

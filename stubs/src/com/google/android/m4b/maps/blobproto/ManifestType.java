/*
 * Stand-in for a missing part of the map SDK: the enum ManifestType of its blob manifests; no file reads a value of it.
 */
package com.google.android.m4b.maps.blobproto;

public enum ManifestType {
    UNKNOWN_TYPE, FULL, DELTA
}

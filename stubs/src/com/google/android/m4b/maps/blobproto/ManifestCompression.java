/*
 * Stand-in for a missing part of the map SDK: the enum ManifestCompression of its blob manifests; no file reads a value of it.
 */
package com.google.android.m4b.maps.blobproto;

public enum ManifestCompression {
    NONE, GZIP, ZLIB
}

/*
 * Stand-in for a missing part of the map SDK: the value map BlobTypeValueMap.
 */
package com.google.android.m4b.maps.blobstore;

/** Maps the numbers of an enum to its constants; no member of it is called. */
@SuppressWarnings("rawtypes")
public class BlobTypeValueMap implements com.google.android.m4b.maps.bw.af {
}

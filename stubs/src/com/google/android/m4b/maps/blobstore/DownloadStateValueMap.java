/*
 * Stand-in for a missing part of the map SDK: the value map DownloadStateValueMap.
 */
package com.google.android.m4b.maps.blobstore;

/** Maps the numbers of an enum to its constants; no member of it is called. */
@SuppressWarnings("rawtypes")
public class DownloadStateValueMap implements com.google.android.m4b.maps.bw.af {
}

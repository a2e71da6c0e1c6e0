/*
 * Stand-in for a missing part of the map SDK: sends requests for map data. The map's server is not rebuilt here: nothing is sent.
 */
package com.google.android.m4b.maps.data;

public final class DataRequester {
}

/*
 * Stand-in for a missing part of the map SDK: the overlay a marker is dragged on.
 */
package com.google.android.m4b.maps.camera;

public class bk extends y {
}

/*
 * Stand-in for a missing part of the map SDK: the settings of a map instance.
 */
package com.google.android.m4b.maps.camera2;

public final class en {
}

/*
 * Stand-in for a missing part of the map SDK: the grid listener a map view starts with.
 */
package com.google.android.m4b.maps.marker;

final class DefaultGridListener implements com.google.android.m4b.maps.camera.GridListener {
}

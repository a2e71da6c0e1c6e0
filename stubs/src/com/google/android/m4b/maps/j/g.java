/*
 * Stand-in for a missing part of the map SDK: an API's client as a services connection holds it.
 */
package com.google.android.m4b.maps.j;

public interface g {
}

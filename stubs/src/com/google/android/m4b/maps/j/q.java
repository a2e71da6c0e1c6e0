/*
 * Stand-in for a missing part of the map SDK: the connection to the services that API calls run on.
 */
package com.google.android.m4b.maps.j;

public abstract class q {
}

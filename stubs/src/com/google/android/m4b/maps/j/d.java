/*
 * Stand-in for a missing part of the map SDK: the key that finds an API's client in a connection.
 */
package com.google.android.m4b.maps.j;

public final class d<C extends c> {
}

/*
 * Stand-in for a missing part of the map SDK: the client's feature flags.
 */
package com.google.android.m4b.maps.client;

public final class ClientFlags {
    /** Whether callers are checked against this app's own uid; off. */
    public static boolean internalCallerCheck = false;
}

/*
 * Stand-in for a missing part of the map SDK: the identity of the calling client, which the sign-in service would give; there is none here.
 */
package com.google.android.m4b.maps.identity;

public final class CallerIdentity {
    public static boolean hasUid() {
        return false;
    }

    public static int getUid() {
        return -1;
    }
}

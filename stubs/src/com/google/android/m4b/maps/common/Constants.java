/*
 * Stand-in for a missing part of the map SDK: the version of the services client.
 */
package com.google.android.m4b.maps.common;

public final class Constants {
    public static final int CLIENT_VERSION = 1;

    private Constants() {
    }
}

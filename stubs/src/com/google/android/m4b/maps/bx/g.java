/*
 * Stand-in for a missing part of the map SDK: its repackaged protobuf-nano runtime (InternalNano).
 * The wire format is handed on to the served com.google.protobuf:protobuf-lite.
 */
package com.google.android.m4b.maps.bx;

public final class g {
    /** LAZY_INIT_LOCK */
    public static final Object a = new Object();
}

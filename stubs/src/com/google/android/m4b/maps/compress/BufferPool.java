/*
 * Stand-in for a missing part of the map SDK: a pool of inflation buffers; this one pools none, so the caller allocates.
 */
package com.google.android.m4b.maps.compress;

public final class BufferPool {
    /** A pooled buffer of at least that capacity, or null when none is free (always, here). */
    public static byte[] acquire(int capacity) {
        return null;
    }
}

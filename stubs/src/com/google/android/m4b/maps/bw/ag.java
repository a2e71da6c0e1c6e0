/*
 * Stand-in for a missing part of the map SDK: its repackaged protobuf-lite 3.0 runtime (Internal.IntList).
 * The wire format is handed on to the served com.google.protobuf:protobuf-lite.
 */
package com.google.android.m4b.maps.bw;

/** A list of ints. */
public class ag extends aj<Integer> {
    static final ag EMPTY_INTS = new ag();

    static {
        EMPTY_INTS.b();
    }

    /** getInt */
    public int b(int index) {
        return get(index);
    }

    /** addInt */
    public void c(int value) {
        add(value);
    }

    /** mutableCopyWithCapacity */
    public ag a(int capacity) {
        ag copy = new ag();
        copy.ensureCapacity(capacity);
        copy.addAll(this);
        return copy;
    }
}

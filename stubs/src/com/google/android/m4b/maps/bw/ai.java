/*
 * Stand-in for a missing part of the map SDK: its repackaged protobuf-lite 3.0 runtime (Internal.LongList).
 * The wire format is handed on to the served com.google.protobuf:protobuf-lite.
 */
package com.google.android.m4b.maps.bw;

/** A list of longs. */
public class ai extends aj<Long> {
    static final ai EMPTY_LONGS = new ai();

    static {
        EMPTY_LONGS.b();
    }

    /** getLong */
    public long a(int index) {
        return get(index);
    }

    /** addLong */
    public void a(long value) {
        add(value);
    }

    /** mutableCopyWithCapacity */
    public ai b(int capacity) {
        ai copy = new ai();
        copy.ensureCapacity(capacity);
        copy.addAll(this);
        return copy;
    }
}

/*
 * Stand-in for a missing part of the map SDK: its repackaged protobuf-lite 3.0 runtime
 * (Internal.ProtobufList under its readable name).
 */
package com.google.android.m4b.maps.bw;

public class ProtobufList<E> extends aj<E> {
    static final ProtobufList<Object> EMPTY_LIST = new ProtobufList<>();

    static {
        EMPTY_LIST.b();
    }

    /** A copy of the same kind, so lists merged by the visitor stay ProtobufLists. */
    @Override
    public ProtobufList<E> d(int capacity) {
        ProtobufList<E> copy = new ProtobufList<>();
        copy.ensureCapacity(capacity);
        copy.addAll(this);
        return copy;
    }

    public boolean isModifiable() {
        return a();
    }

    public void makeImmutable() {
        b();
    }

    public ProtobufList<E> mutableCopyWithCapacity(int capacity) {
        return d(capacity);
    }
}

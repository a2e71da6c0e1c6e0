/*
 * Stand-in for a missing part of the map SDK: its repackaged protobuf-lite 3.0 runtime (Internal.ProtobufList).
 * The wire format is handed on to the served com.google.protobuf:protobuf-lite.
 */
package com.google.android.m4b.maps.bw;

import java.util.ArrayList;
import java.util.Collection;

/** A list that can be frozen; a frozen list is copied before it changes. */
public class aj<E> extends ArrayList<E> {
    static final aj<Object> EMPTY = new aj<>();

    static {
        EMPTY.b();
    }

    private boolean modifiable = true;

    public aj() {
    }

    aj(Collection<E> items) {
        super(items);
    }

    /** isModifiable */
    public boolean a() {
        return modifiable;
    }

    /** makeImmutable */
    public void b() {
        modifiable = false;
    }

    /** mutableCopyWithCapacity */
    public aj<E> d(int capacity) {
        aj<E> copy = new aj<>(this);
        copy.ensureCapacity(capacity);
        return copy;
    }

    /**
     * Once frozen, only these six calls throw; protobuf-lite's list also refuses remove(Object),
     * removeAll, retainAll and indexed addAll.
     */
    private void check() {
        if (!modifiable)
            throw new UnsupportedOperationException("immutable list");
    }

    @Override
    public boolean add(E e) {
        check();
        return super.add(e);
    }

    @Override
    public void add(int index, E e) {
        check();
        super.add(index, e);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        check();
        return super.addAll(c);
    }

    @Override
    public E set(int index, E e) {
        check();
        return super.set(index, e);
    }

    @Override
    public E remove(int index) {
        check();
        return super.remove(index);
    }

    @Override
    public void clear() {
        check();
        super.clear();
    }
}

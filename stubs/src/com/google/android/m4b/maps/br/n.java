/*
 * Stand-in for a missing part of the map SDK: the protobuf message br.n, whose fields no file reads.
 */
package com.google.android.m4b.maps.br;

import com.google.android.m4b.maps.bw.OpaqueMessage;
import com.google.android.m4b.maps.bw.aa;

public final class n extends OpaqueMessage<n, n.a> {
    private static final n DEFAULT_INSTANCE = new n();

    /** The default instance. */
    public static n f() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected n newMessage() {
        return new n();
    }

    @Override
    protected a emptyBuilder() {
        return new a();
    }

    @Override
    protected n defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class a extends aa.a<n, a> {
        a() {
            super(DEFAULT_INSTANCE);
        }
    }
}

/*
 * Stand-in for a missing part of the map SDK: the protobuf message af.c, whose fields no file reads.
 */
package com.google.android.m4b.maps.af;

import com.google.android.m4b.maps.bw.OpaqueMessage;
import com.google.android.m4b.maps.bw.aa;

public final class c extends OpaqueMessage<c, c.a> {
    private static final c DEFAULT_INSTANCE = new c();

    /** The default instance. */
    public static c a() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected c newMessage() {
        return new c();
    }

    @Override
    protected a emptyBuilder() {
        return new a();
    }

    @Override
    protected c defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class a extends aa.a<c, a> {
        a() {
            super(DEFAULT_INSTANCE);
        }
    }
}

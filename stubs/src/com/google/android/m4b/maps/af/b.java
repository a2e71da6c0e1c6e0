/*
 * Stand-in for a missing part of the map SDK: the protobuf message af.b, whose fields no file reads.
 */
package com.google.android.m4b.maps.af;

import com.google.android.m4b.maps.bw.OpaqueMessage;
import com.google.android.m4b.maps.bw.aa;

public final class b extends OpaqueMessage<b, b.a> {
    private static final b DEFAULT_INSTANCE = new b();

    /** The default instance. */
    public static b a() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected b newMessage() {
        return new b();
    }

    @Override
    protected a emptyBuilder() {
        return new a();
    }

    @Override
    protected b defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class a extends aa.a<b, a> {
        a() {
            super(DEFAULT_INSTANCE);
        }
    }
}

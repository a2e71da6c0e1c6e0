/*
 * Stand-in for a missing part of the map SDK: the protobuf message af.a, whose fields no file reads.
 */
package com.google.android.m4b.maps.af;

import com.google.android.m4b.maps.bw.OpaqueMessage;
import com.google.android.m4b.maps.bw.aa;

public final class a extends OpaqueMessage<com.google.android.m4b.maps.af.a, com.google.android.m4b.maps.af.a.a_2> {
    private static final com.google.android.m4b.maps.af.a DEFAULT_INSTANCE = new com.google.android.m4b.maps.af.a();

    /** The default instance. */
    public static com.google.android.m4b.maps.af.a a() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected com.google.android.m4b.maps.af.a newMessage() {
        return new com.google.android.m4b.maps.af.a();
    }

    @Override
    protected a_2 emptyBuilder() {
        return new a_2();
    }

    @Override
    protected com.google.android.m4b.maps.af.a defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class a_2 extends aa.a<com.google.android.m4b.maps.af.a, a_2> {
        a_2() {
            super(DEFAULT_INSTANCE);
        }
    }
}

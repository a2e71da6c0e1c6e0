/*
 * Stand-in for a missing part of the map SDK: the protobuf message TileBatch, whose fields no file reads.
 */
package com.google.android.m4b.maps.config;

import com.google.android.m4b.maps.bw.OpaqueMessage;
import com.google.android.m4b.maps.bw.aa;

public final class TileBatch extends OpaqueMessage<TileBatch, TileBatch.Builder> {
    private static final TileBatch DEFAULT_INSTANCE = new TileBatch();

    public static TileBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TileBatch newMessage() {
        return new TileBatch();
    }

    @Override
    protected Builder emptyBuilder() {
        return new Builder();
    }

    @Override
    protected TileBatch defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends aa.a<TileBatch, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}

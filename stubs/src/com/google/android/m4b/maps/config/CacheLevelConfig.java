/*
 * Stand-in for a missing part of the map SDK: the protobuf message CacheLevelConfig (field 1 value; the number is this stand-in's own).
 */
package com.google.android.m4b.maps.config;

import com.google.android.m4b.maps.bw.OpaqueMessage;
import com.google.android.m4b.maps.bw.aa;

public final class CacheLevelConfig extends OpaqueMessage<CacheLevelConfig, CacheLevelConfig.Builder> {
    private static final CacheLevelConfig DEFAULT_INSTANCE = new CacheLevelConfig();

    public static CacheLevelConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getValue() {
        return (int) varint(1);
    }

    @Override
    protected CacheLevelConfig newMessage() {
        return new CacheLevelConfig();
    }

    @Override
    protected Builder emptyBuilder() {
        return new Builder();
    }

    @Override
    protected CacheLevelConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends aa.a<CacheLevelConfig, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}

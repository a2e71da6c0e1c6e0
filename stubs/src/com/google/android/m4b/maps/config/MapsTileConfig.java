/*
 * Stand-in for a missing part of the map SDK: the protobuf message MapsTileConfig, whose fields no file reads.
 */
package com.google.android.m4b.maps.config;

import com.google.android.m4b.maps.bw.OpaqueMessage;
import com.google.android.m4b.maps.bw.aa;

public final class MapsTileConfig extends OpaqueMessage<MapsTileConfig, MapsTileConfig.Builder> {
    private static final MapsTileConfig DEFAULT_INSTANCE = new MapsTileConfig();

    public static MapsTileConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MapsTileConfig newMessage() {
        return new MapsTileConfig();
    }

    @Override
    protected Builder newBuilder() {
        return new Builder();
    }

    @Override
    protected MapsTileConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends aa.a<MapsTileConfig, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}

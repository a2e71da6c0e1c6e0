/*
 * Stand-in for a missing part of the map SDK: the protobuf message MapsTileConfig: tile settings (fields 1 ttl, 2 max age, 3 enabled, 4 URL template, 5 rollout; the numbers are this stand-in's own).
 */
package com.google.android.m4b.maps.config;

import com.google.android.m4b.maps.bw.OpaqueMessage;
import com.google.android.m4b.maps.bw.aa;

public final class MapsTileConfig extends OpaqueMessage<MapsTileConfig, MapsTileConfig.Builder> {
    private static final MapsTileConfig DEFAULT_INSTANCE = new MapsTileConfig();

    public static MapsTileConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getTtl() {
        return (int) varint(1);
    }

    public int getMaxAge() {
        return (int) varint(2);
    }

    public boolean isEnabled() {
        return varint(3) != 0;
    }

    public String getUrlTemplate() {
        return string(4);
    }

    public RolloutMode getRollout() {
        return varint(5) == 1 ? RolloutMode.ROLLED_OUT : RolloutMode.UNKNOWN_MAPS_API_ROLLOUT;
    }

    public enum RolloutMode {
        UNKNOWN_MAPS_API_ROLLOUT, ROLLED_OUT
    }

    @Override
    protected MapsTileConfig newMessage() {
        return new MapsTileConfig();
    }

    @Override
    protected Builder emptyBuilder() {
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

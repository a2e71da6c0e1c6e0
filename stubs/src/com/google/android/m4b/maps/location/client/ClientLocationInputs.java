/*
 * Stand-in for a missing part of the map SDK: the protobuf message ClientLocationInputs, whose fields no file reads.
 */
package com.google.android.m4b.maps.location.client;

import com.google.android.m4b.maps.bw.OpaqueMessage;
import com.google.android.m4b.maps.bw.aa;

/**
 * Fieldless message whose hooks give OpaqueMessage a fresh instance, a Builder or the one shared
 * default.
 */
public final class ClientLocationInputs extends OpaqueMessage<ClientLocationInputs, ClientLocationInputs.Builder> {
    private static final ClientLocationInputs DEFAULT_INSTANCE = new ClientLocationInputs();

    public static ClientLocationInputs getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientLocationInputs newMessage() {
        return new ClientLocationInputs();
    }

    @Override
    protected Builder emptyBuilder() {
        return new Builder();
    }

    @Override
    protected ClientLocationInputs defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends aa.a<ClientLocationInputs, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}

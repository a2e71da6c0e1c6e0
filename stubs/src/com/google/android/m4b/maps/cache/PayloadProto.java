/*
 * Stand-in for a missing part of the map SDK: the protobuf messages of PayloadProto, whose fields no file reads.
 */
package com.google.android.m4b.maps.cache;

import com.google.android.m4b.maps.bw.OpaqueMessage;
import com.google.android.m4b.maps.bw.aa;

public final class PayloadProto {
    public static final class Payload extends OpaqueMessage<Payload, Payload.Builder> {
        private static final Payload DEFAULT_INSTANCE = new Payload();

        public static Payload getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected Payload newMessage() {
            return new Payload();
        }

        @Override
        protected Builder emptyBuilder() {
            return new Builder();
        }

        @Override
        protected Payload defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends aa.a<Payload, Builder> {
            Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}

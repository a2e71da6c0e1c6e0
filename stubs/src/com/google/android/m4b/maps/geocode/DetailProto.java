/*
 * Stand-in for a missing part of the map SDK: the protobuf messages of DetailProto, whose fields no file reads.
 */
package com.google.android.m4b.maps.geocode;

import com.google.android.m4b.maps.bw.OpaqueMessage;
import com.google.android.m4b.maps.bw.aa;

public final class DetailProto {
    public static final class Detail extends OpaqueMessage<Detail, Detail.Builder> {
        private static final Detail DEFAULT_INSTANCE = new Detail();

        public static Detail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected Detail newMessage() {
            return new Detail();
        }

        @Override
        protected Builder emptyBuilder() {
            return new Builder();
        }

        @Override
        protected Detail defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends aa.a<Detail, Builder> {
            Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}

/*
 * Stand-in for a missing part of the map SDK: the protobuf messages of ShapeProto, whose fields no file reads.
 */
package com.google.android.m4b.maps.cache;

import com.google.android.m4b.maps.bw.OpaqueMessage;
import com.google.android.m4b.maps.bw.aa;

public final class ShapeProto {
    public static final class Shape extends OpaqueMessage<Shape, Shape.Builder> {
        private static final Shape DEFAULT_INSTANCE = new Shape();

        public static Shape getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected Shape newMessage() {
            return new Shape();
        }

        @Override
        protected Builder emptyBuilder() {
            return new Builder();
        }

        @Override
        protected Shape defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends aa.a<Shape, Builder> {
            Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public static final class Overlay extends OpaqueMessage<Overlay, Overlay.Builder> {
        private static final Overlay DEFAULT_INSTANCE = new Overlay();

        public static Overlay getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected Overlay newMessage() {
            return new Overlay();
        }

        @Override
        protected Builder emptyBuilder() {
            return new Builder();
        }

        @Override
        protected Overlay defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends aa.a<Overlay, Builder> {
            Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}

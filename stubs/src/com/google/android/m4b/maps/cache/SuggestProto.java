/*
 * Stand-in for a missing part of the map SDK: the protobuf messages of SuggestProto, whose fields no file reads.
 */
package com.google.android.m4b.maps.cache;

import com.google.android.m4b.maps.bw.OpaqueMessage;
import com.google.android.m4b.maps.bw.aa;

public final class SuggestProto {
    public static final class Suggestion extends OpaqueMessage<Suggestion, Suggestion.Builder> {
        private static final Suggestion DEFAULT_INSTANCE = new Suggestion();

        public static Suggestion getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected Suggestion newMessage() {
            return new Suggestion();
        }

        @Override
        protected Builder emptyBuilder() {
            return new Builder();
        }

        @Override
        protected Suggestion defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends aa.a<Suggestion, Builder> {
            Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        public enum SuggestSource {
            SOURCE_UNKNOWN(0), SOURCE_HISTORY(1), SOURCE_SERVER(2);

            private final int number;

            SuggestSource(int number) {
                this.number = number;
            }

            public static SuggestSource forNumber(int value) {
                for (SuggestSource v : values())
                    if (v.number == value)
                        return v;
                return null;
            }
        }
    }
}

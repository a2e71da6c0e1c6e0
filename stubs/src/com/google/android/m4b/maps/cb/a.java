/*
 * Stand-in for a missing part of the map SDK: the protobuf message cb.a.e, whose fields no file reads.
 */
package com.google.android.m4b.maps.cb;

import com.google.android.m4b.maps.bw.OpaqueMessage;
import com.google.android.m4b.maps.bw.aa;

public final class a {
    public static final class e extends OpaqueMessage<e, e.a_2> {
        private static final e DEFAULT_INSTANCE = new e();

        /** The default instance. */
        public static e a() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected e newMessage() {
            return new e();
        }

        @Override
        protected a_2 emptyBuilder() {
            return new a_2();
        }

        @Override
        protected e defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class a_2 extends aa.a<e, a_2> {
            a_2() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}

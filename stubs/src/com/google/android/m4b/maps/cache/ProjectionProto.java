/*
 * Stand-in for a missing part of the map SDK: the protobuf messages of ProjectionProto, whose fields no file reads.
 */
package com.google.android.m4b.maps.cache;

import com.google.android.m4b.maps.bw.OpaqueMessage;
import com.google.android.m4b.maps.bw.aa;

public final class ProjectionProto {
    public static final class ProjectionInfo extends OpaqueMessage<ProjectionInfo, ProjectionInfo.Builder> {
        private static final ProjectionInfo DEFAULT_INSTANCE = new ProjectionInfo();

        public static ProjectionInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected ProjectionInfo newMessage() {
            return new ProjectionInfo();
        }

        @Override
        protected Builder emptyBuilder() {
            return new Builder();
        }

        @Override
        protected ProjectionInfo defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends aa.a<ProjectionInfo, Builder> {
            Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        public enum Projection {
            SPHERICAL(0), MERCATOR(1);

            private final int number;

            Projection(int number) {
                this.number = number;
            }

            public static Projection forNumber(int value) {
                for (Projection v : values())
                    if (v.number == value)
                        return v;
                return null;
            }
        }
    }
}

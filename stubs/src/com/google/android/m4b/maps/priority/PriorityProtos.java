/*
 * Stand-in for a missing part of the map SDK: the priority enum of its protobuf files.
 */
package com.google.android.m4b.maps.priority;

public final class PriorityProtos {
    public enum Priority {
        PRIORITY_UNKNOWN(0), PRIORITY_LOW(1), PRIORITY_NORMAL(2), PRIORITY_HIGH(3);

        private final int number;

        Priority(int number) {
            this.number = number;
        }

        public static Priority forNumber(int value) {
            for (Priority v : values())
                if (v.number == value)
                    return v;
            return null;
        }
    }
}

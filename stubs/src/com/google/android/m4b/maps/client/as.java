/*
 * Stand-in for a missing part of the map SDK: writes an object as its class name and named values.
 */
package com.google.android.m4b.maps.client;

public final class as {
    private as() {
    }

    public static ToStringHelper a(Object object) {
        return new ToStringHelper(object.getClass().getSimpleName());
    }

    public static final class ToStringHelper {
        private final StringBuilder text;
        private String separator = "{";

        ToStringHelper(String name) {
            text = new StringBuilder(name);
        }

        public ToStringHelper a(String name, Object value) {
            text.append(separator).append(name).append('=').append(value);
            separator = ", ";
            return this;
        }

        @Override
        public String toString() {
            return text + ("{".equals(separator) ? "{}" : "}");
        }
    }
}

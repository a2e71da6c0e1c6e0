/*
 * Stand-in for a missing part of the map SDK: the text of a message for the logs: its class name and named values (add).
 */
package com.google.android.m4b.maps.common;

public final class DebugStringBuilder {
    private final StringBuilder text;
    private String separator = "{";

    DebugStringBuilder(String name) {
        text = new StringBuilder(name);
    }

    public DebugStringBuilder add(String name, Object value) {
        text.append(separator).append(name).append('=').append(value);
        separator = ", ";
        return this;
    }

    @Override
    public String toString() {
        return text + ("{".equals(separator) ? "{}" : "}");
    }
}

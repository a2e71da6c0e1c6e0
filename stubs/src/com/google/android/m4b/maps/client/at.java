/*
 * Stand-in for a missing part of the map SDK: builds the text of an object: its class name and named values.
 */
package com.google.android.m4b.maps.client;

public final class at {
    private final StringBuilder text;
    private String separator = "{";

    at(String name) {
        text = new StringBuilder(name);
    }

    public at a(String name, Object value) {
        text.append(separator).append(name).append('=').append(value);
        separator = ", ";
        return this;
    }

    @Override
    public String toString() {
        return text + ("{".equals(separator) ? "{}" : "}");
    }
}

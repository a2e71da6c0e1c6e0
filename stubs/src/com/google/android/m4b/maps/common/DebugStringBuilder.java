/*
 * Stand-in for a missing part of the map SDK: the text of a message for the logs: its class name and
 * named values (add), as client.at writes them.
 */
package com.google.android.m4b.maps.common;

import com.google.android.m4b.maps.client.at;

public final class DebugStringBuilder {
    private final at text;

    DebugStringBuilder(at text) {
        this.text = text;
    }

    public DebugStringBuilder add(String name, Object value) {
        text.a(name, value);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}

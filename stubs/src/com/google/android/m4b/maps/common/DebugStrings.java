/*
 * Stand-in for a missing part of the map SDK: starts the text of a message for the logs (of).
 */
package com.google.android.m4b.maps.common;

public final class DebugStrings {
    private DebugStrings() {
    }

    public static DebugStringBuilder of(Object message) {
        return new DebugStringBuilder(com.google.android.m4b.maps.client.as.a(message));
    }
}

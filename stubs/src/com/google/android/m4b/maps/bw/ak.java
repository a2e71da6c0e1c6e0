/*
 * Stand-in for a missing part of the map SDK: its repackaged protobuf-lite 3.0 runtime (InvalidProtocolBufferException).
 * The wire format is handed on to the served com.google.protobuf:protobuf-lite.
 */
package com.google.android.m4b.maps.bw;

import java.io.IOException;

public class ak extends IOException {
    public ak(String message) {
        super(message);
    }

    /** setUnfinishedMessage; returns this. */
    public ak a(MessageLite message) {
        // The message is dropped; protobuf-lite keeps it for getUnfinishedMessage.
        return this;
    }
}

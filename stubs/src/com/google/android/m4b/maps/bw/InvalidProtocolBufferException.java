/*
 * Stand-in for a missing part of the map SDK: its repackaged protobuf-lite 3.0 runtime
 * (InvalidProtocolBufferException under its readable name).
 */
package com.google.android.m4b.maps.bw;

public class InvalidProtocolBufferException extends ak {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }

    public InvalidProtocolBufferException setUnfinishedMessage(MessageLite message) {
        a(message);
        return this;
    }
}

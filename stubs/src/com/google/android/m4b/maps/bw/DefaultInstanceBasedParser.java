/*
 * Stand-in for a missing part of the map SDK: its repackaged protobuf-lite 3.0 runtime
 * (DefaultInstanceBasedParser under its readable name).
 */
package com.google.android.m4b.maps.bw;

public class DefaultInstanceBasedParser<T extends aa<T, ?>> extends d<T> implements Parser<T> {
    public DefaultInstanceBasedParser(T defaultInstance) {
        super(defaultInstance);
    }
}

/*
 * Stand-in for a missing part of the map SDK: its repackaged protobuf-lite 3.0 runtime (CodedOutputStream under its readable name).
 * The wire format is handed on to the served com.google.protobuf:protobuf-lite.
 */
package com.google.android.m4b.maps.bw;

/** u with its readable method names. */
public class CodedOutputStream extends u {
    CodedOutputStream(com.google.protobuf.CodedOutputStream out) {
        super(out);
    }

    public void writeBool(int field, boolean value) {
        a(field, value);
    }

    public void writeEnum(int field, int value) {
        b(field, value);
    }

    public void writeFixed64(int field, long value) {
        b(field, value);
    }

    public void writeString(int field, String value) {
        a(field, value);
    }

    public void writeMessage(int field, MessageLite message) {
        a(field, message);
    }

    public static int computeBoolSize(int field, boolean value) {
        return b(field, value);
    }

    public static int computeEnumSize(int field, int value) {
        return k(field, value);
    }

    public static int computeFixed64Size(int field, long value) {
        return e(field, value);
    }

    public static int computeStringSize(int field, String value) {
        return b(field, value);
    }

    public static int computeMessageSize(int field, MessageLite message) {
        return b(field, message);
    }
}

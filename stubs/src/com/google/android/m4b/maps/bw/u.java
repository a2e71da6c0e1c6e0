/*
 * Stand-in for a missing part of the map SDK: its repackaged protobuf-lite 3.0 runtime (CodedOutputStream).
 * The wire format is handed on to the served com.google.protobuf:protobuf-lite.
 */
package com.google.android.m4b.maps.bw;

import com.google.protobuf.WireFormat;

import java.io.IOException;

/**
 * Writes the wire format; every instance is a CodedOutputStream. An I/O failure is a
 * RuntimeException, since the messages' writeTo declares none.
 */
public abstract class u {
    final com.google.protobuf.CodedOutputStream out;

    u(com.google.protobuf.CodedOutputStream out) {
        this.out = out;
    }

    interface Write {
        void run() throws IOException;
    }

    static void io(Write write) {
        try {
            write.run();
        } catch (IOException e) {
            // Protobuf's CodedOutputStream throws IOException straight to the caller; this stub
            // wraps it unchecked instead, so an IOException catch around a write here never fires,
            // and the failure is only reachable through getCause.
            throw new RuntimeException(e);
        }
    }

    public void a(int field, String value) {
        io(() -> out.writeString(field, value));
    }

    /** writeInt32, and writeEnum */
    public void b(int field, int value) {
        io(() -> out.writeInt32(field, value));
    }

    public void c(int field, int value) {
        io(() -> out.writeUInt32(field, value));
    }

    public void d(int field, int value) {
        io(() -> out.writeSInt32(field, value));
    }

    public void e(int field, int value) {
        io(() -> out.writeFixed32(field, value));
    }

    /** writeUInt64, and writeInt64 */
    public void a(int field, long value) {
        io(() -> out.writeUInt64(field, value));
    }

    public void b(int field, long value) {
        io(() -> out.writeFixed64(field, value));
    }

    public void a(int field, boolean value) {
        io(() -> out.writeBool(field, value));
    }

    public void a(int field, float value) {
        io(() -> out.writeFloat(field, value));
    }

    public void a(int field, double value) {
        io(() -> out.writeDouble(field, value));
    }

    public void a(int field, h value) {
        io(() -> out.writeBytes(field, value.toProto()));
    }

    /** writeMessage */
    public void a(int field, MessageLite message) {
        io(() -> {
            out.writeTag(field, WireFormat.WIRETYPE_LENGTH_DELIMITED);
            out.writeUInt32NoTag(message.b());
        });
        message.a(this);
    }

    /** writeGroup */
    public void c(int field, MessageLite message) {
        io(() -> out.writeTag(field, WireFormat.WIRETYPE_START_GROUP));
        message.a(this);
        io(() -> out.writeTag(field, WireFormat.WIRETYPE_END_GROUP));
    }

    public static int b(int field, String value) {
        return com.google.protobuf.CodedOutputStream.computeStringSize(field, value);
    }

    public static int a(String value) {
        return com.google.protobuf.CodedOutputStream.computeStringSizeNoTag(value);
    }

    public static int f(int field, int value) {
        return com.google.protobuf.CodedOutputStream.computeInt32Size(field, value);
    }

    public static int k(int field, int value) {
        return com.google.protobuf.CodedOutputStream.computeEnumSize(field, value);
    }

    public static int g(int field, int value) {
        return com.google.protobuf.CodedOutputStream.computeUInt32Size(field, value);
    }

    public static int h(int field, int value) {
        return com.google.protobuf.CodedOutputStream.computeSInt32Size(field, value);
    }

    public static int i(int field, int value) {
        return com.google.protobuf.CodedOutputStream.computeFixed32Size(field, value);
    }

    public static int d(int value) {
        return com.google.protobuf.CodedOutputStream.computeInt32SizeNoTag(value);
    }

    public static int f(int value) {
        return com.google.protobuf.CodedOutputStream.computeEnumSizeNoTag(value);
    }

    public static int a(long value) {
        return com.google.protobuf.CodedOutputStream.computeInt64SizeNoTag(value);
    }

    public static int a(h value) {
        return com.google.protobuf.CodedOutputStream.computeBytesSizeNoTag(value.toProto());
    }

    public static int b(int field, boolean value) {
        return com.google.protobuf.CodedOutputStream.computeBoolSize(field, value);
    }

    public static int b(int field, float value) {
        return com.google.protobuf.CodedOutputStream.computeFloatSize(field, value);
    }

    public static int b(int field, double value) {
        return com.google.protobuf.CodedOutputStream.computeDoubleSize(field, value);
    }

    public static int b(int field, h value) {
        return com.google.protobuf.CodedOutputStream.computeBytesSize(field, value.toProto());
    }

    /** computeMessageSize */
    public static int b(int field, MessageLite message) {
        int size = message.b();
        return com.google.protobuf.CodedOutputStream.computeTagSize(field)
                + com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    /** computeGroupSize */
    public static int d(int field, MessageLite message) {
        return 2 * com.google.protobuf.CodedOutputStream.computeTagSize(field) + message.b();
    }

    public static int c(int field, long value) {
        return com.google.protobuf.CodedOutputStream.computeInt64Size(field, value);
    }

    public static int d(int field, long value) {
        return com.google.protobuf.CodedOutputStream.computeUInt64Size(field, value);
    }

    public static int e(int field, long value) {
        return com.google.protobuf.CodedOutputStream.computeFixed64Size(field, value);
    }
}

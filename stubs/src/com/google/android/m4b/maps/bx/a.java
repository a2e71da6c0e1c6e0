/*
 * Stand-in for a missing part of the map SDK: its repackaged protobuf-nano runtime (CodedOutputByteBufferNano).
 * The wire format is handed on to the served com.google.protobuf:protobuf-lite.
 */
package com.google.android.m4b.maps.bx;

import java.io.IOException;

/** Writes the wire format; an I/O failure is a RuntimeException. */
public final class a {
    private final com.google.protobuf.CodedOutputStream out;

    a(com.google.protobuf.CodedOutputStream out) {
        this.out = out;
    }

    interface Write {
        void run() throws IOException;
    }

    static void io(Write write) {
        try {
            write.run();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** writeInt64 */
    public void a(int field, long value) {
        io(() -> out.writeInt64(field, value));
    }

    /** writeTag */
    public void a(int field, int wireType) {
        io(() -> out.writeUInt32NoTag(field << 3 | wireType));
    }

    public void a(int field, String value) {
        io(() -> out.writeString(field, value));
    }

    public void a(int field, byte[] value) {
        io(() -> out.writeByteArray(field, value));
    }

    /** writeMessage */
    public void a(int field, c<?> message) {
        io(() -> {
            out.writeUInt32NoTag(field << 3 | 2);
            // The nano runtime writes the size cached by an earlier sizing pass. This stub instead
            // calls c() on every nested write, which recomputes the size and overwrites the cache.
            // The bytes written are the same.
            out.writeUInt32NoTag(message.c());
        });
        message.a(this);
    }

    /** writeFixed64 */
    public void b(int field, long value) {
        io(() -> out.writeFixed64(field, value));
    }

    /** writeRawVarint64 */
    public void a(long value) {
        io(() -> out.writeUInt64NoTag(value));
    }

    /** writeRawVarint32 */
    public void c(int value) {
        io(() -> out.writeUInt32NoTag(value));
    }

    /** computeInt64Size */
    public static int c(int field, long value) {
        return com.google.protobuf.CodedOutputStream.computeInt64Size(field, value);
    }

    public static int b(int field, String value) {
        return com.google.protobuf.CodedOutputStream.computeStringSize(field, value);
    }

    public static int b(int field, byte[] value) {
        return com.google.protobuf.CodedOutputStream.computeByteArraySize(field, value);
    }

    /** computeMessageSize */
    public static int b(int field, c<?> message) {
        int size = message.c();
        return com.google.protobuf.CodedOutputStream.computeTagSize(field)
                + com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    /** computeTagSize */
    public static int b(int field) {
        return com.google.protobuf.CodedOutputStream.computeTagSize(field);
    }

    /** computeRawVarint64Size */
    public static int b(long value) {
        return com.google.protobuf.CodedOutputStream.computeUInt64SizeNoTag(value);
    }

    /** computeInt32SizeNoTag */
    public static int a(int value) {
        return com.google.protobuf.CodedOutputStream.computeInt32SizeNoTag(value);
    }

    /** encodeZigZag64 */
    public static long c(long value) {
        return (value << 1) ^ (value >> 63);
    }
}

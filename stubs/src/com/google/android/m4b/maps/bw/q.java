/*
 * Stand-in for a missing part of the map SDK: its repackaged protobuf-lite 3.0 runtime (CodedInputStream).
 * The wire format is handed on to the served com.google.protobuf:protobuf-lite.
 */
package com.google.android.m4b.maps.bw;

import com.google.protobuf.WireFormat;

import java.io.IOException;

/** Reads the wire format; every instance is a CodedInputStream. */
public abstract class q {
    final com.google.protobuf.CodedInputStream in;

    q(com.google.protobuf.CodedInputStream in) {
        this.in = in;
    }

    /** readTag */
    public int a() throws IOException {
        return in.readTag();
    }

    public double b() throws IOException {
        return in.readDouble();
    }

    /** pushLimit */
    public int b(int limit) throws IOException {
        return in.pushLimit(limit);
    }

    public float c() throws IOException {
        return in.readFloat();
    }

    /** popLimit */
    public void c(int oldLimit) {
        in.popLimit(oldLimit);
    }

    public long d() throws IOException {
        return in.readUInt64();
    }

    public long e() throws IOException {
        return in.readInt64();
    }

    public int f() throws IOException {
        return in.readInt32();
    }

    public long g() throws IOException {
        return in.readFixed64();
    }

    public int h() throws IOException {
        return in.readFixed32();
    }

    public boolean i() throws IOException {
        return in.readBool();
    }

    public String j() throws IOException {
        return in.readString();
    }

    public h k() throws IOException {
        return h.of(in.readBytes());
    }

    public int l() throws IOException {
        return in.readUInt32();
    }

    public int m() throws IOException {
        return in.readEnum();
    }

    public int o() throws IOException {
        return in.readSInt32();
    }

    public int p() throws IOException {
        return in.readRawVarint32();
    }

    /** getBytesUntilLimit */
    public int r() {
        return in.getBytesUntilLimit();
    }

    /** readMessage: a length-delimited message of the default instance's type. */
    public <T> T a(T defaultInstance, w registry) throws IOException {
        // Unlike protobuf's own readMessage and readGroup, this stub keeps no count of nesting
        // depth, so nested messages and groups are read without any recursion limit.
        int length = in.readRawVarint32();
        int oldLimit = in.pushLimit(length);
        T message = readInto(defaultInstance, registry);
        in.checkLastTagWas(0);
        in.popLimit(oldLimit);
        return message;
    }

    /** readGroup */
    public <T> T a(int fieldNumber, T defaultInstance, w registry) throws IOException {
        T message = readInto(defaultInstance, registry);
        in.checkLastTagWas(UnknownFieldSetLite.tag(fieldNumber, WireFormat.WIRETYPE_END_GROUP));
        return message;
    }

    @SuppressWarnings("unchecked")
    <T> T readInto(T defaultInstance, w registry) throws IOException {
        aa<?, ?> message = (aa<?, ?>) ((aa<?, ?>) defaultInstance).a(aa.g.NEW_MUTABLE_INSTANCE, null, null);
        try {
            message.a(aa.g.MERGE_FROM_STREAM, this, registry);
        } catch (RuntimeException e) {
            if (e.getCause() instanceof IOException)
                throw (IOException) e.getCause();
            throw e;
        }
        message.w();
        return (T) message;
    }
}

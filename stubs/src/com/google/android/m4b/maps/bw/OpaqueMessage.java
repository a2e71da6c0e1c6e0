/*
 * Stand-in for a missing part of the map SDK: the common part of the stand-ins for protobuf
 * messages whose fields no file reads, or only a few. Such a message keeps what it parses as unknown
 * fields and writes them back, so it travels through the messages that hold it unchanged; a field
 * that is read is read from them by its number.
 */
package com.google.android.m4b.maps.bw;

import java.io.IOException;

public abstract class OpaqueMessage<M extends OpaqueMessage<M, B>, B extends aa.a<M, B>> extends aa<M, B> {

    protected abstract M newMessage();

    protected abstract B emptyBuilder();

    protected abstract M defaultInstance();

    @Override
    @SuppressWarnings("unchecked")
    protected final Object a(g method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
            case GET_DEFAULT_INSTANCE:
                return defaultInstance();
            case VISIT:
                if (arg0 == f.a)
                    c_3.mergeFrom(((M) arg1).c_3);
                return this;
            case MERGE_FROM_STREAM:
                try {
                    q in = (q) arg0;
                    for (int tag = in.a(); tag != 0 && a(tag, in); tag = in.a()) {
                    }
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                return defaultInstance();
            case NEW_MUTABLE_INSTANCE:
                return newMessage();
            case NEW_BUILDER:
                return emptyBuilder();
            case GET_PARSER:
                return new d<>(defaultInstance());
            default:
                return null;
        }
    }

    /** The field's varint, or 0. */
    protected final long varint(int field) {
        Object value = c_3.last(field);
        return value instanceof Long ? (Long) value : 0;
    }

    /** The field's text, or "". */
    protected final String string(int field) {
        Object value = c_3.last(field);
        return value instanceof com.google.protobuf.ByteString ? ((com.google.protobuf.ByteString) value).toStringUtf8() : "";
    }

    protected final boolean has(int field) {
        return c_3.last(field) != null;
    }

    protected final int count(int field) {
        return c_3.all(field).size();
    }

    /** The field's 32-bit float, or 0. */
    protected final float fixed32(int field) {
        Object value = c_3.last(field);
        return value instanceof Integer ? Float.intBitsToFloat((Integer) value) : 0;
    }

    /** The field's bytes, or none. */
    protected final com.google.protobuf.ByteString bytes(int field) {
        Object value = c_3.last(field);
        return value instanceof com.google.protobuf.ByteString ? (com.google.protobuf.ByteString) value : com.google.protobuf.ByteString.EMPTY;
    }

    /** The index-th value of a repeated field, as a varint or text. */
    protected final Object repeated(int field, int index) {
        return c_3.all(field).get(index);
    }

    /** The field's message (the index-th of a repeated one), read as the default instance's type. */
    protected final <T> T message(int field, int index, T defaultInstance) {
        java.util.List<Object> values = c_3.all(field);
        if (index >= values.size())
            return defaultInstance;
        return aa.a(defaultInstance, ((com.google.protobuf.ByteString) values.get(index)).toByteArray());
    }

    /** Sets (or, for a repeated field, adds) a value: a number, a float, text, bytes or a message. */
    protected final void put(int field, Object value, boolean set) {
        if (value instanceof Boolean)
            value = ((Boolean) value) ? 1L : 0L;
        if (value instanceof Integer)
            c_3.add(field, com.google.protobuf.WireFormat.WIRETYPE_VARINT, ((Integer) value).longValue(), set);
        else if (value instanceof Long)
            c_3.add(field, com.google.protobuf.WireFormat.WIRETYPE_VARINT, value, set);
        else if (value instanceof Float)
            c_3.add(field, com.google.protobuf.WireFormat.WIRETYPE_FIXED32, Float.floatToIntBits((Float) value), set);
        else if (value instanceof String)
            c_3.add(field, com.google.protobuf.WireFormat.WIRETYPE_LENGTH_DELIMITED, com.google.protobuf.ByteString.copyFromUtf8((String) value), set);
        else if (value instanceof aa)
            c_3.add(field, com.google.protobuf.WireFormat.WIRETYPE_LENGTH_DELIMITED, com.google.protobuf.ByteString.copyFrom(((aa<?, ?>) value).v()), set);
        else
            c_3.add(field, com.google.protobuf.WireFormat.WIRETYPE_LENGTH_DELIMITED, value, set);
    }

    public final byte[] toByteArray() {
        return v();
    }

    @Override
    public final void a(u output) {
        c_3.a(output);
    }

    @Override
    public final int b() {
        return c_3.e();
    }
}

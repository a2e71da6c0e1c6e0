/*
 * Stand-in for a missing part of the map SDK: its repackaged protobuf-lite 3.0 runtime
 * (GeneratedMessageLite under its readable name).
 */
package com.google.android.m4b.maps.bw;

import java.io.IOException;

/** aa for messages written with the readable names: dynamicMethod, writeTo, getSerializedSize. */
public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends aa<M, B> {

    /** The same set as c_3. */
    protected final UnknownFieldSetLite unknownFields = c_3;
    protected int memoizedSerializedSize = -1;

    protected abstract Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1);

    public abstract void writeTo(CodedOutputStream output);

    public abstract int getSerializedSize();

    @Override
    protected final Object a(g method, Object arg0, Object arg1) {
        return dynamicMethod(MethodToInvoke.values()[method.ordinal()], arg0, arg1);
    }

    @Override
    public final void a(u output) {
        writeTo((CodedOutputStream) output);
    }

    @Override
    public final int b() {
        return getSerializedSize();
    }

    protected boolean parseUnknownField(int tag, CodedInputStream input) throws IOException {
        return a(tag, input);
    }

    protected void makeImmutable() {
        w();
    }

    protected void mergeVarintField(int field, int value) {
        a(field, value);
    }

    @SuppressWarnings("unchecked")
    protected static <E> ProtobufList<E> emptyProtobufList() {
        return (ProtobufList<E>) ProtobufList.EMPTY_LIST;
    }

    /** A message of the default instance's type read from the stream; a read failure is a RuntimeException. */
    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, java.io.InputStream input) {
        try {
            return new CodedInputStream(com.google.protobuf.CodedInputStream.newInstance(input)).readInto(defaultInstance, w.EMPTY);
        } catch (IOException e) {
            // Protobuf-lite's own parseFrom throws the checked InvalidProtocolBufferException here
            // instead, so no caller of this stub has to catch an IOException.
            throw new RuntimeException(e);
        }
    }

    /** aa.a with the readable names; instance follows a_4. */
    public abstract static class Builder<M extends GeneratedMessageLite<M, B>, B extends Builder<M, B>> extends aa.a<M, B> {
        protected M instance;

        protected Builder(M defaultInstance) {
            super(defaultInstance);
            instance = a_4;
        }

        @Override
        protected void d() {
            super.d();
            instance = a_4;
        }

        protected void copyOnWrite() {
            d();
        }
    }

    /** The readable name of aa.g; constants match by ordinal. */
    public enum MethodToInvoke {
        IS_INITIALIZED, VISIT, MERGE_FROM_STREAM, MAKE_IMMUTABLE, NEW_MUTABLE_INSTANCE, NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER
    }

    /** aa.h with its readable method names. */
    public interface Visitor extends aa.h {
        default boolean visitBoolean(boolean mp, boolean m, boolean op, boolean o) {
            return a(mp, m, op, o);
        }

        default int visitInt(boolean mp, int m, boolean op, int o) {
            return a(mp, m, op, o);
        }

        default long visitLong(boolean mp, long m, boolean op, long o) {
            return a(mp, m, op, o);
        }

        default String visitString(boolean mp, String m, boolean op, String o) {
            return a(mp, m, op, o);
        }

        default com.google.android.m4b.maps.bw.h visitByteString(boolean mp, com.google.android.m4b.maps.bw.h m, boolean op, com.google.android.m4b.maps.bw.h o) {
            return a(mp, m, op, o);
        }

        default <T extends MessageLite> T visitMessage(T mine, T other) {
            return a(mine, other);
        }

        default <T> ProtobufList<T> visitList(ProtobufList<T> mine, ProtobufList<T> other) {
            return (ProtobufList<T>) a(mine, other);
        }
    }

    /** The one merge visitor, aa.f.a. */
    public static final class MergeFromVisitor {
        public static final Visitor INSTANCE = aa.f.a;

        private MergeFromVisitor() {
        }
    }
}

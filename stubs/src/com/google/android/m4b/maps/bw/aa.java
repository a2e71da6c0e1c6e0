/*
 * Stand-in for a missing part of the map SDK: its repackaged protobuf-lite 3.0 runtime (GeneratedMessageLite).
 * The wire format is handed on to the served com.google.protobuf:protobuf-lite.
 */
package com.google.android.m4b.maps.bw;

import java.io.IOException;

/**
 * A generated message: it answers the runtime's requests in a(g, ...) (dynamicMethod) and writes
 * itself with a(u) and b().
 */
public abstract class aa<M extends aa<M, B>, B extends aa.a<M, B>> implements MessageLite {

    /** MethodToInvoke */
    public enum g {
        IS_INITIALIZED, VISIT, MERGE_FROM_STREAM, MAKE_IMMUTABLE, NEW_MUTABLE_INSTANCE, NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER
    }

    /** Visitor: merges, field by field, another message into this one. */
    public interface h {
        boolean a(boolean minePresent, boolean mine, boolean otherPresent, boolean other);

        int a(boolean minePresent, int mine, boolean otherPresent, int other);

        long a(boolean minePresent, long mine, boolean otherPresent, long other);

        float a(boolean minePresent, float mine, boolean otherPresent, float other);

        double a(boolean minePresent, double mine, boolean otherPresent, double other);

        String a(boolean minePresent, String mine, boolean otherPresent, String other);

        com.google.android.m4b.maps.bw.h a(boolean minePresent, com.google.android.m4b.maps.bw.h mine, boolean otherPresent,
                com.google.android.m4b.maps.bw.h other);

        /** visitMessage */
        <T extends MessageLite> T a(T mine, T other);

        /** visitList */
        <T> aj<T> a(aj<T> mine, aj<T> other);

        /** visitIntList */
        ag a(ag mine, ag other);

        /** visitLongList */
        ai a(ai mine, ai other);

        /** visitOneofMessage */
        Object a(boolean minePresent, Object mine, Object other);

        /** visitOneofNotSet */
        void a(boolean minePresent);
    }

    /** MergeFromVisitor: a field set in the other message replaces this one's; lists are joined. */
    public static class f implements GeneratedMessageLite.Visitor {
        public static final f a = new f();

        f() {
        }

        public boolean a(boolean mp, boolean m, boolean op, boolean o) {
            return op ? o : m;
        }

        public int a(boolean mp, int m, boolean op, int o) {
            return op ? o : m;
        }

        public long a(boolean mp, long m, boolean op, long o) {
            return op ? o : m;
        }

        public float a(boolean mp, float m, boolean op, float o) {
            return op ? o : m;
        }

        public double a(boolean mp, double m, boolean op, double o) {
            return op ? o : m;
        }

        public String a(boolean mp, String m, boolean op, String o) {
            return op ? o : m;
        }

        public com.google.android.m4b.maps.bw.h a(boolean mp, com.google.android.m4b.maps.bw.h m, boolean op,
                com.google.android.m4b.maps.bw.h o) {
            return op ? o : m;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public <T extends MessageLite> T a(T mine, T other) {
            if (mine != null && other != null) {
                aa.a builder = (aa.a) ((aa) mine).a(g.NEW_BUILDER, null, null);
                builder.a((aa) mine);
                builder.a((aa) other);
                // The merged copy is finished with buildPartial, so unlike protobuf-lite, which
                // calls build here, merging messages that lack required fields does not throw.
                return (T) builder.e();
            }
            return mine != null ? mine : other;
        }

        public <T> aj<T> a(aj<T> mine, aj<T> other) {
            int size = mine.size();
            if (size > 0 && other.size() > 0) {
                if (!mine.a())
                    mine = mine.d(size + other.size());
                mine.addAll(other);
            }
            return size > 0 ? mine : other;
        }

        public ag a(ag mine, ag other) {
            int size = mine.size();
            if (size > 0 && other.size() > 0) {
                if (!mine.a())
                    mine = mine.a(size + other.size());
                mine.addAll(other);
            }
            return size > 0 ? mine : other;
        }

        public ai a(ai mine, ai other) {
            int size = mine.size();
            if (size > 0 && other.size() > 0) {
                if (!mine.a())
                    mine = mine.b(size + other.size());
                mine.addAll(other);
            }
            return size > 0 ? mine : other;
        }

        @SuppressWarnings("unchecked")
        public Object a(boolean minePresent, Object mine, Object other) {
            return minePresent ? a((MessageLite) mine, (MessageLite) other) : other;
        }

        public void a(boolean minePresent) {
        }
    }

    /** Builder: changes a copy of the message and hands it out when built. */
    public abstract static class a<M extends aa<M, B>, B extends a<M, B>> implements MessageLite {
        protected M a_4;
        protected boolean isBuilt;

        @SuppressWarnings("unchecked")
        protected a(M defaultInstance) {
            a_4 = (M) defaultInstance.a(g.NEW_MUTABLE_INSTANCE, null, null);
        }

        /** copyOnWrite */
        @SuppressWarnings("unchecked")
        protected void d() {
            if (isBuilt) {
                M copy = (M) a_4.a(g.NEW_MUTABLE_INSTANCE, null, null);
                copy.a(g.VISIT, f.a, a_4);
                a_4 = copy;
                isBuilt = false;
            }
        }

        /** mergeFrom */
        @SuppressWarnings("unchecked")
        public B a(M other) {
            d();
            a_4.a(g.VISIT, f.a, other);
            return (B) this;
        }

        /** buildPartial */
        public M e() {
            if (isBuilt)
                return a_4;
            a_4.w();
            isBuilt = true;
            return a_4;
        }

        /** build */
        public M f() {
            return build();
        }

        public M build() {
            M message = e();
            if (!message.x())
                throw new IllegalStateException("message is missing required fields");
            return message;
        }

        public M buildPartial() {
            return e();
        }

        public B mergeFrom(M other) {
            return a(other);
        }

        public void a(u output) {
            e().a(output);
        }

        public int b() {
            return e().b();
        }
    }

    /** unknownFields */
    protected UnknownFieldSetLite c_3 = new UnknownFieldSetLite();
    /** memoizedSerializedSize */
    protected int d_3 = -1;

    /** dynamicMethod */
    protected abstract Object a(g method, Object arg0, Object arg1);

    /** dynamicMethod for callers outside the message's package. */
    public final Object a(g method, Object arg0, Object... arg1) {
        return a(method, arg0, arg1 == null || arg1.length == 0 ? null : arg1[0]);
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object... arg1) {
        return a(g.values()[method.ordinal()], arg0, arg1 == null || arg1.length == 0 ? null : arg1[0]);
    }

    /** parseUnknownField */
    protected boolean a(int tag, q input) throws IOException {
        return c_3.mergeFieldFrom(tag, input.in);
    }

    /** mergeVarintField */
    protected void a(int field, int value) {
        c_3.addVarint(field, value);
    }

    /** makeImmutable */
    protected void w() {
        a(g.MAKE_IMMUTABLE, null, null);
    }

    /** isInitialized */
    public final boolean x() {
        return a(g.IS_INITIALIZED, Boolean.TRUE, null) != null;
    }

    public final boolean isInitialized() {
        return x();
    }

    protected static ag z() {
        return ag.EMPTY_INTS;
    }

    protected static ai A() {
        return ai.EMPTY_LONGS;
    }

    @SuppressWarnings("unchecked")
    protected static <E> aj<E> B() {
        return (aj<E>) aj.EMPTY;
    }

    /** toByteArray */
    public final byte[] v() {
        // The array is sized from b() and not checked to be full after writing, where
        // protobuf-lite's toByteArray calls checkNoSpaceLeft and throws if b() overstates what
        // a(u) wrote.
        byte[] bytes = new byte[b()];
        a(new CodedOutputStream(com.google.protobuf.CodedOutputStream.newInstance(bytes)));
        return bytes;
    }

    /** parseFrom: a message of the default instance's type read from the bytes. */
    public static <T> T a(T defaultInstance, byte[] bytes) {
        try {
            return new CodedInputStream(com.google.protobuf.CodedInputStream.newInstance(bytes)).readInto(defaultInstance, w.EMPTY);
        } catch (IOException e) {
            // A read failure comes out as an unchecked RuntimeException, where protobuf-lite's
            // parseFrom throws the checked InvalidProtocolBufferException.
            throw new RuntimeException(e);
        }
    }
}

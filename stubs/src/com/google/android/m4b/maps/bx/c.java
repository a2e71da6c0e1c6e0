/*
 * Stand-in for a missing part of the map SDK: its repackaged protobuf-nano runtime (ExtendableMessageNano).
 * The wire format is handed on to the served com.google.protobuf:protobuf-lite.
 */
package com.google.android.m4b.maps.bx;

/** A nano message: it writes its fields with a(a) and sizes them with a(). */
public abstract class c<M extends c<M>> {
    /** unknownFieldData; this runtime keeps none. */
    protected Object a_4;
    /** cachedSize, -1 until computed */
    protected int b = -1;

    /** writeTo: a subclass writes its fields, then calls this. */
    public void a(a output) {
    }

    /** computeSerializedSize: a subclass adds its fields' sizes to this. */
    protected int a() {
        return 0;
    }

    /** getSerializedSize */
    public final int c() {
        b = a();
        return b;
    }

    /** toByteArray */
    public final byte[] d() {
        byte[] bytes = new byte[c()];
        com.google.protobuf.CodedOutputStream out = com.google.protobuf.CodedOutputStream.newInstance(bytes);
        a(new a(out));
        a.io(() -> out.checkNoSpaceLeft());
        return bytes;
    }
}

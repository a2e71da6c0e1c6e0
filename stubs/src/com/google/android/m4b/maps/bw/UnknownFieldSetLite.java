/*
 * Stand-in for a missing part of the map SDK: its repackaged protobuf-lite 3.0 runtime (UnknownFieldSetLite).
 * The wire format is handed on to the served com.google.protobuf:protobuf-lite.
 */
package com.google.android.m4b.maps.bw;

import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The fields a message read but does not know, kept in order and written back as they came. */
public final class UnknownFieldSetLite {
    /**
     * Tags and values sit in parallel lists in read order; unlike protobuf-lite's set, this one
     * has no immutable state, so adding to it after its message is made immutable does not throw
     * UnsupportedOperationException.
     */
    private final List<Integer> tags = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    /** Reads the field of the tag; false for an end-group tag. */
    boolean mergeFieldFrom(int tag, com.google.protobuf.CodedInputStream in) throws IOException {
        Object value;
        switch (WireFormat.getTagWireType(tag)) {
            case WireFormat.WIRETYPE_VARINT:
                value = in.readInt64();
                break;
            case WireFormat.WIRETYPE_FIXED64:
                value = in.readFixed64();
                break;
            case WireFormat.WIRETYPE_LENGTH_DELIMITED:
                value = in.readBytes();
                break;
            case WireFormat.WIRETYPE_FIXED32:
                value = in.readFixed32();
                break;
            case WireFormat.WIRETYPE_START_GROUP: {
                UnknownFieldSetLite group = new UnknownFieldSetLite();
                int inner;
                do {
                    inner = in.readTag();
                } while (inner != 0 && group.mergeFieldFrom(inner, in));
                in.checkLastTagWas(tag(WireFormat.getTagFieldNumber(tag), WireFormat.WIRETYPE_END_GROUP));
                value = group;
                break;
            }
            case WireFormat.WIRETYPE_END_GROUP:
                return false;
            default:
                throw new ak("invalid wire type");
        }
        tags.add(tag);
        values.add(value);
        return true;
    }

    static int tag(int field, int wireType) {
        return field << 3 | wireType;
    }

    /** The last value read for a field, or null. */
    Object last(int field) {
        for (int i = tags.size() - 1; i >= 0; i--)
            if (WireFormat.getTagFieldNumber(tags.get(i)) == field)
                return values.get(i);
        return null;
    }

    /** Every value read for a field, in order. */
    java.util.List<Object> all(int field) {
        java.util.List<Object> found = new ArrayList<>();
        for (int i = 0; i < tags.size(); i++)
            if (WireFormat.getTagFieldNumber(tags.get(i)) == field)
                found.add(values.get(i));
        return found;
    }

    /** Adds a value of a field; set first drops the values it had. */
    void add(int field, int wireType, Object value, boolean set) {
        for (int i = tags.size() - 1; set && i >= 0; i--)
            if (WireFormat.getTagFieldNumber(tags.get(i)) == field) {
                tags.remove(i);
                values.remove(i);
            }
        tags.add(tag(field, wireType));
        values.add(value);
    }

    void addVarint(int field, int value) {
        tags.add(tag(field, WireFormat.WIRETYPE_VARINT));
        values.add((long) value);
    }

    /** writeTo */
    public void a(u output) {
        u.io(() -> write(output.out));
    }

    private void write(com.google.protobuf.CodedOutputStream out) throws IOException {
        for (int i = 0; i < tags.size(); i++) {
            int tag = tags.get(i);
            Object v = values.get(i);
            out.writeUInt32NoTag(tag);
            switch (WireFormat.getTagWireType(tag)) {
                case WireFormat.WIRETYPE_VARINT:
                    out.writeUInt64NoTag((Long) v);
                    break;
                case WireFormat.WIRETYPE_FIXED64:
                    out.writeFixed64NoTag((Long) v);
                    break;
                case WireFormat.WIRETYPE_LENGTH_DELIMITED:
                    out.writeBytesNoTag((com.google.protobuf.ByteString) v);
                    break;
                case WireFormat.WIRETYPE_FIXED32:
                    out.writeFixed32NoTag((Integer) v);
                    break;
                default:
                    ((UnknownFieldSetLite) v).write(out);
                    out.writeUInt32NoTag(tag(WireFormat.getTagFieldNumber(tag), WireFormat.WIRETYPE_END_GROUP));
            }
        }
    }

    /** getSerializedSize */
    public int e() {
        // The size is summed anew on each call, where protobuf-lite's set caches it after the
        // first.
        int size = 0;
        for (int i = 0; i < tags.size(); i++) {
            int tag = tags.get(i);
            Object v = values.get(i);
            size += com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(tag);
            switch (WireFormat.getTagWireType(tag)) {
                case WireFormat.WIRETYPE_VARINT:
                    size += com.google.protobuf.CodedOutputStream.computeUInt64SizeNoTag((Long) v);
                    break;
                case WireFormat.WIRETYPE_FIXED64:
                    size += 8;
                    break;
                case WireFormat.WIRETYPE_LENGTH_DELIMITED:
                    size += com.google.protobuf.CodedOutputStream.computeBytesSizeNoTag((com.google.protobuf.ByteString) v);
                    break;
                case WireFormat.WIRETYPE_FIXED32:
                    size += 4;
                    break;
                default:
                    size += ((UnknownFieldSetLite) v).e()
                            + com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(tag);
            }
        }
        return size;
    }

    public void writeTo(u output) {
        a(output);
    }

    public int getSerializedSize() {
        return e();
    }

    void mergeFrom(UnknownFieldSetLite other) {
        tags.addAll(other.tags);
        values.addAll(other.values);
    }
}

/*
 * Holds two optional booleans, enabled and visible, as a protocol-buffer lite message, with one
 * bit of bitField0 recording whether each is present. dynamicMethod is the single dispatch point
 * the base class calls for each request: initialization checks, merging, parsing from a
 * CodedInputStream, freezing, creating instances and builders, and fetching the shared parser.
 * writeTo and getSerializedSize write and measure the same two fields. The fields change only
 * through parsing or merging, because the Builder offers no setters. The immutable
 * DEFAULT_INSTANCE is the starting point for new builders and for the parser.
 */
package com.google.android.m4b.maps.config;

import com.google.android.m4b.maps.bw.CodedInputStream;
import com.google.android.m4b.maps.bw.CodedOutputStream;
import com.google.android.m4b.maps.bw.DefaultInstanceBasedParser;
import com.google.android.m4b.maps.bw.GeneratedMessageLite;
import com.google.android.m4b.maps.bw.InvalidProtocolBufferException;
import com.google.android.m4b.maps.bw.MessageLiteOrBuilder;
import com.google.android.m4b.maps.bw.Parser;

import java.io.IOException;

public final class Flags extends GeneratedMessageLite<Flags, Flags.Builder> implements MessageLiteOrBuilder {

    /**
     * Shared frozen instance, made immutable by the static block at the end. It is returned for
     * default-instance requests and serves as the prototype for builders and the parser.
     */
    private static final Flags DEFAULT_INSTANCE = new Flags();
    /**
     * Created lazily under double-checked locking in dynamicMethod. It is volatile so that a
     * thread seeing it non-null also sees a fully built parser.
     */
    private static volatile Parser<Flags> PARSER;
    /**
     * Presence bits: 1 marks enabled_ as set and 2 marks visible_. Only fields whose bit is set
     * are written, counted or merged from.
     */
    private int bitField0;
    private boolean enabled_;
    /**
     * Defaults to true, so isVisible returns true for a message that never carried field 2, while
     * writeTo leaves the field out.
     */
    private boolean visible_ = true;

    private Flags() {
    }

    public static Flags getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * NEW_BUILDER reaches the case that creates a fresh Builder. Merging the default instance into
     * it then gives it the default field values.
     */
    public static Builder newBuilder() {
        Builder builder = (Builder) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
        builder.mergeFrom(DEFAULT_INSTANCE);
        return builder;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final boolean isVisible() {
        return this.visible_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the ordinals of MethodToInvoke, so reordering that enum would send each
        // request to the wrong branch.
        switch (method.ordinal()) {
            case 0: // initialization check
                return DEFAULT_INSTANCE;
            case 1: { // merge via visitor
                Visitor visitor = (Visitor) arg0;
                Flags flags = (Flags) arg1;
                // visitBoolean gets each side's presence bit along with its value, so the visitor
                // can tell an unset false from an explicitly set one.
                this.enabled_ = visitor.visitBoolean((this.bitField0 & 1) == 1, this.enabled_, (flags.bitField0 & 1) == 1, flags.enabled_);
                this.visible_ = visitor.visitBoolean((this.bitField0 & 2) == 2, this.visible_, (flags.bitField0 & 2) == 2, flags.visible_);
                // Presence bits from flags are added only for a real merge. Any other visitor
                // leaves bitField0 as it is.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= flags.bitField0;
                }
                return this;
            }
            case 2: { // parse from stream
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags pack the field number and wire type as number << 3 | type. So 8 is
                        // field 1 as a varint, 16 is field 2 as a varint, and 0 means end of
                        // input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // The bit is set before reading, so if readBool throws, the field
                                // is already marked present on the unfinished message that is
                                // attached to the exception.
                                this.bitField0 |= 1;
                                this.enabled_ = input.readBool();
                                break;
                            case 16:
                                this.bitField0 |= 2;
                                this.visible_ = input.readBool();
                                break;
                            default:
                                // Unrecognised tags are kept in unknownFields so writeTo can write
                                // them back. A false return stops the loop.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                    break;
                                } else {
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both kinds of failure are rethrown unchecked, carrying this partly
                        // filled message. Plain I/O errors are first wrapped as
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // falls through once parsing is done
            case 6: // default instance
                // After parsing, the data sits in this instance's fields; the return value is only
                // the default instance.
                return DEFAULT_INSTANCE;
            case 3: // make immutable
                // There are no repeated or nested fields to freeze, so nothing is done.
                return null;
            case 4: // new mutable instance
                return new Flags();
            case 5: // new builder
                return new Builder((byte) 0);
            case 7: // parser
                if (PARSER == null) {
                    synchronized (Flags.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        // Only fields whose presence bit is set are written, in field-number order, followed by
        // any unknown fields kept from parsing.
        if ((this.bitField0 & 1) == 1) {
            output.writeBool(1, this.enabled_);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeBool(2, this.visible_);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 means the size has not been computed yet. The first result is cached, so later calls
        // skip the work and would not see a later field change on this instance.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        if ((this.bitField0 & 1) == 1) {
            // Each bool costs one tag byte and one value byte. With both fields set and no unknown
            // fields, the total is 2 + 2 = 4.
            size = CodedOutputStream.computeBoolSize(1, this.enabled_) + 0;
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeBoolSize(2, this.visible_);
        }
        int total = size + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = total;
        return total;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Flags, Flags.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Flags.DEFAULT_INSTANCE);
        }

        /**
         * Delegates to the private constructor; dynamicMethod uses it to answer NEW_BUILDER.
         */
        Builder(byte b) {
            this();
        }
    }

    static {
        // Freezes the shared instance when the class loads. This runs after the field initializer
        // that creates the instance.
        DEFAULT_INSTANCE.makeImmutable();
    }
}

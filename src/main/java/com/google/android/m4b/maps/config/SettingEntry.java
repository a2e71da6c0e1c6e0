/*
 * Defines a small message holding an optional embedded config, a name string and an optional
 * embedded metadata message, and serializes them in the protocol-buffer wire format. Presence is
 * tracked with one bit per field in bitField0. The nested Builder exposes setters for name and
 * config only, and routes them through copy-on-write to the private setters. Parsing, merging,
 * initialization checks and parser creation all run through dynamicMethod, following the same
 * pattern as the other generated messages in this package.
 */
package com.google.android.m4b.maps.config;

import com.google.android.m4b.maps.bw.CodedInputStream;
import com.google.android.m4b.maps.bw.CodedOutputStream;
import com.google.android.m4b.maps.bw.ExtensionRegistryLite;
import com.google.android.m4b.maps.bw.GeneratedMessageLite;
import com.google.android.m4b.maps.bw.InvalidProtocolBufferException;
import com.google.android.m4b.maps.bw.MessageLiteOrBuilder;
import com.google.android.m4b.maps.bw.Parser;
import com.google.android.m4b.maps.mapdata.GeoMessages.LatLng2;
import com.google.android.m4b.maps.tiles.LongPairMessage;

import java.io.IOException;

public final class SettingEntry extends GeneratedMessageLite<SettingEntry, SettingEntry.Builder> implements MessageLiteOrBuilder {
    /**
     * Immutable prototype used by newBuilder and the lazily created parser, and also returned by
     * dynamicMethod as its non-null "yes" answer.
     */
    private static final SettingEntry DEFAULT_INSTANCE = new SettingEntry();
    private static volatile Parser<SettingEntry> PARSER;
    /**
     * Presence bits: 1 config, 2 name, 4 metadata. Field numbers on the wire are 1, 2 and 3 in the
     * same order.
     */
    private int bitField0;
    private LongPairMessage config;
    private LatLng2 metadata;
    /**
     * Never null: setName and parsing replace it only with a non-null string.
     */
    private String name = "";
    /**
     * Initialization cache: -1 means not computed, 1 means initialized, 0 means not initialized.
     */
    private byte memoizedIsInitialized = (byte) -1;

    public static final class Builder extends com.google.android.m4b.maps.bw.GeneratedMessageLite.Builder<SettingEntry, Builder> implements MessageLiteOrBuilder {
        /**
         * Package-visible constructor used by dynamicMethod for NEW_BUILDER.
         */
        Builder(byte b) {
            this();
        }

        private Builder() {
            super(SettingEntry.DEFAULT_INSTANCE);
        }

        /**
         * A null value reaches setName, which throws NullPointerException.
         */
        public final Builder setName(String value) {
            copyOnWrite();
            this.instance.setName(value);
            return this;
        }

        public final Builder setConfig(LongPairMessage value) {
            copyOnWrite();
            this.instance.setConfig(value);
            return this;
        }
    }

    private SettingEntry() {
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public final boolean hasConfig() {
        return (this.bitField0 & 1) == 1;
    }

    /**
     * Never returns null; an absent config yields LongPairMessage's default instance.
     */
    public final LongPairMessage getConfig() {
        return this.config == null ? LongPairMessage.getDefaultInstance() : this.config;
    }

    /**
     * Null is rejected before any state changes. The given message reference is stored as is and
     * presence bit 1 is set.
     */
    private final void setConfig(LongPairMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.config = value;
        this.bitField0 |= 1;
    }

    /**
     * Returns the stored string whatever the state of bit 2, so an unset name and one explicitly
     * set to the same value read the same here.
     */
    public final String getName() {
        return this.name;
    }

    private final void setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 2;
        this.name = value;
    }

    /**
     * Writes present fields in order 1, 2, 3 and then the retained unknown fields, which keeps a
     * parse-then-write round trip lossless.
     */
    @Override
    public final void writeTo(CodedOutputStream output) {
        if ((this.bitField0 & 1) == 1) {
            LongPairMessage messageLite;
            int i = 1;
            if (this.config == null) {
                messageLite = LongPairMessage.getDefaultInstance();
            } else {
                messageLite = this.config;
            }
            output.writeMessage(i, messageLite);
        }
        if ((this.bitField0 & 2) == 2) {
            // Written as a length-delimited UTF-8 string under field 2.
            output.writeString(2, getName());
        }
        // Metadata is written only if bit 4 is set; within this code that bit is set only by
        // parsing or merging.
        if ((this.bitField0 & 4) == 4) {
            LatLng2 messageLite2;
            int i2 = 3;
            if (this.metadata == null) {
                messageLite2 = LatLng2.getDefaultInstance();
            } else {
                messageLite2 = this.metadata;
            }
            output.writeMessage(i2, messageLite2);
        }
        this.unknownFields.writeTo(output);
    }

    /**
     * Must mirror writeTo. The total is cached, with -1 meaning not yet computed, and later calls
     * return the cached value.
     */
    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0 & 1) == 1) {
            LongPairMessage messageLite;
            int i = 1;
            if (this.config == null) {
                messageLite = LongPairMessage.getDefaultInstance();
            } else {
                messageLite = this.config;
            }
            size = 0 + CodedOutputStream.computeMessageSize(i, messageLite);
        }
        if ((this.bitField0 & 2) == 2) {
            // For example, the name "abc" costs five bytes: one tag byte (18), one length byte and
            // three content bytes.
            size += CodedOutputStream.computeStringSize(2, getName());
        }
        if ((this.bitField0 & 4) == 4) {
            LatLng2 messageLite2;
            int i2 = 3;
            if (this.metadata == null) {
                messageLite2 = LatLng2.getDefaultInstance();
            } else {
                messageLite2 = this.metadata;
            }
            size += CodedOutputStream.computeMessageSize(i2, messageLite2);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        // Gets a new builder from the default instance and merges the default into it, so no
        // fields start as present.
        Builder builder = (Builder) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
        builder.mergeFrom(DEFAULT_INSTANCE);
        return builder;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Boolean shouldMemoize;
        boolean z = true;
        switch (method) {
            case IS_INITIALIZED:
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == (byte) 1) {
                    return DEFAULT_INSTANCE;
                }
                if (isInitialized == (byte) 0) {
                    return null;
                }
                shouldMemoize = (Boolean) arg0;
                // Only config is checked, and only when present, so name and metadata never make
                // the entry uninitialized.
                if ((this.bitField0 & 1) == 1) {
                    LongPairMessage configMessage;
                    if (this.config == null) {
                        configMessage = LongPairMessage.getDefaultInstance();
                    } else {
                        configMessage = this.config;
                    }
                    if (!configMessage.isInitialized()) {
                        if (shouldMemoize.booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                }
                if (shouldMemoize.booleanValue()) {
                    this.memoizedIsInitialized = (byte) 1;
                }
                // A non-null result signals success; null signals a missing required part in a
                // nested message.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new SettingEntry();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            // Combines other into this under the visitor. Name passes both presence flags, while
            // the two message fields pass only their references.
            case VISIT:
                boolean z2;
                Visitor visitor = (Visitor) arg0;
                SettingEntry other = (SettingEntry) arg1;
                this.config = visitor.visitMessage(this.config, other.config);
                if ((this.bitField0 & 2) == 2) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                String str = this.name;
                // z starts true and is cleared here when other has no name, so it carries other's
                // presence flag for the name.
                if ((other.bitField0 & 2) != 2) {
                    z = false;
                }
                this.name = visitor.visitString(z2, str, z, other.name);
                this.metadata = visitor.visitMessage(this.metadata, other.metadata);
                // Presence bits are combined only when merging. For example, this 0b010 merged
                // with other 0b101 gives 0b111.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // shouldMemoize is reused here as the loop's "done" flag and has no memoizing
                // meaning in this case.
                shouldMemoize = Boolean.valueOf(false);
                while (!shouldMemoize.booleanValue()) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                shouldMemoize = Boolean.valueOf(true);
                                break;
                            // Tag 10 is field 1 (1<<3|2). If config is already present, the new
                            // message is merged into the old one instead of replacing it.
                            case 10:
                                LongPairMessage.Builder subBuilder = null;
                                if ((this.bitField0 & 1) == 1) {
                                    subBuilder = (LongPairMessage.Builder) this.config.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
                                    subBuilder.mergeFrom(this.config);
                                }
                                this.config = input.readMessage(LongPairMessage.getDefaultInstance(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.config);
                                    this.config = subBuilder.buildPartial();
                                }
                                this.bitField0 |= 1;
                                break;
                            // Tag 18 is field 2 (2<<3|2). A repeated name simply overwrites the
                            // previous one, so the last occurrence wins.
                            case 18:
                                String s = input.readString();
                                this.bitField0 |= 2;
                                this.name = s;
                                break;
                            // Tag 26 is field 3 (3<<3|2), the metadata message; it is merged into
                            // any earlier one the same way as config.
                            case 26:
                                com.google.android.m4b.maps.mapdata.GeoMessages.LatLng2.Builder subBuilder2 = null;
                                if ((this.bitField0 & 4) == 4) {
                                    subBuilder2 = (com.google.android.m4b.maps.mapdata.GeoMessages.LatLng2.Builder) this.metadata.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
                                    subBuilder2.mergeFrom(this.metadata);
                                }
                                this.metadata = input.readMessage(LatLng2.getDefaultInstance(), extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(this.metadata);
                                    this.metadata = subBuilder2.buildPartial();
                                }
                                this.bitField0 |= 4;
                                break;
                            default:
                                // Unrecognised tags are kept in unknownFields. A false return ends
                                // the loop without an error.
                                if (parseUnknownField(tag, input)) {
                                    break;
                                }
                                shouldMemoize = Boolean.valueOf(true);
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors are rethrown unchecked, with the partly parsed entry attached for
                        // inspection.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // falls through: parsing ends by returning the default instance
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily creates the shared parser under double-checked locking, so at most one is
                // ever published to PARSER.
                Parser<SettingEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (SettingEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.android.m4b.maps.bw.d<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

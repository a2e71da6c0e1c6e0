/*
 * Holds a repeated list of MapSettings messages as field 1 and one optional MapOptions message as
 * field 2, with bit 1 of bitField0 recording whether options are present. Callers build it through
 * Builder, whose methods call copyOnWrite and then the private mutators that grow the list or
 * store the options. dynamicMethod answers the base class's requests: checking that every
 * MapSettings item is initialized, merging, parsing from a stream, freezing the list, and
 * producing instances, builders and the parser. writeTo and getSerializedSize walk the list in
 * order and then the options, so the two must agree on field numbers and presence.
 */
package com.google.android.m4b.maps.config;

import com.google.android.m4b.maps.bw.CodedInputStream;
import com.google.android.m4b.maps.bw.CodedOutputStream;
import com.google.android.m4b.maps.bw.DefaultInstanceBasedParser;
import com.google.android.m4b.maps.bw.ExtensionRegistryLite;
import com.google.android.m4b.maps.bw.GeneratedMessageLite;
import com.google.android.m4b.maps.bw.InvalidProtocolBufferException;
import com.google.android.m4b.maps.bw.MessageLiteOrBuilder;
import com.google.android.m4b.maps.bw.Parser;
import com.google.android.m4b.maps.bw.ProtobufList;

import java.io.IOException;

public final class ItemList extends GeneratedMessageLite<ItemList, ItemList.Builder> implements MessageLiteOrBuilder {
    /**
     * Assigned and frozen in the static block. It is the builder prototype and the parser's
     * template, and it is the non-null value that signals a passing initialization check.
     */
    private static final ItemList DEFAULT_INSTANCE;
    /**
     * Created once under the class lock, and safe to read without the lock because the field is
     * volatile.
     */
    private static volatile Parser<ItemList> PARSER;
    /**
     * Bit 1 marks options_ as present. The item list needs no presence bit, because an empty list
     * simply writes nothing.
     */
    private int bitField0;
    /**
     * Null until set by setOptions, parsing or a merge. When the bit is set but this is null,
     * writeTo and getSerializedSize use the default MapOptions in its place.
     */
    private MapOptions options_;
    /**
     * Tri-state cache for the initialization check: -1 unknown, 0 known to fail, 1 known to pass.
     */
    private byte memoizedIsInitialized = -1;
    private ProtobufList<MapSettings> items_;

    private ItemList() {
        // Starts with the shared empty list, which is not modifiable, so the first add swaps in a
        // mutable copy.
        this.items_ = emptyProtobufList();
    }

    private final void addItem(MapSettings value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // A frozen list is grown by copying: an empty list gets room for 10 entries, while a list
        // of 3 gets room for 6.
        if (!this.items_.isModifiable()) {
            ProtobufList<MapSettings> list = this.items_;
            int size = list.size();
            this.items_ = list.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
        }
        this.items_.add(value);
    }

    /**
     * There is no null check here, so a null builder fails at builder.build(). The built message,
     * not the builder, is what gets stored.
     */
    private final void addItem(MapSettings.Builder builder) {
        if (!this.items_.isModifiable()) {
            ProtobufList<MapSettings> list = this.items_;
            int size = list.size();
            this.items_ = list.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
        }
        this.items_.add(builder.build());
    }

    private final void setOptions(MapOptions value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.options_ = value;
        this.bitField0 |= 1;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: { // initialization check, memoized when asked to
                byte b = this.memoizedIsInitialized;
                if (b == 1) {
                    return DEFAULT_INSTANCE;
                }
                if (b == 0) {
                    return null;
                }
                // arg0 says whether to remember the answer. Without that, the check is repeated on
                // the next call.
                boolean booleanValue = ((Boolean) arg0).booleanValue();
                // Only the items are checked; options_ plays no part in the answer.
                for (int i = 0; i < this.items_.size(); i++) {
                    if (!this.items_.get(i).isInitialized()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                }
                if (booleanValue) {
                    this.memoizedIsInitialized = 1;
                }
                return DEFAULT_INSTANCE;
            }
            case 1: { // merge via visitor
                Visitor visitor = (Visitor) arg0;
                ItemList merge = (ItemList) arg1;
                // The visitor decides how the two lists combine and how options_ and
                // merge.options_ are joined.
                this.items_ = visitor.visitList(this.items_, merge.items_);
                this.options_ = visitor.visitMessage(this.options_, merge.options_);
                // Presence bits are OR-ed in only for MergeFromVisitor.INSTANCE, so another
                // visitor cannot mark options as present.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= merge.bitField0;
                }
                return this;
            }
            case 2: { // parse from stream
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2).
                            // Each occurrence holds one MapSettings item, appended in stream
                            // order.
                            case 10:
                                // Uses the same growth rule as addItem, so parsing into a frozen
                                // or empty list works.
                                if (!this.items_.isModifiable()) {
                                    ProtobufList<MapSettings> list = this.items_;
                                    int size = list.size();
                                    this.items_ = list.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
                                }
                                this.items_.add(input.readMessage(MapSettings.getDefaultInstance(), extensionRegistry));
                                break;
                            // Tag 18 is field 2, length-delimited. If options were already
                            // present, the old value is copied into a builder and the newly read
                            // one is merged over it, so two occurrences combine field by field
                            // instead of the last one winning. For example, indoor from the first
                            // occurrence and traffic from the second both survive.
                            case 18: {
                                MapOptions.Builder builder = null;
                                if ((this.bitField0 & 1) == 1) {
                                    builder = (MapOptions.Builder) this.options_.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
                                    builder.mergeFrom(this.options_);
                                }
                                this.options_ = input.readMessage(MapOptions.getDefaultInstance(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.options_);
                                    this.options_ = builder.buildPartial();
                                }
                                this.bitField0 |= 1;
                                break;
                            }
                            default:
                                // Unknown fields are kept for writeTo; a false return stops the
                                // loop.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave as unchecked exceptions that hold this partly parsed
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // falls through once parsing is done
            case 6: // default instance
                // Parsed values stay in this instance; the default instance is only the return
                // value.
                return DEFAULT_INSTANCE;
            case 3: // make immutable
                // Freezes the list so that later adds must copy it first. options_ needs no step
                // here.
                this.items_.makeImmutable();
                return null;
            case 4: // new mutable instance
                return new ItemList();
            case 5: // new builder
                return new Builder((byte) 0);
            case 7: // parser
                if (PARSER == null) {
                    synchronized (ItemList.class) {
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
        // Each item is written as its own field 1 entry, in list order, before the options.
        for (int i = 0; i < this.items_.size(); i++) {
            output.writeMessage(1, this.items_.get(i));
        }
        if ((this.bitField0 & 1) == 1) {
            MapOptions mapOptions;
            if (this.options_ == null) {
                mapOptions = MapOptions.getDefaultInstance();
            } else {
                mapOptions = this.options_;
            }
            output.writeMessage(2, mapOptions);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // Cached after the first call; -1 means the size has not been computed yet.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        for (int i2 = 0; i2 < this.items_.size(); i2++) {
            // For each entry, computeMessageSize counts the tag, the length prefix and the item's
            // own size.
            i += CodedOutputStream.computeMessageSize(1, this.items_.get(i2));
        }
        if ((this.bitField0 & 1) == 1) {
            i += CodedOutputStream.computeMessageSize(2, this.options_ == null ? MapOptions.getDefaultInstance() : this.options_);
        }
        i = this.unknownFields.getSerializedSize() + i;
        this.memoizedSerializedSize = i;
        return i;
    }

    public static Builder newBuilder() {
        // Asks dynamicMethod for a fresh Builder, then merges the default instance into it as its
        // starting values.
        Builder builder = (Builder) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
        builder.mergeFrom(DEFAULT_INSTANCE);
        return builder;
    }

    static {
        // The instance is created here rather than at its declaration, then frozen so its list
        // cannot change.
        DEFAULT_INSTANCE = new ItemList();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ItemList, ItemList.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ItemList.DEFAULT_INSTANCE);
        }

        /**
         * copyOnWrite runs before every change, so the builder works on its own mutable instance.
         */
        public final Builder addItem(MapSettings value) {
            copyOnWrite();
            this.instance.addItem(value);
            return this;
        }

        /**
         * Stores the result of build(), so the list holds a built message rather than the builder
         * passed in.
         */
        public final Builder addItem(MapSettings.Builder value) {
            copyOnWrite();
            this.instance.addItem(value);
            return this;
        }

        /**
         * Replaces any earlier options and marks them present. A null value throws
         * NullPointerException.
         */
        public final Builder setOptions(MapOptions value) {
            copyOnWrite();
            this.instance.setOptions(value);
            return this;
        }

        /**
         * Used by dynamicMethod to answer NEW_BUILDER.
         */
        Builder(byte b) {
            this();
        }
    }
}

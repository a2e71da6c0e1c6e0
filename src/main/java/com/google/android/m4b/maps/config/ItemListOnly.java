/*
 * Carries only a repeated list of MapSettings messages under field 1, with no presence bits.
 * Builder.addItem calls copyOnWrite and then the private addItem, which replaces a frozen list
 * with a larger mutable copy before appending. dynamicMethod handles the base class's requests:
 * checking that every item is initialized, merging lists through a visitor, parsing from a stream
 * and freezing the list. parser() and newBuilder() reach it through GET_PARSER and NEW_BUILDER.
 * writeTo and getSerializedSize both go over the items in list order and then the unknown fields.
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
import java.util.List;

public final class ItemListOnly extends GeneratedMessageLite<ItemListOnly, ItemListOnly.Builder> implements MessageLiteOrBuilder {

    /**
     * Created at its declaration and frozen by the static block. Its empty list is the starting
     * point of every builder.
     */
    private static final ItemListOnly DEFAULT_INSTANCE = new ItemListOnly();
    private static volatile Parser<ItemListOnly> PARSER;
    /**
     * Tri-state cache: -1 not yet checked, 0 failed, 1 passed.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Begins as the shared empty list. It is mutated only after being swapped for a modifiable
     * copy.
     */
    private ProtobufList<MapSettings> items_;

    private ItemListOnly() {
        this.items_ = emptyProtobufList();
    }

    public static Builder newBuilder() {
        Builder builder = (Builder) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
        builder.mergeFrom(DEFAULT_INSTANCE);
        return builder;
    }

    public static Parser<ItemListOnly> parser() {
        // Fetches the lazily created shared parser through dynamicMethod's GET_PARSER case.
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null, null);
    }

    public final List<MapSettings> getItemsList() {
        // Returns the list object itself, not a copy. After the make-immutable case runs, that
        // list is frozen.
        return this.items_;
    }

    private final void addItem(MapSettings value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // A frozen list is copied before adding: capacity 10 when empty, otherwise double, so 4
        // items get room for 8.
        if (!this.items_.isModifiable()) {
            ProtobufList<MapSettings> list = this.items_;
            int size = list.size();
            this.items_ = list.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
        }
        this.items_.add(value);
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
                // The result is stored only when arg0 is true, so a pass or fail is remembered
                // just for those calls.
                boolean booleanValue = ((Boolean) arg0).booleanValue();
                // The first uninitialized item decides the result; an empty list passes.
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
            case 1: // merge via visitor
                // There are no presence bits to merge, so the visitor alone decides the combined
                // list.
                this.items_ = ((Visitor) arg0).visitList(this.items_, ((ItemListOnly) arg1).items_);
                return this;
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
                            // Tag 10 is field 1 with the length-delimited wire type. Each
                            // occurrence adds one MapSettings to the end of the list.
                            case 10:
                                if (!this.items_.isModifiable()) {
                                    ProtobufList<MapSettings> list = this.items_;
                                    int size = list.size();
                                    this.items_ = list.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
                                }
                                this.items_.add(input.readMessage(MapSettings.getDefaultInstance(), extensionRegistry));
                                break;
                            default:
                                // Unknown tags are kept for writeTo; a false return from
                                // parseUnknownField ends the loop.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                    break;
                                } else {
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Failures become unchecked exceptions carrying this partly read message.
                        // I/O errors are first turned into InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // falls through once parsing is done
            case 6: // default instance
                // The parsed items live in this instance; the default instance is only returned.
                return DEFAULT_INSTANCE;
            case 3: // make immutable
                // Freezing the list means later adds must copy it first.
                this.items_.makeImmutable();
                return null;
            case 4: // new mutable instance
                return new ItemListOnly();
            case 5: // new builder
                return new Builder((byte) 0);
            case 7: // parser
                if (PARSER == null) {
                    synchronized (ItemListOnly.class) {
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
        // Writes one field 1 entry per item, in list order. An empty list writes only the unknown
        // fields.
        for (int i = 0; i < this.items_.size(); i++) {
            output.writeMessage(1, this.items_.get(i));
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 means unset; the computed total is cached on the instance.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        for (int i2 = 0; i2 < this.items_.size(); i2++) {
            size += CodedOutputStream.computeMessageSize(1, this.items_.get(i2));
        }
        int total = this.unknownFields.getSerializedSize() + size;
        this.memoizedSerializedSize = total;
        return total;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ItemListOnly, ItemListOnly.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ItemListOnly.DEFAULT_INSTANCE);
        }

        public final Builder addItem(MapSettings value) {
            copyOnWrite();
            this.instance.addItem(value);
            return this;
        }

        /**
         * Lets dynamicMethod answer NEW_BUILDER through the private constructor.
         */
        Builder(byte b) {
            this();
        }
    }

    static {
        // Freezes the default instance and its empty list as the class loads.
        DEFAULT_INSTANCE.makeImmutable();
    }
}

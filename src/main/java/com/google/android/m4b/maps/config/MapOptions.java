/*
 * Holds three optional booleans (indoor, traffic and satellite) and an optional TextMessage style.
 * Each has a presence bit in bitField0 (1, 2, 4 and 8) and a field number (1 to 4). Builder
 * setters call copyOnWrite and then the private setters, which record the value and set its bit.
 * dynamicMethod serves the base class: it merges through a visitor, parses from a stream (merging
 * a repeated style field into the earlier one), and hands out instances, builders and a lazily
 * created parser. writeTo and getSerializedSize emit only the fields whose bit is set, plus
 * unknown fields, in field-number order.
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
import com.google.android.m4b.maps.tiles.TextMessage;

import java.io.IOException;

public final class MapOptions extends GeneratedMessageLite<MapOptions, MapOptions.Builder> implements MessageLiteOrBuilder {
    /**
     * Assigned and frozen in the static block. It is the builder prototype, the parser template
     * and the non-null result of the initialization check.
     */
    private static final MapOptions DEFAULT_INSTANCE;
    /**
     * Created once under the class lock; volatile so that readers without the lock see it fully
     * built.
     */
    private static volatile Parser<MapOptions> PARSER;
    /**
     * Bit 1 is indoor, 2 traffic, 4 satellite and 8 style. A value whose bit is clear is neither
     * written nor counted.
     */
    private int bitField0;
    private boolean indoor_;
    private boolean satellite_;
    /**
     * May stay null while unset. If bit 8 is set but this is null, writeTo and getSerializedSize
     * use the default TextMessage.
     */
    private TextMessage style_;
    private boolean traffic_;

    private MapOptions() {
    }

    public static MapOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Setting false still marks the field present, so an explicit false is written while an unset
     * one is not.
     */
    private final void setIndoor(boolean z) {
        this.bitField0 |= 1;
        this.indoor_ = z;
    }

    private final void setTraffic(boolean z) {
        this.bitField0 |= 2;
        this.traffic_ = z;
    }

    private final void setSatellite(boolean z) {
        this.bitField0 |= 4;
        this.satellite_ = z;
    }

    /**
     * Null is rejected before anything changes, so a failed call leaves the bit and the value as
     * they were.
     */
    private final void setStyle(TextMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.style_ = value;
        this.bitField0 |= 8;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // This is always true and is used only in the satellite merge below.
        boolean done = true;
        switch (method.ordinal()) {
            // No nested message is checked, so every instance counts as initialized.
            case 0: // initialization check
                return DEFAULT_INSTANCE;
            case 1: { // merge via visitor
                Visitor visitor = (Visitor) arg0;
                MapOptions merge = (MapOptions) arg1;
                this.indoor_ = visitor.visitBoolean((this.bitField0 & 1) == 1, this.indoor_, (merge.bitField0 & 1) == 1, merge.indoor_);
                this.traffic_ = visitor.visitBoolean((this.bitField0 & 2) == 2, this.traffic_, (merge.bitField0 & 2) == 2, merge.traffic_);
                // Since done is true, the third argument is just whether merge has satellite set,
                // the same as in the two lines above.
                this.satellite_ = visitor.visitBoolean((this.bitField0 & 4) == 4, this.satellite_, (merge.bitField0 & 4) != 4 ? false : done, merge.satellite_);
                // Style passes no presence flag; the visitor combines the two messages, with null
                // meaning absent.
                this.style_ = visitor.visitMessage(this.style_, merge.style_);
                // Bits are merged only for MergeFromVisitor.INSTANCE; other visitors leave
                // bitField0 alone.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 = merge.bitField0 | this.bitField0;
                }
                return this;
            }
            case 2: { // parse from stream
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done2 = false;
                while (!done2) {
                    try {
                        // Tags are field number << 3 | wire type. So 8, 16 and 24 are fields 1 to
                        // 3 as varints, 34 is field 4 length-delimited, and 0 ends the input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done2 = true;
                                break;
                            case 8:
                                this.bitField0 |= 1;
                                this.indoor_ = input.readBool();
                                break;
                            case 16:
                                this.bitField0 |= 2;
                                this.traffic_ = input.readBool();
                                break;
                            case 24:
                                this.bitField0 |= 4;
                                this.satellite_ = input.readBool();
                                break;
                            // If a style was already present, it is copied into a builder and the
                            // newly read one is merged over it, so repeated occurrences combine
                            // instead of the last one replacing the first.
                            case 34: {
                                TextMessage.TextMessageBuilder builder = null;
                                if ((this.bitField0 & 8) == 8) {
                                    builder = (TextMessage.TextMessageBuilder) this.style_.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
                                    builder.mergeFrom(this.style_);
                                }
                                this.style_ = input.readMessage(TextMessage.getDefaultInstance(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.style_);
                                    this.style_ = builder.buildPartial();
                                }
                                this.bitField0 |= 8;
                                break;
                            }
                            default:
                                // Unknown tags are kept for writeTo; a false return stops reading.
                                if (!parseUnknownField(tag, input)) {
                                    done2 = true;
                                    break;
                                } else {
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors are rethrown unchecked with this partly parsed message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // falls through once parsing is done
            case 6: // default instance
                // The parsed values stay in this instance; only the default instance is returned.
                return DEFAULT_INSTANCE;
            case 3: // make immutable
                // Booleans and a single message field leave nothing to freeze.
                return null;
            case 4: // new mutable instance
                return new MapOptions();
            case 5: // new builder
                return new Builder((byte) 0);
            case 7: // parser
                if (PARSER == null) {
                    synchronized (MapOptions.class) {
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
        // Each field is written only if its bit is set, so an unset false and an explicit false
        // differ on the wire.
        if ((this.bitField0 & 1) == 1) {
            output.writeBool(1, this.indoor_);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeBool(2, this.traffic_);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeBool(3, this.satellite_);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeMessage(4, this.style_ == null ? TextMessage.getDefaultInstance() : this.style_);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks that no size is cached. The first computed total is stored and returned from
        // then on.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        if ((this.bitField0 & 1) == 1) {
            // A bool costs 2 bytes with its tag. So indoor and traffic set, with no satellite, no
            // style and no unknown fields, total 4.
            total = CodedOutputStream.computeBoolSize(1, this.indoor_) + 0;
        }
        if ((this.bitField0 & 2) == 2) {
            total += CodedOutputStream.computeBoolSize(2, this.traffic_);
        }
        if ((this.bitField0 & 4) == 4) {
            total += CodedOutputStream.computeBoolSize(3, this.satellite_);
        }
        if ((this.bitField0 & 8) == 8) {
            // The style costs its tag, a length prefix and the TextMessage's own size.
            total += CodedOutputStream.computeMessageSize(4, this.style_ == null ? TextMessage.getDefaultInstance() : this.style_);
        }
        total += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = total;
        return total;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MapOptions, MapOptions.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(MapOptions.DEFAULT_INSTANCE);
        }

        /**
         * copyOnWrite comes first so the change lands in an instance owned by this builder.
         */
        public final Builder setIndoor(boolean indoor) {
            copyOnWrite();
            this.instance.setIndoor(indoor);
            return this;
        }

        public final Builder setTraffic(boolean traffic) {
            copyOnWrite();
            this.instance.setTraffic(traffic);
            return this;
        }

        public final Builder setSatellite(boolean satellite) {
            copyOnWrite();
            this.instance.setSatellite(satellite);
            return this;
        }

        /**
         * A null value throws NullPointerException from the private setter, after copyOnWrite has
         * already run.
         */
        public final Builder setStyle(TextMessage value) {
            copyOnWrite();
            this.instance.setStyle(value);
            return this;
        }

        /**
         * Used by dynamicMethod for NEW_BUILDER.
         */
        Builder(byte b) {
            this();
        }
    }

    public static Builder newBuilder() {
        // Gets a fresh Builder through dynamicMethod, then merges in the default values.
        Builder builder = (Builder) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
        builder.mergeFrom(DEFAULT_INSTANCE);
        return builder;
    }

    static {
        // Created and frozen when the class loads, before newBuilder or the parser can use it.
        DEFAULT_INSTANCE = new MapOptions();
        DEFAULT_INSTANCE.makeImmutable();
    }
}

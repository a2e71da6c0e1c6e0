/*
 * Defines a settings message that holds one enum type, one fixed64 timestamp and six optional
 * embedded configuration messages, and reads and writes them in the protocol-buffer wire format.
 * Each field has a bit in bitField0 that records whether it is present. The getters return a
 * default instance when a message field is absent, so callers never get null. Values are set only
 * through the nested Builder, whose setters copy on write and then call the private setters here.
 * The generic machinery drives parsing, merging, initialization checks and parser creation through
 * dynamicMethod, which switches on the requested operation.
 */
package com.google.android.m4b.maps.config;

import com.google.android.m4b.maps.bw.CodedInputStream;
import com.google.android.m4b.maps.bw.CodedOutputStream;
import com.google.android.m4b.maps.bw.EnumLite;
import com.google.android.m4b.maps.bw.EnumLiteMap;
import com.google.android.m4b.maps.bw.ExtensionRegistryLite;
import com.google.android.m4b.maps.bw.GeneratedMessageLite;
import com.google.android.m4b.maps.bw.InvalidProtocolBufferException;
import com.google.android.m4b.maps.bw.MessageLiteOrBuilder;
import com.google.android.m4b.maps.bw.Parser;
import com.google.android.m4b.maps.tiles.WrapperMessage;

import java.io.IOException;
import java.io.InputStream;

public final class MapSettings extends GeneratedMessageLite<MapSettings, MapSettings.Builder> implements MessageLiteOrBuilder {
    /**
     * Shared empty prototype, made immutable in the static block below. It seeds parseFrom,
     * newBuilder and the lazily built parser, and dynamicMethod returns it as its non-null "yes"
     * answer.
     */
    private static final MapSettings DEFAULT_INSTANCE = new MapSettings();
    /**
     * Created on the first GET_PARSER request. It is volatile so the double-checked locking in
     * dynamicMethod publishes a fully constructed parser to other threads.
     */
    private static volatile Parser<MapSettings> PARSER;
    /**
     * Presence bits: 1 type, 2 timestamp, 4 prefetch, 8 viewport, 16 tileSettings, 32
     * imageryConfig, 64 paintParameters, 128 apiSettings. The bit order differs from the field
     * declaration order and from the wire field numbers.
     */
    private int bitField0;
    private MapsTileConfig tileSettings;
    private Flags imageryConfig;
    private CacheLevelConfig viewport;
    private TileBatch prefetch;
    /**
     * Serialized as fixed64, so it always takes eight bytes on the wire whatever its value.
     */
    private long timestamp;
    /**
     * Holds the raw enum number rather than a SettingsType, and getType maps it back.
     */
    private int type;
    private WrapperMessage paintParameters;
    private PhotoMetaConfig apiSettings;
    /**
     * Tri-state cache for IS_INITIALIZED: -1 means not yet computed, 1 means initialized and 0
     * means not initialized.
     */
    private byte memoizedIsInitialized = (byte) -1;

    /**
     * Every setter calls copyOnWrite before it touches instance, so the changes land on the
     * builder's own copy of the message and not on one it has already built.
     */
    public static final class Builder extends com.google.android.m4b.maps.bw.GeneratedMessageLite.Builder<MapSettings, Builder> implements MessageLiteOrBuilder {
        /**
         * Package-visible entry point used by dynamicMethod for NEW_BUILDER. The byte argument
         * only makes the signature distinct from the private constructor.
         */
        Builder(byte b) {
            this();
        }

        private Builder() {
            super(MapSettings.DEFAULT_INSTANCE);
        }

        public final Builder setType(SettingsType value) {
            copyOnWrite();
            this.instance.setType(value);
            return this;
        }

        public final Builder setTimestamp(long value) {
            copyOnWrite();
            this.instance.setTimestamp(value);
            return this;
        }

        /**
         * The sub-builder is built at once and only the resulting message is stored, not the
         * builder.
         */
        public final Builder setViewport(CacheLevelConfig.Builder builderForValue) {
            copyOnWrite();
            this.instance.setViewport(builderForValue);
            return this;
        }

        public final Builder setTileSettings(MapsTileConfig.Builder builderForValue) {
            copyOnWrite();
            this.instance.setTileSettings(builderForValue);
            return this;
        }

        public final Builder setImageryConfig(com.google.android.m4b.maps.config.Flags.Builder builderForValue) {
            copyOnWrite();
            this.instance.setImageryConfig(builderForValue);
            return this;
        }

        public final Builder setPaintParameters(WrapperMessage.WrapperMessageBuilder builderForValue) {
            copyOnWrite();
            this.instance.setPaintParameters(builderForValue);
            return this;
        }

        public final Builder setApiSettings(PhotoMetaConfig.PhotoMetaConfigBuilder builderForValue) {
            copyOnWrite();
            this.instance.setApiSettings(builderForValue);
            return this;
        }
    }

    /**
     * Enum numbers are sparse wire values (0, 5, 6, 8, 12, 37, 45), not ordinals, so getNumber
     * must be used for serialization and never ordinal().
     */
    public enum SettingsType implements EnumLite {
        UNKNOWN_TYPE(0),
        TILE_ZOOM_PROGRESSION(5),
        PREFETCHER_SETTINGS(6),
        VECTOR_MAPS(8),
        API(12),
        PAINT_PARAMETERS(37),
        IMAGERY_VIEWER(45);
        
        private static final EnumLiteMap<SettingsType> internalValueMap = new SettingsTypeConverter();
        private final int value;

        public final int getNumber() {
            return this.value;
        }

        /**
         * Maps a wire number back to a constant. Any unlisted value returns null; for example 7
         * gives null. Callers here treat null as unrecognised: getType falls back to UNKNOWN_TYPE,
         * and the parser keeps the raw value as an unknown field.
         */
        public static SettingsType forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN_TYPE;
                case 5:
                    return TILE_ZOOM_PROGRESSION;
                case 6:
                    return PREFETCHER_SETTINGS;
                case 8:
                    return VECTOR_MAPS;
                case 12:
                    return API;
                case 37:
                    return PAINT_PARAMETERS;
                case 45:
                    return IMAGERY_VIEWER;
                default:
                    return null;
            }
        }

        private SettingsType(int value) {
            this.value = value;
        }
    }

    private MapSettings() {
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public final boolean hasType() {
        return (this.bitField0 & 1) == 1;
    }

    /**
     * Unset and unrecognised numbers both come back as UNKNOWN_TYPE, so use hasType to tell
     * "absent" apart from an explicit 0.
     */
    public final SettingsType getType() {
        SettingsType result = SettingsType.forNumber(this.type);
        return result == null ? SettingsType.UNKNOWN_TYPE : result;
    }

    /**
     * A null argument is rejected before any state changes. Only the enum's number is stored, and
     * presence bit 1 is set.
     */
    private final void setType(SettingsType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 1;
        this.type = value.getNumber();
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 2) == 2;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Any long is accepted, including 0, and the value still counts as present once bit 2 is set.
     */
    private final void setTimestamp(long value) {
        this.bitField0 |= 2;
        this.timestamp = value;
    }

    public final boolean hasPrefetch() {
        return (this.bitField0 & 4) == 4;
    }

    /**
     * Never returns null: an absent message yields TileBatch's default instance. Use hasPrefetch
     * to see whether the field was actually set.
     */
    public final TileBatch getPrefetch() {
        return this.prefetch == null ? TileBatch.getDefaultInstance() : this.prefetch;
    }

    public final boolean hasViewport() {
        return (this.bitField0 & 8) == 8;
    }

    public final CacheLevelConfig getViewport() {
        return this.viewport == null ? CacheLevelConfig.getDefaultInstance() : this.viewport;
    }

    /**
     * The field is assigned before presence bit 8 is set. No null check is made here, so a null
     * builder fails on the build() call.
     */
    private final void setViewport(CacheLevelConfig.Builder builderForValue) {
        this.viewport = builderForValue.build();
        this.bitField0 |= 8;
    }

    public final boolean hasTileSettings() {
        return (this.bitField0 & 16) == 16;
    }

    public final MapsTileConfig getTileSettings() {
        return this.tileSettings == null ? MapsTileConfig.getDefaultInstance() : this.tileSettings;
    }

    /**
     * Stores the built message and marks presence bit 16.
     */
    private final void setTileSettings(MapsTileConfig.Builder builderForValue) {
        this.tileSettings = builderForValue.build();
        this.bitField0 |= 16;
    }

    public final boolean hasImageryConfig() {
        return (this.bitField0 & 32) == 32;
    }

    public final Flags getImageryConfig() {
        return this.imageryConfig == null ? Flags.getDefaultInstance() : this.imageryConfig;
    }

    private final void setImageryConfig(com.google.android.m4b.maps.config.Flags.Builder builderForValue) {
        this.imageryConfig = builderForValue.build();
        this.bitField0 |= 32;
    }

    public final boolean hasPaintParameters() {
        return (this.bitField0 & 64) == 64;
    }

    /**
     * Falls back to WrapperMessage's default instance when absent, as every message getter here
     * does.
     */
    public final WrapperMessage getPaintParameters() {
        return this.paintParameters == null ? WrapperMessage.getDefaultInstance() : this.paintParameters;
    }

    private final void setPaintParameters(WrapperMessage.WrapperMessageBuilder builderForValue) {
        this.paintParameters = builderForValue.build();
        this.bitField0 |= 64;
    }

    public final boolean hasApiSettings() {
        return (this.bitField0 & 128) == 128;
    }

    public final PhotoMetaConfig getApiSettings() {
        return this.apiSettings == null ? PhotoMetaConfig.getDefaultInstance() : this.apiSettings;
    }

    /**
     * Stores the built message and marks presence bit 128.
     */
    private final void setApiSettings(PhotoMetaConfig.PhotoMetaConfigBuilder builderForValue) {
        this.apiSettings = builderForValue.build();
        this.bitField0 |= 128;
    }

    /**
     * Writes only the fields whose presence bit is set, in ascending field number order 1, 2, 7,
     * 8, 10, 14, 39, 47, then any retained unknown fields. A message field that is present but
     * null is written as its type's default instance.
     */
    @Override
    public final void writeTo(CodedOutputStream output) {
        if ((this.bitField0 & 1) == 1) {
            // Field 1 is written as a varint enum using the stored raw number.
            output.writeEnum(1, this.type);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeFixed64(2, this.timestamp);
        }
        // Bit 4 governs prefetch, which goes out as field number 7.
        if ((this.bitField0 & 4) == 4) {
            TileBatch messageLite;
            int i = 7;
            if (this.prefetch == null) {
                messageLite = TileBatch.getDefaultInstance();
            } else {
                messageLite = this.prefetch;
            }
            output.writeMessage(i, messageLite);
        }
        if ((this.bitField0 & 8) == 8) {
            CacheLevelConfig messageLite2;
            int i2 = 8;
            if (this.viewport == null) {
                messageLite2 = CacheLevelConfig.getDefaultInstance();
            } else {
                messageLite2 = this.viewport;
            }
            output.writeMessage(i2, messageLite2);
        }
        if ((this.bitField0 & 16) == 16) {
            MapsTileConfig messageLite3;
            int i3 = 10;
            if (this.tileSettings == null) {
                messageLite3 = MapsTileConfig.getDefaultInstance();
            } else {
                messageLite3 = this.tileSettings;
            }
            output.writeMessage(i3, messageLite3);
        }
        if ((this.bitField0 & 32) == 32) {
            Flags messageLite4;
            int i4 = 14;
            if (this.imageryConfig == null) {
                messageLite4 = Flags.getDefaultInstance();
            } else {
                messageLite4 = this.imageryConfig;
            }
            output.writeMessage(i4, messageLite4);
        }
        if ((this.bitField0 & 64) == 64) {
            WrapperMessage messageLite5;
            int i5 = 39;
            if (this.paintParameters == null) {
                messageLite5 = WrapperMessage.getDefaultInstance();
            } else {
                messageLite5 = this.paintParameters;
            }
            output.writeMessage(i5, messageLite5);
        }
        if ((this.bitField0 & 128) == 128) {
            PhotoMetaConfig messageLite6;
            int i6 = 47;
            if (this.apiSettings == null) {
                messageLite6 = PhotoMetaConfig.getDefaultInstance();
            } else {
                messageLite6 = this.apiSettings;
            }
            output.writeMessage(i6, messageLite6);
        }
        // Fields that were not recognised during parsing are written back, so a parse-then-write
        // round trip keeps them.
        this.unknownFields.writeTo(output);
    }

    /**
     * Mirrors writeTo field by field and must stay in step with it. The result is cached in
     * memoizedSerializedSize, where -1 marks "not computed".
     */
    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0 & 1) == 1) {
            // The first present field initialises the sum; every later field adds to it.
            size = 0 + CodedOutputStream.computeEnumSize(1, this.type);
        }
        if ((this.bitField0 & 2) == 2) {
            // Field 2 costs nine bytes: tag 17 (2<<3|1) fits in one varint byte, plus the eight
            // fixed bytes.
            size += CodedOutputStream.computeFixed64Size(2, this.timestamp);
        }
        if ((this.bitField0 & 4) == 4) {
            TileBatch messageLite;
            int i = 7;
            if (this.prefetch == null) {
                messageLite = TileBatch.getDefaultInstance();
            } else {
                messageLite = this.prefetch;
            }
            size += CodedOutputStream.computeMessageSize(i, messageLite);
        }
        if ((this.bitField0 & 8) == 8) {
            CacheLevelConfig messageLite2;
            int i2 = 8;
            if (this.viewport == null) {
                messageLite2 = CacheLevelConfig.getDefaultInstance();
            } else {
                messageLite2 = this.viewport;
            }
            size += CodedOutputStream.computeMessageSize(i2, messageLite2);
        }
        if ((this.bitField0 & 16) == 16) {
            MapsTileConfig messageLite3;
            int i3 = 10;
            if (this.tileSettings == null) {
                messageLite3 = MapsTileConfig.getDefaultInstance();
            } else {
                messageLite3 = this.tileSettings;
            }
            size += CodedOutputStream.computeMessageSize(i3, messageLite3);
        }
        if ((this.bitField0 & 32) == 32) {
            Flags messageLite4;
            int i4 = 14;
            if (this.imageryConfig == null) {
                messageLite4 = Flags.getDefaultInstance();
            } else {
                messageLite4 = this.imageryConfig;
            }
            size += CodedOutputStream.computeMessageSize(i4, messageLite4);
        }
        if ((this.bitField0 & 64) == 64) {
            WrapperMessage messageLite5;
            int i5 = 39;
            if (this.paintParameters == null) {
                messageLite5 = WrapperMessage.getDefaultInstance();
            } else {
                messageLite5 = this.paintParameters;
            }
            // The tag for field 39 is 314 (39<<3|2), which exceeds 127 and so takes two varint
            // bytes, before the length prefix and the body.
            size += CodedOutputStream.computeMessageSize(i5, messageLite5);
        }
        if ((this.bitField0 & 128) == 128) {
            PhotoMetaConfig messageLite6;
            int i6 = 47;
            if (this.apiSettings == null) {
                messageLite6 = PhotoMetaConfig.getDefaultInstance();
            } else {
                messageLite6 = this.apiSettings;
            }
            size += CodedOutputStream.computeMessageSize(i6, messageLite6);
        }
        size += this.unknownFields.getSerializedSize();
        // Later calls return this cached value without recomputing, so it reflects the fields as
        // they were at the first call.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Parses a complete message from the stream through the library's generic routine, using the
     * default instance as the prototype.
     */
    public static MapSettings parseFrom(InputStream input) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * Asks the default instance for a fresh builder and merges the default into it, so it starts
     * with no fields present.
     */
    public static Builder newBuilder() {
        Builder builder = (Builder) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
        builder.mergeFrom(DEFAULT_INSTANCE);
        return builder;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Boolean shouldMemoize;
        boolean z2 = false;
        switch (method) {
            // A non-null return (the default instance) means initialized, and null means not. A
            // cached 1 or 0 short-circuits the checks.
            case IS_INITIALIZED:
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == (byte) 1) {
                    return DEFAULT_INSTANCE;
                }
                if (isInitialized == (byte) 0) {
                    return null;
                }
                // arg0 says whether to cache the outcome in memoizedIsInitialized.
                shouldMemoize = (Boolean) arg0;
                // Only prefetch and paintParameters are checked, and each only when its presence
                // bit is set; the other fields never make the message uninitialized.
                if ((this.bitField0 & 4) == 4) {
                    TileBatch prefetchMessage;
                    if (this.prefetch == null) {
                        prefetchMessage = TileBatch.getDefaultInstance();
                    } else {
                        prefetchMessage = this.prefetch;
                    }
                    if (!prefetchMessage.isInitialized()) {
                        if (shouldMemoize.booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                }
                if ((this.bitField0 & 64) == 64) {
                    WrapperMessage paintMessage;
                    if (this.paintParameters == null) {
                        paintMessage = WrapperMessage.getDefaultInstance();
                    } else {
                        paintMessage = this.paintParameters;
                    }
                    if (!paintMessage.isInitialized()) {
                        if (shouldMemoize.booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                }
                if (shouldMemoize.booleanValue()) {
                    this.memoizedIsInitialized = (byte) 1;
                }
                return DEFAULT_INSTANCE;
            // No per-instance work is needed to freeze this message, so nothing is done.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new MapSettings();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            // Combines other into this field by field under the given visitor. Scalars pass both
            // presence flags, while message fields pass only the two references.
            case VISIT:
                boolean z3;
                boolean z4;
                Visitor visitor = (Visitor) arg0;
                MapSettings other = (MapSettings) arg1;
                if ((this.bitField0 & 1) == 1) {
                    z3 = true;
                } else {
                    z3 = false;
                }
                // The arguments are this message's presence, this value, other's presence and
                // other's value, so the visitor can choose, for example, to take other's value
                // only when other has it.
                this.type = visitor.visitInt(z3, this.type, (other.bitField0 & 1) == 1, other.type);
                if ((this.bitField0 & 2) == 2) {
                    z3 = true;
                } else {
                    z3 = false;
                }
                long j = this.timestamp;
                if ((other.bitField0 & 2) == 2) {
                    z4 = true;
                } else {
                    z4 = false;
                }
                this.timestamp = visitor.visitLong(z3, j, z4, other.timestamp);
                this.prefetch = visitor.visitMessage(this.prefetch, other.prefetch);
                this.viewport = visitor.visitMessage(this.viewport, other.viewport);
                this.tileSettings = visitor.visitMessage(this.tileSettings, other.tileSettings);
                this.imageryConfig = visitor.visitMessage(this.imageryConfig, other.imageryConfig);
                this.paintParameters = visitor.visitMessage(this.paintParameters, other.paintParameters);
                this.apiSettings = visitor.visitMessage(this.apiSettings, other.apiSettings);
                // Only a merge combines presence bits. For example, this at 0b11 and other at
                // 0b1000 gives 0b1011.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            // Reads tag after tag until tag 0 (end of input) or until parseUnknownField declines a
            // tag, and merges each value into this message.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                while (!z2) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                z2 = true;
                                break;
                            // Tag 8 is field 1 with wire type 0 (varint).
                            case 8:
                                tag = input.readEnum();
                                // A number that SettingsType does not list, such as 7, is kept as
                                // an unknown varint for field 1. In that case type and bit 1 are
                                // left as they were.
                                if (SettingsType.forNumber(tag) == null) {
                                    super.mergeVarintField(1, tag);
                                    break;
                                }
                                this.bitField0 |= 1;
                                this.type = tag;
                                break;
                            // Tag 17 is field 2 with wire type 1, an eight-byte fixed64.
                            case 17:
                                this.bitField0 |= 2;
                                this.timestamp = input.readFixed64();
                                break;
                            // Tag 58 is field 7 (7<<3|2), a length-delimited message.
                            case 58:
                                TileBatch.Builder subBuilder = null;
                                // When prefetch is already present, the newly read message is
                                // merged into a builder seeded with the old one. Fields it sets
                                // replace the old values and the others are kept, instead of the
                                // whole message being replaced.
                                if ((this.bitField0 & 4) == 4) {
                                    subBuilder = (TileBatch.Builder) this.prefetch.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
                                    subBuilder.mergeFrom(this.prefetch);
                                }
                                this.prefetch = input.readMessage(TileBatch.getDefaultInstance(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.prefetch);
                                    this.prefetch = subBuilder.buildPartial();
                                }
                                this.bitField0 |= 4;
                                break;
                            // Tag 66 is field 8 (8<<3|2), the viewport message; it is merged the
                            // same way as prefetch.
                            case 66:
                                CacheLevelConfig.Builder subBuilder2 = null;
                                if ((this.bitField0 & 8) == 8) {
                                    subBuilder2 = (CacheLevelConfig.Builder) this.viewport.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
                                    subBuilder2.mergeFrom(this.viewport);
                                }
                                this.viewport = input.readMessage(CacheLevelConfig.getDefaultInstance(), extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(this.viewport);
                                    this.viewport = subBuilder2.buildPartial();
                                }
                                this.bitField0 |= 8;
                                break;
                            // Tag 82 is field 10 (10<<3|2), the tile settings.
                            case 82:
                                MapsTileConfig.Builder subBuilder3 = null;
                                if ((this.bitField0 & 16) == 16) {
                                    subBuilder3 = (MapsTileConfig.Builder) this.tileSettings.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
                                    subBuilder3.mergeFrom(this.tileSettings);
                                }
                                this.tileSettings = input.readMessage(MapsTileConfig.getDefaultInstance(), extensionRegistry);
                                if (subBuilder3 != null) {
                                    subBuilder3.mergeFrom(this.tileSettings);
                                    this.tileSettings = subBuilder3.buildPartial();
                                }
                                this.bitField0 |= 16;
                                break;
                            // Tag 114 is field 14 (14<<3|2), the imagery config.
                            case 114:
                                com.google.android.m4b.maps.config.Flags.Builder subBuilder4 = null;
                                if ((this.bitField0 & 32) == 32) {
                                    subBuilder4 = (com.google.android.m4b.maps.config.Flags.Builder) this.imageryConfig.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
                                    subBuilder4.mergeFrom(this.imageryConfig);
                                }
                                this.imageryConfig = input.readMessage(Flags.getDefaultInstance(), extensionRegistry);
                                if (subBuilder4 != null) {
                                    subBuilder4.mergeFrom(this.imageryConfig);
                                    this.imageryConfig = subBuilder4.buildPartial();
                                }
                                this.bitField0 |= 32;
                                break;
                            // Tag 314 is field 39 (39<<3|2), the paint parameters.
                            case 314:
                                WrapperMessage.WrapperMessageBuilder subBuilder5 = null;
                                if ((this.bitField0 & 64) == 64) {
                                    subBuilder5 = (WrapperMessage.WrapperMessageBuilder) this.paintParameters.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
                                    subBuilder5.mergeFrom(this.paintParameters);
                                }
                                this.paintParameters = input.readMessage(WrapperMessage.getDefaultInstance(), extensionRegistry);
                                if (subBuilder5 != null) {
                                    subBuilder5.mergeFrom(this.paintParameters);
                                    this.paintParameters = subBuilder5.buildPartial();
                                }
                                this.bitField0 |= 64;
                                break;
                            // Tag 378 is field 47 (47<<3|2), the API settings.
                            case 378:
                                PhotoMetaConfig.PhotoMetaConfigBuilder subBuilder6 = null;
                                if ((this.bitField0 & 128) == 128) {
                                    subBuilder6 = (PhotoMetaConfig.PhotoMetaConfigBuilder) this.apiSettings.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
                                    subBuilder6.mergeFrom(this.apiSettings);
                                }
                                this.apiSettings = input.readMessage(PhotoMetaConfig.getDefaultInstance(), extensionRegistry);
                                if (subBuilder6 != null) {
                                    subBuilder6.mergeFrom(this.apiSettings);
                                    this.apiSettings = subBuilder6.buildPartial();
                                }
                                this.bitField0 |= 128;
                                break;
                            default:
                                // An unrecognised tag is stored in unknownFields. A false return
                                // stops the loop without an error.
                                if (parseUnknownField(tag, input)) {
                                    break;
                                }
                                z2 = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown unchecked, with the partly filled message
                        // attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException
                        // so callers see a single error type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // falls through: parsing ends by returning the default instance
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the first read skips the lock once the parser exists, and
            // the second read inside the lock stops two threads from each creating one.
            case GET_PARSER:
                Parser<MapSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (MapSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.android.m4b.maps.bw.d<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other operation is not supported by this message.
                throw new UnsupportedOperationException();
        }
    }

    public static MapSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

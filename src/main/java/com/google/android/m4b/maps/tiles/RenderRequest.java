/*
 * Describes a render request made of two repeated message lists, tiles and layers, plus an
 * optional sourceInfo, an outputType number and imageOptions. Writing, sizing, parsing, merging
 * and checking all go through the dispatch method a(method, o, o2). Bits 0x1, 0x2 and 0x4 of
 * bitField0 record whether sourceInfo, outputType and imageOptions are present: the private
 * setters set these bits, clearImageOptions drops 0x4, and the writer and size code emit a
 * singular field only when its bit is on, while each list entry is emitted in list order. Callers
 * change instances through Builder, whose methods forward to the private mutators of the message
 * it holds, and the OutputType enum limits which outputType numbers the parser keeps.
 */
package com.google.android.m4b.maps.tiles;

import com.google.android.m4b.maps.bw.ae;
import com.google.android.m4b.maps.bw.af;
import com.google.android.m4b.maps.bw.aj;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;

import java.io.IOException;

public final class RenderRequest extends com.google.android.m4b.maps.bw.aa<RenderRequest, RenderRequest.Builder> implements at {
    /**
     * Entries are written as field 1, and each one must pass its own x() check for this message to
     * pass the initialization check.
     */
    private aj<DetailHolder> tiles;
    /**
     * Entries are written as field 2 and, unlike tiles, take no part in the initialization check.
     */
    private aj<MapViewConfig> layers;
    private int bitField0;
    private SourceInfo sourceInfo;
    /**
     * Holds the raw number from OutputType.getNumber() (0 or 5) rather than the enum constant, and
     * counts as present only while bit 0x2 is set.
     */
    private int outputType;
    private TileImageOptions imageOptions;
    private byte memoizedIsInitialized;
    private static final RenderRequest DEFAULT_INSTANCE;
    private static volatile aw<RenderRequest> PARSER;

    /**
     * Rejects null. When tiles.a() is false the list is first replaced by tiles.d(n), where n is
     * 10 for an empty list and otherwise twice the current size, so 3 entries give 6.
     */
    private void addTiles(DetailHolder detailHolder) {
        if (detailHolder == null) {
            throw new NullPointerException();
        }
        if (!tiles.a()) {
            tiles = tiles.d(tiles.size() == 0 ? 10 : tiles.size() * 2);
        }
        tiles.add(detailHolder);
    }

    private void addLayers(MapViewConfig mapViewConfig) {
        if (mapViewConfig == null) {
            throw new NullPointerException();
        }
        if (!layers.a()) {
            layers = layers.d(layers.size() == 0 ? 10 : layers.size() * 2);
        }
        layers.add(mapViewConfig);
    }

    public final boolean hasSourceInfo() {
        return (bitField0 & 0x1) == 1;
    }

    public final SourceInfo getSourceInfo() {
        return sourceInfo == null ? SourceInfo.getDefaultInstance() : sourceInfo;
    }

    private void setSourceInfo(SourceInfo sourceInfo) {
        if (sourceInfo == null) {
            throw new NullPointerException();
        }
        this.sourceInfo = sourceInfo;
        bitField0 |= 0x1;
    }

    private void setOutputType(OutputType outputType) {
        if (outputType == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x2;
        // Only the enum's number is kept, so OUTPUT_COPYRIGHTS stores 5.
        this.outputType = outputType.getNumber();
    }

    public final TileImageOptions getImageOptions() {
        return imageOptions == null ? TileImageOptions.getDefaultInstance() : imageOptions;
    }

    private void setImageOptions(TileImageOptions tileImageOptions) {
        if (tileImageOptions == null) {
            throw new NullPointerException();
        }
        imageOptions = tileImageOptions;
        bitField0 |= 0x4;
    }

    private void clearImageOptions() {
        imageOptions = null;
        // -5 is ~4 in two's complement, so this clears only the 0x4 bit and keeps the bits for
        // sourceInfo and outputType.
        bitField0 &= -5;
    }

    @Override
    public final void a(com.google.android.m4b.maps.bw.u output) {
        // Fields go out in ascending number: every tile as field 1, every layer as field 2, then
        // fields 3, 4 and 5 when their bits are set, and c_3 last.
        for (int i = 0; i < tiles.size(); ++i) {
            output.a(1, tiles.get(i));
        }
        for (int i = 0; i < layers.size(); ++i) {
            output.a(2, layers.get(i));
        }
        if ((bitField0 & 0x1) == 1) {
            output.a(3, this.sourceInfo == null ? SourceInfo.getDefaultInstance() : this.sourceInfo);
        }
        if ((bitField0 & 0x2) == 2) {
            output.b(4, outputType);
        }
        if ((bitField0 & 0x4) == 4) {
            output.a(5, this.imageOptions == null ? TileImageOptions.getDefaultInstance() : this.imageOptions);
        }
        this.c_3.a(output);
    }

    @Override
    public final int b() {
        // A d_3 of -1 means the size is unknown; the first call sums every list entry, each set
        // singular field and c_3.e(), then stores the total for later calls.
        int n = this.d_3;
        if (n == -1) {
            n = 0;
            for (int i = 0; i < tiles.size(); ++i) {
                n += com.google.android.m4b.maps.bw.u.b(1, tiles.get(i));
            }
            for (int i = 0; i < layers.size(); ++i) {
                n += com.google.android.m4b.maps.bw.u.b(2, layers.get(i));
            }
            if ((bitField0 & 0x1) == 1) {
                n += com.google.android.m4b.maps.bw.u.b(3, this.sourceInfo == null ? SourceInfo.getDefaultInstance() : this.sourceInfo);
            }
            if ((bitField0 & 0x2) == 2) {
                n += com.google.android.m4b.maps.bw.u.k(4, outputType);
            }
            if ((bitField0 & 0x4) == 4) {
                n += com.google.android.m4b.maps.bw.u.b(5, this.imageOptions == null ? TileImageOptions.getDefaultInstance() : this.imageOptions);
            }
            n += this.c_3.e();
            this.d_3 = n;
        }
        return n;
    }

    /**
     * Takes a Builder from the default instance's NEW_BUILDER case, seeds it with the default
     * instance, then passes renderRequest to the builder's a and returns that result.
     */
    public static Builder newBuilder(RenderRequest renderRequest) {
        RenderRequest defaultInstance = DEFAULT_INSTANCE;
        com.google.android.m4b.maps.bw.aa.a builder = (com.google.android.m4b.maps.bw.aa.a) defaultInstance.a(com.google.android.m4b.maps.bw.aa.g.NEW_BUILDER,
                null, null);
        builder.a(defaultInstance);
        return ((Builder) builder).a(renderRequest);
    }

    @Override
    protected final Object a(com.google.android.m4b.maps.bw.aa.g method, Object o, Object o2) {
        switch (method.ordinal()) {
            case 0: {
                // Initialization check, memoized when requested
                byte memoizedIsInitialized = this.memoizedIsInitialized;
                if (memoizedIsInitialized == 1) {
                    return RenderRequest.DEFAULT_INSTANCE;
                }
                if (memoizedIsInitialized == 0) {
                    return null;
                }
                final boolean booleanValue = (boolean)o;
                // Tiles are checked in list order and the first failure ends the check. A set
                // sourceInfo is checked next, while layers and imageOptions take no part.
                for (int i = 0; i < tiles.size(); ++i) {
                    if (!tiles.get(i).x()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                }
                if ((bitField0 & 0x1) == 0x1 && !(this.sourceInfo == null ? SourceInfo.getDefaultInstance() : this.sourceInfo).x()) {
                    if (booleanValue) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (booleanValue) {
                    this.memoizedIsInitialized = 1;
                }
                return RenderRequest.DEFAULT_INSTANCE;
            }
            case 1: {
                // Merges the fields of another instance through the visitor
                final com.google.android.m4b.maps.bw.aa.h visitor = (com.google.android.m4b.maps.bw.aa.h)o;
                final RenderRequest renderRequest = (RenderRequest)o2;
                this.tiles = visitor.a(tiles, renderRequest.tiles);
                this.layers = visitor.a(layers, renderRequest.layers);
                this.sourceInfo = visitor.a(this.sourceInfo, renderRequest.sourceInfo);
                // The visitor receives both presence flags along with the two numbers, because 0
                // is both OUTPUT_IMAGE and the value of an unset field.
                this.outputType = visitor.a((bitField0 & 0x2) == 0x2, this.outputType, (renderRequest.bitField0 & 0x2) == 0x2, renderRequest.outputType);
                this.imageOptions = visitor.a(this.imageOptions, renderRequest.imageOptions);
                if (visitor == com.google.android.m4b.maps.bw.aa.f.a) {
                    bitField0 |= renderRequest.bitField0;
                }
                return this;
            }
            case 2: {
                // Reads fields from the input until its end
                final com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q)o;
                final com.google.android.m4b.maps.bw.w registry = (com.google.android.m4b.maps.bw.w)o2;
                boolean done = false;
                while (!done) {
                    try {
                        final int tag = input.a();
                        switch (tag) {
                            case 0: {
                                done = true;
                                continue;
                            }
                            // Tag 10 is (1 << 3) | 2, one tiles entry; each occurrence is
                            // appended, using the same growth rule as addTiles.
                            case 10: {
                                if (!tiles.a()) {
                                    tiles = tiles.d((tiles.size() == 0) ? 10 : (tiles.size() * 2));
                                }
                                tiles.add(input.a(DetailHolder.getDefaultInstance(), registry));
                                continue;
                            }
                            // Tag 18 is (2 << 3) | 2, one layers entry, appended the same way as a
                            // tile.
                            case 18: {
                                if (!layers.a()) {
                                    layers = layers.d((layers.size() == 0) ? 10 : (layers.size() * 2));
                                }
                                layers.add(input.a(MapViewConfig.getDefaultInstance(), registry));
                                continue;
                            }
                            // Tag 26 is (3 << 3) | 2. When sourceInfo is already present, a
                            // builder seeded with the current value receives the newly parsed one,
                            // and its e() result becomes the field.
                            case 26: {
                                SourceInfo.Builder builder;
                                if ((bitField0 & 0x1) == 0x1) {
                                    SourceInfo current = this.sourceInfo;
                                    com.google.android.m4b.maps.bw.aa.a currentBuilder = (com.google.android.m4b.maps.bw.aa.a) current.a(com.google.android.m4b.maps.bw.aa.g.NEW_BUILDER,
                                            null, null);
                                    currentBuilder.a(current);
                                    builder = (SourceInfo.Builder) currentBuilder;
                                }
                                else {
                                    builder = null;
                                }
                                this.sourceInfo = input.a(SourceInfo.getDefaultInstance(), registry);
                                if (builder != null) {
                                    builder.a(this.sourceInfo);
                                    this.sourceInfo = builder.e();
                                }
                                bitField0 |= 0x1;
                                continue;
                            }
                            // Tag 32 is (4 << 3) | 0, a varint. A number OutputType does not know,
                            // such as 3, goes to super.a(4, 3), and outputType and bit 0x2 keep
                            // their earlier values.
                            case 32: {
                                final int value = input.m();
                                if (OutputType.forNumber(value) == null) {
                                    super.a(4, value);
                                    continue;
                                }
                                bitField0 |= 0x2;
                                this.outputType = value;
                                continue;
                            }
                            // Tag 42 is (5 << 3) | 2. imageOptions is combined with an existing
                            // value through a builder, in the same way as sourceInfo.
                            case 42: {
                                TileImageOptions.Builder builder2;
                                if ((bitField0 & 0x4) == 0x4) {
                                    TileImageOptions current = this.imageOptions;
                                    com.google.android.m4b.maps.bw.aa.a currentBuilder = (com.google.android.m4b.maps.bw.aa.a) current.a(com.google.android.m4b.maps.bw.aa.g.NEW_BUILDER,
                                            null, null);
                                    currentBuilder.a(current);
                                    builder2 = (TileImageOptions.Builder) currentBuilder;
                                }
                                else {
                                    builder2 = null;
                                }
                                this.imageOptions = input.a(TileImageOptions.getDefaultInstance(), registry);
                                if (builder2 != null) {
                                    builder2.a(this.imageOptions);
                                    this.imageOptions = builder2.e();
                                }
                                bitField0 |= 0x4;
                                continue;
                            }
                            default: {
                                // Unmatched tags go to a(tag, input), and a false return ends
                                // parsing just as tag 0 does.
                                if (!a(tag, input)) {
                                    done = true;
                                }
                                continue;
                            }
                        }
                    }
                    catch (ak ex) {
                        // Parse failures are rethrown unchecked; an IOException is first wrapped
                        // in an ak that carries its message.
                        throw new RuntimeException(ex.a(this));
                    }
                    catch (IOException ex) {
                        throw new RuntimeException(new ak(ex.getMessage()).a(this));
                    }
                }
                // After reading, falls through to return the default instance
            }
            case 6: {
                return RenderRequest.DEFAULT_INSTANCE;
            }
            case 3: {
                // Makes the repeated fields immutable
                tiles.b();
                layers.b();
                return null;
            }
            case 4: {
                return new RenderRequest();
            }
            case 5: {
                return new Builder((byte) 0);
            }
            case 7: {
                // Double-checked creation guarded by the class lock and the volatile field, so at
                // most one parser is created.
                if (RenderRequest.PARSER == null) {
                    synchronized (RenderRequest.class) {
                        if (RenderRequest.PARSER == null) {
                            RenderRequest.PARSER = new com.google.android.m4b.maps.bw.d<>(RenderRequest.DEFAULT_INSTANCE);
                        }
                    }
                }
                return RenderRequest.PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new RenderRequest();
        DEFAULT_INSTANCE.w();
    }

    private RenderRequest() {
        memoizedIsInitialized = -1;
        // Both lists start from B(), and the add paths swap them for d(n) whenever a() reports
        // false.
        tiles = B();
        layers = B();
    }

    public static RenderRequest getDefaultInstance() {
        return RenderRequest.DEFAULT_INSTANCE;
    }

    /**
     * The numbers are sparse: only 0 and 5 are defined, and forNumber returns null for every other
     * value, which is how the parser decides to set a number aside.
     */
    public enum OutputType implements ae {
        OUTPUT_IMAGE(0), 
        OUTPUT_COPYRIGHTS(5);

        private static final af<OutputType> converter;
        private final int value;

        public final int getNumber() {
            return value;
        }

        public static OutputType forNumber(final int n) {
            switch (n) {
                case 0: {
                    return OUTPUT_IMAGE;
                }
                case 5: {
                    return OUTPUT_COPYRIGHTS;
                }
                default: {
                    return null;
                }
            }
        }

        static {
            converter = new OutputTypeConverter();
        }

        private OutputType(final int value) {
            this.value = value;
        }
    }

    /**
     * Each mutator calls d() before forwarding to the matching private method of the message held
     * in a_4, then returns this so calls can be chained.
     */
    public static final class Builder extends com.google.android.m4b.maps.bw.aa.a<RenderRequest, Builder> implements at {
        private Builder() {
            super(RenderRequest.DEFAULT_INSTANCE);
        }

        public Builder addTiles(final DetailHolder detailHolder) {
            d();
            a_4.addTiles(detailHolder);
            return this;
        }

        public Builder addLayers(final MapViewConfig mapViewConfig) {
            d();
            a_4.addLayers(mapViewConfig);
            return this;
        }

        public Builder setSourceInfo(final SourceInfo sourceInfo) {
            d();
            a_4.setSourceInfo(sourceInfo);
            return this;
        }

        public Builder setOutputType(final OutputType outputType) {
            d();
            a_4.setOutputType(outputType);
            return this;
        }

        /**
         * Reads without calling d() and, like the message's own getter, never returns null.
         */
        public TileImageOptions getImageOptions() {
            return a_4.getImageOptions();
        }

        public Builder setImageOptions(final TileImageOptions tileImageOptions) {
            d();
            a_4.setImageOptions(tileImageOptions);
            return this;
        }

        /**
         * Clears both the field and its 0x4 bit, so later writes and size calls skip field 5.
         */
        public Builder clearImageOptions() {
            d();
            a_4.clearImageOptions();
            return this;
        }

        Builder(final byte b) {
            this();
        }
    }
}

/*
 * Holds an optional mapSource number and a repeated list of MapStyle entries called details, with
 * writing, sizing, parsing, merging and checking done through the dispatch method a(method, o,
 * o2). Bit 0x1 of bitField0 marks mapSource as present: it is written as field 5 only when that
 * bit is set, and the details entries follow as field 12. The parser keeps mapSource only for the
 * numbers SourceType recognizes, 0 and 322, and appends each details entry it reads. Builders come
 * from newBuilder, either seeded from the default instance alone or also given an existing
 * instance, and they add entries through addDetails.
 */
package com.google.android.m4b.maps.tiles;

import com.google.android.m4b.maps.bw.ae;
import com.google.android.m4b.maps.bw.af;
import com.google.android.m4b.maps.bw.aj;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;

import java.io.IOException;

public final class SourceInfo extends com.google.android.m4b.maps.bw.aa<SourceInfo, SourceInfo.Builder> implements at {
    /**
     * Every entry must pass its own x() check for the initialization check to pass, and an empty
     * list passes.
     */
    private aj<MapStyle> details;
    private int bitField0;
    /**
     * Holds 0 until set, and 0 is also MAP_SOURCE_UNKNOWN's number, so only bit 0x1 separates an
     * explicit unknown from an absent field.
     */
    private int mapSource;
    private byte memoizedIsInitialized;
    private static final SourceInfo DEFAULT_INSTANCE;
    private static volatile aw<SourceInfo> PARSER;

    /**
     * Rejects null. When details.a() is false the list is replaced by details.d(n) before adding,
     * where n is 10 for an empty list or double the size, so 5 entries give 10.
     */
    private void addDetails(MapStyle mapStyle) {
        if (mapStyle == null) {
            throw new NullPointerException();
        }
        if (!details.a()) {
            details = details.d((details.size() == 0) ? 10 : (details.size() * 2));
        }
        details.add(mapStyle);
    }

    @Override
    public final void a(final com.google.android.m4b.maps.bw.u output) {
        // mapSource (field 5) is written before details (field 12), so the output follows
        // ascending field numbers even though the list field is declared first.
        if ((bitField0 & 0x1) == 1) {
            output.b(5, mapSource);
        }
        for (int i = 0; i < details.size(); ++i) {
            output.a(12, details.get(i));
        }
        this.c_3.a(output);
    }

    @Override
    public final int b() {
        // A d_3 of -1 means the size is unknown; the first call sums field 5 when set, every
        // details entry and c_3.e(), then caches the total.
        int n = this.d_3;
        if (n == -1) {
            n = 0;
            if ((bitField0 & 0x1) == 1) {
                n += com.google.android.m4b.maps.bw.u.k(5, mapSource);
            }
            for (int i = 0; i < details.size(); ++i) {
                n += com.google.android.m4b.maps.bw.u.b(12, details.get(i));
            }
            n += this.c_3.e();
            this.d_3 = n;
        }
        return n;
    }

    /**
     * Obtains a builder from the default instance's NEW_BUILDER case and seeds it with the default
     * instance; the overload below also passes sourceInfo to the builder's a.
     */
    public static Builder newBuilder() {
        SourceInfo defaultInstance = DEFAULT_INSTANCE;
        com.google.android.m4b.maps.bw.aa.a builder = (com.google.android.m4b.maps.bw.aa.a) defaultInstance.a(com.google.android.m4b.maps.bw.aa.g.NEW_BUILDER,
                null, null);
        builder.a(defaultInstance);
        return (Builder) builder;
    }

    public static Builder newBuilder(final SourceInfo sourceInfo) {
        SourceInfo defaultInstance = DEFAULT_INSTANCE;
        com.google.android.m4b.maps.bw.aa.a builder = (com.google.android.m4b.maps.bw.aa.a) defaultInstance.a(com.google.android.m4b.maps.bw.aa.g.NEW_BUILDER,
                null, null);
        builder.a(defaultInstance);
        return ((Builder) builder).a(sourceInfo);
    }

    @Override
    protected final Object a(final com.google.android.m4b.maps.bw.aa.g method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            case 0: {
                // Initialization check, memoized when requested
                final byte memoizedIsInitialized = this.memoizedIsInitialized;
                if (memoizedIsInitialized == 1) {
                    return SourceInfo.DEFAULT_INSTANCE;
                }
                if (memoizedIsInitialized == 0) {
                    return null;
                }
                final boolean booleanValue = (boolean)o;
                // Only details are checked, so mapSource cannot fail the check whether set or not;
                // the result is cached only when the argument is true.
                for (int i = 0; i < details.size(); ++i) {
                    if (!details.get(i).x()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                }
                if (booleanValue) {
                    this.memoizedIsInitialized = 1;
                }
                return SourceInfo.DEFAULT_INSTANCE;
            }
            case 1: {
                // Merges the fields of another instance through the visitor
                final com.google.android.m4b.maps.bw.aa.h visitor = (com.google.android.m4b.maps.bw.aa.h)o;
                final SourceInfo sourceInfo = (SourceInfo)o2;
                // The visitor receives both presence flags along with the two numbers, because 0
                // is a legal value as well as the unset one.
                this.mapSource = visitor.a((bitField0 & 0x1) == 0x1, this.mapSource, (sourceInfo.bitField0 & 0x1) == 0x1, sourceInfo.mapSource);
                this.details = visitor.a(details, sourceInfo.details);
                if (visitor == com.google.android.m4b.maps.bw.aa.f.a) {
                    bitField0 |= sourceInfo.bitField0;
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
                            default: {
                                // Unmatched tags go to a(tag, input), and a false return ends the
                                // loop just as tag 0 does.
                                if (!a(tag, input)) {
                                    done = true;
                                    continue;
                                }
                                continue;
                            }
                            case 0: {
                                done = true;
                                continue;
                            }
                            // Tag 40 is (5 << 3) | 0, a varint. An unrecognized number, such as 7,
                            // goes to super.a(5, 7), and mapSource and bit 0x1 keep their earlier
                            // values.
                            case 40: {
                                final int value = input.m();
                                if (SourceType.forNumber(value) == null) {
                                    super.a(5, value);
                                    continue;
                                }
                                bitField0 |= 0x1;
                                mapSource = value;
                                continue;
                            }
                            // Tag 98 is (12 << 3) | 2; each occurrence appends one MapStyle, using
                            // the same growth rule as addDetails.
                            case 98: {
                                if (!details.a()) {
                                    details = details.d((details.size() == 0) ? 10 : (details.size() * 2));
                                }
                                details.add(input.a(MapStyle.getDefaultInstance(), registry));
                                continue;
                            }
                        }
                    }
                    catch (ak ex) {
                        // Parse failures are rethrown unchecked; an IOException is first wrapped
                        // in an ak carrying its message.
                        throw new RuntimeException(ex.a(this));
                    }
                    catch (IOException ex) {
                        throw new RuntimeException(new ak(ex.getMessage()).a(this));
                    }
                }
                // After reading, falls through to return the default instance
            }
            case 6: {
                return SourceInfo.DEFAULT_INSTANCE;
            }
            case 3: {
                // Makes the repeated field immutable
                details.b();
                return null;
            }
            case 4: {
                return new SourceInfo();
            }
            case 5: {
                return new Builder((byte) 0);
            }
            case 7: {
                // Double-checked creation under the class lock, with the volatile field making
                // sure other threads see the finished parser.
                if (SourceInfo.PARSER == null) {
                    synchronized (SourceInfo.class) {
                        if (SourceInfo.PARSER == null) {
                            SourceInfo.PARSER = new com.google.android.m4b.maps.bw.d<SourceInfo>(SourceInfo.DEFAULT_INSTANCE);
                        }
                    }
                }
                return SourceInfo.PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new SourceInfo();
        DEFAULT_INSTANCE.w();
    }

    private SourceInfo() {
        memoizedIsInitialized = -1;
        // details starts from B(), and the add paths replace it with d(n) whenever a() reports
        // false.
        details = B();
    }

    public static SourceInfo getDefaultInstance() {
        return SourceInfo.DEFAULT_INSTANCE;
    }

    public enum SourceType implements ae {
        MAP_SOURCE_UNKNOWN(0), 
        MAP_SOURCE_ANDROID_API_V2(322);

        private static final af<SourceType> converter;
        private final int value;

        /**
         * Only 0 and 322 map to constants; any other number gives null, which tells the parser to
         * set the value aside.
         */
        public static SourceType forNumber(final int n) {
            switch (n) {
                case 0: {
                    return SourceType.MAP_SOURCE_UNKNOWN;
                }
                case 322: {
                    return SourceType.MAP_SOURCE_ANDROID_API_V2;
                }
                default: {
                    return null;
                }
            }
        }

        static {
            converter = new SourceTypeConverter();
        }

        private SourceType(final int value) {
            this.value = value;
        }
    }

    /**
     * addDetails calls d() before forwarding to the held message's private addDetails, which
     * throws NullPointerException on null; the byte constructor lets case 5 of the dispatch method
     * create a builder.
     */
    public static final class Builder extends com.google.android.m4b.maps.bw.aa.a<SourceInfo, Builder> implements at {
        public Builder addDetails(final MapStyle mapStyle) {
            d();
            a_4.addDetails(mapStyle);
            return this;
        }

        private Builder() {
            super(SourceInfo.DEFAULT_INSTANCE);
        }

        Builder(final byte b) {
            this();
        }
    }
}

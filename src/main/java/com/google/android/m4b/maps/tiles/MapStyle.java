/*
 * Holds a map style message with a styler number and a repeated list of key/value style entries,
 * and reads and writes both in a tagged binary wire layout. Outside code sets fields through the
 * builders, whose setters forward to private setters that update a presence bit together with the
 * value. The dispatch method a(aa.g, ...) picks its behaviour from the ordinal of its first
 * argument: initialization check, field merging, stream parsing, parser creation, and instance or
 * builder creation. Serialization and size computation both consult the presence bits, so a field
 * whose bit is clear is neither written nor counted.
 */
package com.google.android.m4b.maps.tiles;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.ae;
import com.google.android.m4b.maps.bw.af;
import com.google.android.m4b.maps.bw.aj;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;

import java.io.IOException;

/**
 * What to include in a map style: styler identifiers and entries.
 */
public final class MapStyle extends aa<MapStyle, MapStyle.MapStyleBuilder> implements at {
    /**
     * Created lazily by the dispatch method's parser case; volatile so the double-checked locking
     * there publishes a fully built object to other threads.
     */
    private static volatile aw<MapStyle> PARSER;
    /**
     * Shared instance returned from several dispatch cases and used as the builders' starting
     * point; its styleType is 37 and its entries list is whatever B() returns.
     */
    private static final MapStyle DEFAULT_INSTANCE = new MapStyle();
    /**
     * Bit 1 records that styleType was set or parsed; entries has no bit, and its presence is
     * judged by list size in a(u) and b().
     */
    private int presenceBits;
    /**
     * Three states: -1 not yet checked, 1 known initialized, 0 known uninitialized; only the
     * initialization case writes it, and only when asked to memoize.
     */
    private byte memoizedInitialized = -1;
    /**
     * Default 37 is STYLER_API's number, so an unset styler reads as STYLER_API; the field holds
     * the raw wire number, not the enum.
     */
    private int styleType = 37;
    private aj<StyleEntry> entries = B();

    static {
        DEFAULT_INSTANCE.w();
    }

    /**
     * The wire numbers are not in declaration order, so lookups go through forNumber rather than
     * ordinal().
     */
    public enum StylerType implements ae {
        STYLER_API(37),
        STYLER_CUSTOM_MAP_API(26),
        STYLER_LEGEND(68),
        STYLER_SATELLITE(4),
        STYLER_TERRAIN(5);

        private static final af<StylerType> internalValueMap = new StylerTypeMap();
        private final int number;

        // wire number of this styler
        public final int a() {
            return this.number;
        }

        /**
         * Maps a wire number back to its constant, e.g. 26 gives STYLER_CUSTOM_MAP_API; any
         * unlisted number such as 6 gives null, which the parser treats as unknown.
         */
        public static StylerType forNumber(int value) {
            switch (value) {
                case 4:
                    return STYLER_SATELLITE;
                case 5:
                    return STYLER_TERRAIN;
                case 37:
                    return STYLER_API;
                case 68:
                    return STYLER_LEGEND;
                case 26:
                    return STYLER_CUSTOM_MAP_API;
                default:
                    return null;
            }
        }

        private StylerType(int value) {
            this.number = value;
        }
    }

    /**
     * A single key/value string pair; key is bit 1 and value bit 2 of presenceBits, and only the
     * key is required for the entry to pass the initialization check.
     */
    public static final class StyleEntry extends aa<StyleEntry, StyleEntry.StyleEntryBuilder> implements at {
        private static volatile aw<StyleEntry> PARSER;
        private static final StyleEntry DEFAULT_INSTANCE = new StyleEntry();
        private int presenceBits;
        private byte memoizedInitialized = -1;
        private String key = "";
        private String value = "";

        static {
            DEFAULT_INSTANCE.w();
        }

        /**
         * Each setter calls d() before writing to a_4 and returns the builder so calls can be
         * chained; a null argument reaches the private setter and throws NullPointerException.
         */
        public static final class StyleEntryBuilder extends aa.a<StyleEntry, StyleEntryBuilder> implements at {
            /**
             * The byte argument is ignored; the dispatch method's builder case passes 0 to reach
             * the private constructor.
             */
            StyleEntryBuilder(byte b) {
                this();
            }

            private StyleEntryBuilder() {
                super(StyleEntry.DEFAULT_INSTANCE);
            }

            public final StyleEntryBuilder setKey(String key) {
                d();
                this.a_4.setKey(key);
                return this;
            }

            public final StyleEntryBuilder setValue(String value) {
                d();
                this.a_4.setValue(value);
                return this;
            }
        }

        @Override
        protected final Object a(aa.g methodToInvoke, Object arg0, Object arg1) {
            Object obj = null;
            boolean z = true;
            switch (methodToInvoke.ordinal()) {
                case 0: {
                    // initialization check, memoized when asked to
                    byte isInitialized = this.memoizedInitialized;
                    // A memoized 1 returns a non-null result without re-checking; a memoized 0
                    // skips both branches and leaves the result null.
                    if (isInitialized == (byte) 1) {
                        obj = DEFAULT_INSTANCE;
                    } else if (isInitialized != (byte) 0) {
                        boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                        // The key's presence bit is the only requirement; e.g. an entry with only
                        // value set (presenceBits 2) fails and yields null.
                        if ((this.presenceBits & 1) != 1) {
                            z = false;
                        }
                        if (!z) {
                            if (shouldMemoize) {
                                this.memoizedInitialized = (byte) 0;
                            }
                        } else if (shouldMemoize) {
                            this.memoizedInitialized = (byte) 1;
                            obj = DEFAULT_INSTANCE;
                        } else {
                            obj = DEFAULT_INSTANCE;
                        }
                    }
                    return obj;
                }
                case 1: {
                    // merge fields through the visitor
                    aa.h visitor = (aa.h) arg0;
                    StyleEntry other = (StyleEntry) arg1;
                    // For each field the visitor receives both presence flags and both values, and
                    // its result replaces this object's field.
                    this.key = visitor.a((this.presenceBits & 1) == 1, this.key, (other.presenceBits & 1) == 1, other.key);
                    this.value = visitor.a((this.presenceBits & 2) == 2, this.value, (other.presenceBits & 2) == 2, other.value);
                    // Presence bits are merged only for this particular visitor; with any other
                    // visitor the bits stay as they were.
                    if (visitor == aa.f.a) {
                        this.presenceBits |= other.presenceBits;
                    }
                    return this;
                }
                case 2: {
                    // parse fields from the input stream
                    com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                // Tag 0 marks the end of input and stops the loop.
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 |
                                // 2), read as a string into key; tag 18 is field 2 the same way
                                // into value.
                                case 10:
                                    String parsedKey = input.j();
                                    this.presenceBits |= 1;
                                    this.key = parsedKey;
                                    break;
                                case 18:
                                    String parsedValue = input.j();
                                    this.presenceBits |= 2;
                                    this.value = parsedValue;
                                    break;
                                default:
                                    // Any other tag goes to a(tag, input); a false result stops
                                    // the loop, otherwise reading continues with the next tag.
                                    if (!a(tag, input)) {
                                        done = true;
                                        break;
                                    }
                                    break;
                            }
                        } catch (ak e2) {
                            // Parse failures surface as a RuntimeException around an ak; an
                            // IOException is first turned into an ak carrying its message.
                            throw new RuntimeException(e2.a(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new ak(e.getMessage()).a(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    break;
                }
                // This case and a finished parse both fall through to return DEFAULT_INSTANCE.
                case 6:
                    break;
                case 7:
                    // The unsynchronized read avoids locking once the parser exists; the second
                    // read under the lock stops two threads from each creating one.
                    if (PARSER == null) {
                        synchronized (StyleEntry.class) {
                            if (PARSER == null) {
                                PARSER = new com.google.android.m4b.maps.bw.d<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case 3:
                    return null;
                case 4:
                    return new StyleEntry();
                case 5:
                    return new StyleEntryBuilder((byte) 0);
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        private StyleEntry() {
        }

        /**
         * Rejects null explicitly, then sets bit 1 so the key is serialized and counts for the
         * initialization check.
         */
        private final void setKey(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.presenceBits |= 1;
            this.key = value;
        }

        /**
         * Sets bit 2 so the value is written by a(u) and counted by b().
         */
        private final void setValue(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.presenceBits |= 2;
            this.value = value;
        }

        @Override
        public final void a(com.google.android.m4b.maps.bw.u output) {
            if ((this.presenceBits & 1) == 1) {
                output.a(1, this.key);
            }
            if ((this.presenceBits & 2) == 2) {
                output.a(2, this.value);
            }
            this.c_3.a(output);
        }

        @Override
        public final int b() {
            // A d_3 of -1 means no size has been computed yet; any other value is returned at
            // once.
            int size = this.d_3;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.presenceBits & 1) == 1) {
                size = 0 + com.google.android.m4b.maps.bw.u.b(1, this.key);
            }
            if ((this.presenceBits & 2) == 2) {
                size += com.google.android.m4b.maps.bw.u.b(2, this.value);
            }
            // The total, including c_3.e(), is stored in d_3 so later calls return it directly.
            int serializedSize = size + this.c_3.e();
            this.d_3 = serializedSize;
            return serializedSize;
        }

        /**
         * Gets a builder from the dispatch method, then calls its a with the default instance
         * before handing it out.
         */
        public static StyleEntryBuilder newBuilder() {
            StyleEntryBuilder builder = (StyleEntryBuilder) DEFAULT_INSTANCE.a(aa.g.NEW_BUILDER, null, null);
            builder.a(DEFAULT_INSTANCE);
            return builder;
        }

        public static StyleEntry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Same pattern as StyleEntryBuilder: d() before each write to a_4, then return this; addEntry
     * appends, so repeated calls build up entries in call order.
     */
    public static final class MapStyleBuilder extends aa.a<MapStyle, MapStyleBuilder> implements at {
        MapStyleBuilder(byte b) {
            this();
        }

        private MapStyleBuilder() {
            super(MapStyle.DEFAULT_INSTANCE);
        }

        public final MapStyleBuilder setStyleType(StylerType value) {
            d();
            this.a_4.setStyleType(value);
            return this;
        }

        public final MapStyleBuilder addEntry(StyleEntry value) {
            d();
            this.a_4.addEntry(value);
            return this;
        }
    }

    @Override
    protected final Object a(aa.g methodToInvoke, Object arg0, Object arg1) {
        Object obj = null;
        boolean z = true;
        switch (methodToInvoke.ordinal()) {
            case 0: {
                // initialization check, memoized when asked to
                byte isInitialized = this.memoizedInitialized;
                if (isInitialized == (byte) 1) {
                    obj = DEFAULT_INSTANCE;
                } else if (isInitialized != (byte) 0) {
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // styleType is required: without bit 1 the message fails regardless of its
                    // entries.
                    if ((this.presenceBits & 1) != 1) {
                        z = false;
                    }
                    if (!z) {
                        if (shouldMemoize) {
                            this.memoizedInitialized = (byte) 0;
                        }
                    } else {
                        // Each entry's x() must also return true; the first failing entry returns
                        // null at once and, when memoizing, records 0.
                        for (int i = 0; i < this.entries.size(); i++) {
                            if (!this.entries.get(i).x()) {
                                if (shouldMemoize) {
                                    this.memoizedInitialized = (byte) 0;
                                }
                                return null;
                            }
                        }
                        if (shouldMemoize) {
                            this.memoizedInitialized = (byte) 1;
                            obj = DEFAULT_INSTANCE;
                        } else {
                            obj = DEFAULT_INSTANCE;
                        }
                    }
                }
                return obj;
            }
            case 1: {
                // merge fields through the visitor
                aa.h visitor = (aa.h) arg0;
                MapStyle other = (MapStyle) arg1;
                // styleType is merged with both presence flags; entries goes through the two-list
                // visitor method instead, since a list has no presence bit.
                this.styleType = visitor.a((this.presenceBits & 1) == 1, this.styleType, (other.presenceBits & 1) == 1, other.styleType);
                this.entries = visitor.a(this.entries, other.entries);
                if (visitor == aa.f.a) {
                    this.presenceBits |= other.presenceBits;
                }
                return this;
            }
            case 2: {
                // parse fields from the input stream
                com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg0;
                com.google.android.m4b.maps.bw.w extensionRegistry = (com.google.android.m4b.maps.bw.w) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 with the varint wire type (1 << 3 | 0), read with
                            // input.m().
                            case 8:
                                int number = input.m();
                                if (StylerType.forNumber(number) == null) {
                                    // unknown styler numbers are kept as unknown fields
                                    super.a(1, number);
                                    break;
                                } else {
                                    // Only known numbers set bit 1; e.g. 99 leaves styleType at
                                    // its previous value, which is 37 if it was never set.
                                    this.presenceBits |= 1;
                                    this.styleType = number;
                                    break;
                                }
                            case 18:
                                // A list for which a() is false is replaced by d(n), with n = 10
                                // for an empty list and twice the size otherwise, e.g. 6 entries
                                // give 12.
                                if (!this.entries.a()) {
                                    aj<StyleEntry> current = this.entries;
                                    int size = current.size();
                                    this.entries = current.d(size == 0 ? 10 : size << 1);
                                }
                                // Each occurrence of tag 18 (field 2, length-delimited) appends
                                // one StyleEntry read with the default instance and the extension
                                // registry, so entries accumulate in stream order.
                                this.entries.add(input.a(StyleEntry.getDefaultInstance(), extensionRegistry));
                                break;
                            default:
                                if (!a(tag, input)) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (ak e2) {
                        throw new RuntimeException(e2.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new ak(e.getMessage()).a(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            }
            case 6:
                break;
            case 7:
                if (PARSER == null) {
                    synchronized (MapStyle.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.android.m4b.maps.bw.d<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case 3:
                // Calls b() on entries before returning null; StyleEntry has no list, so its
                // matching case only returns null.
                this.entries.b();
                return null;
            case 4:
                return new MapStyle();
            case 5:
                return new MapStyleBuilder((byte) 0);
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    private MapStyle() {
    }

    /**
     * Stores the enum's wire number rather than the constant, the same form the parser stores;
     * e.g. STYLER_LEGEND stores 68.
     */
    private final void setStyleType(StylerType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.presenceBits |= 1;
        this.styleType = value.a();
    }

    /**
     * A null entry is rejected before the list is touched; the list is replaced the same way as
     * during parsing when a() is false.
     */
    private final void addEntry(StyleEntry value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (!this.entries.a()) {
            aj<StyleEntry> current = this.entries;
            int size = current.size();
            this.entries = current.d(size == 0 ? 10 : size << 1);
        }
        this.entries.add(value);
    }

    @Override
    public final void a(com.google.android.m4b.maps.bw.u output) {
        if ((this.presenceBits & 1) == 1) {
            output.b(1, this.styleType);
        }
        int i = 0;
        while (i < this.entries.size()) {
            output.a(2, this.entries.get(i));
            i++;
        }
        this.c_3.a(output);
    }

    @Override
    public final int b() {
        // Same caching as StyleEntry.b(): -1 means not computed, and the final total is stored
        // back in d_3.
        int size = this.d_3;
        if (size != -1) {
            return size;
        }
        int i;
        size = 0;
        if ((this.presenceBits & 1) == 1) {
            size = 0 + com.google.android.m4b.maps.bw.u.k(1, this.styleType);
        }
        // Every entry adds its own field 2 size; e.g. three entries add three terms.
        for (i = 0; i < this.entries.size(); i++) {
            size += com.google.android.m4b.maps.bw.u.b(2, this.entries.get(i));
        }
        i = size + this.c_3.e();
        this.d_3 = i;
        return i;
    }

    /**
     * Same steps as StyleEntry.newBuilder, producing a MapStyleBuilder.
     */
    public static MapStyleBuilder newBuilder() {
        MapStyleBuilder builder = (MapStyleBuilder) DEFAULT_INSTANCE.a(aa.g.NEW_BUILDER, null, null);
        builder.a(DEFAULT_INSTANCE);
        return builder;
    }

    public static MapStyle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

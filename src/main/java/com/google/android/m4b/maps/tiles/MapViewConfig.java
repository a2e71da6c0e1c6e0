/*
 * Carries a map type and a zoom level, each with a presence bit, and converts them to and from a
 * stream. The type is stored as its int number rather than as the enum, so a(u) and b() never
 * consult MapType. When parsing, the number is checked against MapType.forNumber and only known
 * values go into type_. The Builder goes through private setters that turn on bit 1 for the type
 * and bit 2 for zoom. Case 0 of the dispatch returns DEFAULT_INSTANCE without checking any field.
 */
package com.google.android.m4b.maps.tiles;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.ae;
import com.google.android.m4b.maps.bw.af;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;
import com.google.android.m4b.maps.bw.d;
import com.google.android.m4b.maps.bw.q;
import com.google.android.m4b.maps.bw.u;

import java.io.IOException;

public final class MapViewConfig extends aa<MapViewConfig, MapViewConfig.Builder> implements at {
    private static final MapViewConfig DEFAULT_INSTANCE;
    private static volatile aw<MapViewConfig> PARSER;
    /**
     * Bit 1 means type_ is set and bit 2 means zoom_ is set.
     */
    private int presenceBits;
    /**
     * Holds MapType.getNumber() of the chosen type, e.g. 3 for TYPE_TERRAIN. It is 0 while unset,
     * which is also TYPE_MAP's number, so only bit 1 decides whether it is written.
     */
    private int type_;
    private int zoom_;

    /**
     * The constructor arguments fix each number, and they skip 2, so numbers do not follow
     * declaration order: TYPE_TERRAIN is ordinal 2 but number 3.
     */
    public enum MapType implements ae {
        TYPE_MAP(0),
        TYPE_SATELLITE_IMAGERY(1),
        TYPE_TERRAIN(3),
        TYPE_PLAIN_TERRAIN(4);

        private static final af<MapType> internalValueMap = new MapTypeValueMap();
        private final int value;

        private MapType(int value) {
            this.value = value;
        }

        public final int getNumber() {
            return this.value;
        }

        /**
         * Maps a number back to its constant. A number with no constant, such as 2 or -1, gives
         * null, and the parser sends such numbers down its other branch.
         */
        public static MapType forNumber(int value) {
            switch (value) {
                case 0:
                    return TYPE_MAP;
                case 1:
                    return TYPE_SATELLITE_IMAGERY;
                case 3:
                    return TYPE_TERRAIN;
                case 4:
                    return TYPE_PLAIN_TERRAIN;
                default:
                    return null;
            }
        }
    }

    public static final class Builder extends aa.a<MapViewConfig, Builder> implements at {
        private Builder() {
            super(MapViewConfig.DEFAULT_INSTANCE);
        }

        /**
         * Passing null makes setType throw NullPointerException after d() has already run.
         */
        public final Builder setType_(MapType value) {
            d();
            this.a_4.setType(value);
            return this;
        }

        public final Builder setZoom_(int value) {
            d();
            this.a_4.setZoom(value);
            return this;
        }
    }

    private MapViewConfig() {
    }

    static {
        MapViewConfig mapViewConfig = new MapViewConfig();
        DEFAULT_INSTANCE = mapViewConfig;
        mapViewConfig.w();
    }

    private final void setType(MapType value) {
        // Null is rejected before the bit is set, so a failed call leaves presenceBits unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        this.presenceBits |= 1;
        this.type_ = value.getNumber();
    }

    private final void setZoom(int value) {
        this.presenceBits |= 2;
        this.zoom_ = value;
    }

    @Override
    public final void a(u output) {
        if ((this.presenceBits & 1) == 1) {
            output.b(1, this.type_);
        }
        if ((this.presenceBits & 2) == 2) {
            // Zoom is written under field number 3 even though its presence bit is 2; the parser
            // reads it back as tag 24, which is 3*8.
            output.b(3, this.zoom_);
        }
        this.c_3.a(output);
    }

    @Override
    public final int b() {
        int size = this.d_3;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.presenceBits & 1) == 1) {
            // Uses the same bits and field numbers as a(u): 1 for the type and 3 for zoom.
            size = 0 + u.k(1, this.type_);
        }
        if ((this.presenceBits & 2) == 2) {
            size += u.f(3, this.zoom_);
        }
        size += this.c_3.e();
        this.d_3 = size;
        return size;
    }

    public static Builder newBuilder() {
        aa.a builder = (aa.a) DEFAULT_INSTANCE.a(aa.g.NEW_BUILDER, null, null);
        builder.a(DEFAULT_INSTANCE);
        return (Builder) builder;
    }

    @Override
    protected final Object a(aa.g method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // No field is required here: the check returns DEFAULT_INSTANCE without reading
                // arg0 or caching anything.
                return DEFAULT_INSTANCE;
            case 1: {
                aa.h visitor = (aa.h) arg0;
                MapViewConfig other = (MapViewConfig) arg1;
                // Each field is merged by visitor.a from both sides' presence flags and values.
                this.type_ = visitor.a((this.presenceBits & 1) == 1, this.type_, (other.presenceBits & 1) == 1, other.type_);
                this.zoom_ = visitor.a((this.presenceBits & 2) == 2, this.zoom_, (other.presenceBits & 2) == 2, other.zoom_);
                // Presence bits are combined only for the visitor aa.f.a.
                if (visitor == aa.f.a) {
                    this.presenceBits |= other.presenceBits;
                }
                return this;
            }
            case 2: {
                // reads fields from the input stream
                q input = (q) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is 1*8, i.e. field 1. For example, rawValue 4 sets bit 1 and
                            // stores 4, while rawValue 2 leaves both type_ and bit 1 untouched.
                            case 8: {
                                int rawValue = input.m();
                                if (MapType.forNumber(rawValue) == null) {
                                    // unknown enum numbers are kept as unknown fields
                                    super.a(1, rawValue);
                                } else {
                                    this.presenceBits |= 1;
                                    this.type_ = rawValue;
                                }
                                break;
                            }
                            // Tag 24 is 3*8, the zoom field, number 3.
                            case 24:
                                this.presenceBits |= 2;
                                this.zoom_ = input.f();
                                break;
                            default:
                                if (!a(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (ak e) {
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new ak(e.getMessage()).a(this));
                    }
                }
                // falls through to return the default instance
            }
            case 6:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new MapViewConfig();
            case 5:
                return new Builder();
            case 7:
                // Double-checked creation: the volatile read avoids the lock once PARSER exists,
                // and the check inside the lock stops a second one from being built.
                if (PARSER == null) {
                    synchronized (MapViewConfig.class) {
                        if (PARSER == null) {
                            PARSER = new d<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static MapViewConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

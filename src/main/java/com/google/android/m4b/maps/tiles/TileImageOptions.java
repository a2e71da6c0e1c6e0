/*
 * Carries an image type and an alpha value, each with a presence bit, writes the ones that are set
 * and reads them back from a stream. Alpha starts at 1.0. The Builder's only setter covers alpha,
 * while type_ is filled by parsing or by a merge through the visitor in case 1. newBuilder starts
 * a builder from DEFAULT_INSTANCE and then passes the prototype to the builder's a method. The
 * field check in case 0 always passes.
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

public final class TileImageOptions extends aa<TileImageOptions, TileImageOptions.Builder> implements at {
    private static final TileImageOptions DEFAULT_INSTANCE;
    private static volatile aw<TileImageOptions> PARSER;
    /**
     * getAlpha returns this 1.0 while bit 2 is clear, but a(u) does not write it in that state.
     */
    private float alpha_ = 1.0F;
    /**
     * Bit 1 means type_ is set and bit 2 means alpha_ is set.
     */
    private int presenceBits;
    private int type_;

    public enum ImageType implements ae {
        /**
         * Only number 0 has a constant; forNumber returns null for every other number.
         */
        TYPE_PNG(0);

        private static final af<ImageType> internalValueMap = new ImageTypeValueMap();
        private final int value;

        private ImageType(int value) {
            this.value = value;
        }

        public static ImageType forNumber(int value) {
            switch (value) {
                case 0:
                    return TYPE_PNG;
                default:
                    return null;
            }
        }
    }

    public static final class Builder extends aa.a<TileImageOptions, Builder> implements at {
        private Builder() {
            super(TileImageOptions.DEFAULT_INSTANCE);
        }

        public final Builder setAlpha_(float alpha) {
            d();
            this.a_4.setAlpha(alpha);
            return this;
        }
    }

    private TileImageOptions() {
    }

    static {
        TileImageOptions tileImageOptions = new TileImageOptions();
        DEFAULT_INSTANCE = tileImageOptions;
        tileImageOptions.w();
    }

    /**
     * Returns the stored value whether or not bit 2 is set, so an unset alpha reads as 1.0.
     */
    public final float getAlpha() {
        return this.alpha_;
    }

    private final void setAlpha(float value) {
        // Bit 2 belongs to alpha even though it is the only field the Builder sets; bit 1 stays
        // reserved for type_.
        this.presenceBits |= 2;
        this.alpha_ = value;
    }

    @Override
    public final void a(u output) {
        if ((this.presenceBits & 1) == 1) {
            output.b(1, this.type_);
        }
        if ((this.presenceBits & 2) == 2) {
            // Alpha is written under field number 5, through a different overload from the int
            // type field.
            output.a(5, this.alpha_);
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
        // Uses the same bits and field numbers as a(u): 1 for the type and 5 for alpha.
        if ((this.presenceBits & 1) == 1) {
            size = 0 + u.k(1, this.type_);
        }
        if ((this.presenceBits & 2) == 2) {
            size += u.b(5, this.alpha_);
        }
        size += this.c_3.e();
        this.d_3 = size;
        return size;
    }

    public static Builder newBuilder(TileImageOptions prototype) {
        aa.a builder = (aa.a) DEFAULT_INSTANCE.a(aa.g.NEW_BUILDER, null, null);
        builder.a(DEFAULT_INSTANCE);
        // The prototype is passed to the builder's a method only after the builder has been primed
        // with DEFAULT_INSTANCE.
        return ((Builder) builder).a(prototype);
    }

    @Override
    protected final Object a(aa.g method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // No field is required, so the check returns DEFAULT_INSTANCE without reading
                // arg0.
                return DEFAULT_INSTANCE;
            case 1: {
                aa.h visitor = (aa.h) arg0;
                TileImageOptions other = (TileImageOptions) arg1;
                this.type_ = visitor.a((this.presenceBits & 1) == 1, this.type_, (other.presenceBits & 1) == 1, other.type_);
                // The float alpha is merged through visitor.a with the same presence-flag pattern
                // as the int type_.
                this.alpha_ = visitor.a((this.presenceBits & 2) == 2, this.alpha_, (other.presenceBits & 2) == 2, other.alpha_);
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
                            // Tag 8 is 1*8, i.e. field 1. Only 0 is accepted into type_; any other
                            // number leaves bit 1 clear.
                            case 8: {
                                int rawValue = input.m();
                                if (ImageType.forNumber(rawValue) == null) {
                                    // unknown enum numbers are kept as unknown fields
                                    super.a(1, rawValue);
                                } else {
                                    this.presenceBits |= 1;
                                    this.type_ = rawValue;
                                }
                                break;
                            }
                            // Tag 45 is 5*8+5, i.e. field 5. The value read replaces any earlier
                            // alpha, including the 1.0 default.
                            case 45:
                                this.presenceBits |= 2;
                                this.alpha_ = input.c();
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
                return new TileImageOptions();
            case 5:
                return new Builder();
            case 7:
                // Double-checked creation: the volatile read avoids the lock once PARSER exists,
                // and the inner check stops two threads from each building one.
                if (PARSER == null) {
                    synchronized (TileImageOptions.class) {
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

    public static TileImageOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

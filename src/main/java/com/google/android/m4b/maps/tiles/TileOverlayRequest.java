/*
 * Combines an int index with two nested messages, a Dimensions and a Point2, and converts them to
 * and from a stream. Presence bits follow setter order, not field number: bit 1 is the index
 * (field 2), bit 2 is first_ (field 1) and bit 4 is second_ (field 3). a(u) and b() therefore test
 * bits 2, 1, 4 in turn so that fields go out in the order 1, 2, 3. When parsing, a nested field
 * that is already set has the new data merged into it instead of being replaced. The check in case
 * 0 looks only at nested messages that are present, calling x() on each one.
 */
package com.google.android.m4b.maps.tiles;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;
import com.google.android.m4b.maps.bw.d;
import com.google.android.m4b.maps.bw.q;
import com.google.android.m4b.maps.bw.u;
import com.google.android.m4b.maps.bw.w;

import java.io.IOException;

public final class TileOverlayRequest extends aa<TileOverlayRequest, TileOverlayRequest.Builder> implements at {
    private static final TileOverlayRequest DEFAULT_INSTANCE;
    private static volatile aw<TileOverlayRequest> PARSER;
    /**
     * Null until it is set or parsed. While bit 2 is set, the writers substitute
     * Dimensions.getDefaultInstance() if this is null.
     */
    private Dimensions first_;
    private int index_;
    /**
     * Three-state cache: -1 means not yet computed, 0 means failed and 1 means passed. It is
     * written only when arg0 is true.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * Bit 1 is index_, bit 2 is first_ and bit 4 is second_. Bits are only ever OR-ed in.
     */
    private int presenceBits;
    /**
     * Null until it is set or parsed. While bit 4 is set, the writers substitute
     * Point2.getDefaultInstance() if this is null.
     */
    private Point2 second_;

    public static final class Builder extends aa.a<TileOverlayRequest, Builder> implements at {
        private Builder() {
            super(TileOverlayRequest.DEFAULT_INSTANCE);
        }

        public final Builder setIndex_(int value) {
            d();
            this.a_4.setIndex(value);
            return this;
        }

        /**
         * Passing null makes setFirst throw NullPointerException; setSecond_ behaves the same for
         * Point2.
         */
        public final Builder setFirst_(Dimensions value) {
            d();
            this.a_4.setFirst(value);
            return this;
        }

        public final Builder setSecond_(Point2 value) {
            d();
            this.a_4.setSecond(value);
            return this;
        }
    }

    private TileOverlayRequest() {
    }

    static {
        TileOverlayRequest tileOverlayRequest = new TileOverlayRequest();
        DEFAULT_INSTANCE = tileOverlayRequest;
        tileOverlayRequest.w();
    }

    private final void setIndex(int value) {
        this.presenceBits |= 1;
        this.index_ = value;
    }

    private final void setFirst(Dimensions value) {
        // Null is rejected before anything is stored, so the setter never sets bit 2 for a null
        // first_.
        if (value == null) {
            throw new NullPointerException();
        }
        this.first_ = value;
        this.presenceBits |= 2;
    }

    private final void setSecond(Point2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.second_ = value;
        this.presenceBits |= 4;
    }

    @Override
    public final void a(u output) {
        if ((this.presenceBits & 2) == 2) {
            // Written first, as field 1, even though its presence bit is 2. The null fallback
            // keeps the write from dereferencing null.
            output.a(1, this.first_ == null ? Dimensions.getDefaultInstance() : this.first_);
        }
        if ((this.presenceBits & 1) == 1) {
            // The index goes out as field 2 through output.c, a different overload from the nested
            // fields.
            output.c(2, this.index_);
        }
        if ((this.presenceBits & 4) == 4) {
            output.a(3, this.second_ == null ? Point2.getDefaultInstance() : this.second_);
        }
        this.c_3.a(output);
    }

    @Override
    public final int b() {
        // d_3 caches the total, with -1 meaning not yet computed, so the sum below runs only while
        // d_3 is -1.
        int size = this.d_3;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.presenceBits & 2) == 2) {
            // Uses the same null fallback and field numbers as a(u). The index uses u.g, while the
            // nested fields use u.b.
            size = 0 + u.b(1, this.first_ == null ? Dimensions.getDefaultInstance() : this.first_);
        }
        if ((this.presenceBits & 1) == 1) {
            size += u.g(2, this.index_);
        }
        if ((this.presenceBits & 4) == 4) {
            size += u.b(3, this.second_ == null ? Point2.getDefaultInstance() : this.second_);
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
            case 0: {
                // memoized check that the set sub-messages are initialized
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == (byte) 1) {
                    return DEFAULT_INSTANCE;
                }
                if (isInitialized == (byte) 0) {
                    return null;
                }
                boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                // A nested field that is absent passes; one that is present passes only if x()
                // returns true on it. For example, presenceBits 1 (index only) passes, and
                // presenceBits 2 with x() false on first_ fails.
                if ((this.presenceBits & 2) != 2 || (this.first_ == null ? Dimensions.getDefaultInstance() : this.first_).x()) {
                    if ((this.presenceBits & 4) != 4 || (this.second_ == null ? Point2.getDefaultInstance() : this.second_).x()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) 1;
                        }
                        return DEFAULT_INSTANCE;
                    } else if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else {
                        return null;
                    }
                } else if (shouldMemoize) {
                    this.memoizedIsInitialized = (byte) 0;
                    return null;
                } else {
                    return null;
                }
            }
            case 1: {
                aa.h visitor = (aa.h) arg0;
                TileOverlayRequest other = (TileOverlayRequest) arg1;
                this.index_ = visitor.a((this.presenceBits & 1) == 1, this.index_, (other.presenceBits & 1) == 1, other.index_);
                // The nested messages go to the two-argument visitor.a without presence flags,
                // unlike index_.
                this.first_ = visitor.a(this.first_, other.first_);
                this.second_ = visitor.a(this.second_, other.second_);
                if (visitor == aa.f.a) {
                    this.presenceBits |= other.presenceBits;
                }
                return this;
            }
            case 2: {
                // reads fields from the input stream, merging into sub-messages already set
                q input = (q) arg0;
                // arg1 is passed on to each nested read.
                w registry = (w) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is 1*8+2, i.e. field 1. If first_ is already set, a builder
                            // copied from it takes in the freshly read message and e() returns the
                            // combined result, so two field-1 entries in the input merge instead
                            // of the second replacing the first.
                            case 10: {
                                Dimensions.Builder firstBuilder;
                                if ((this.presenceBits & 2) == 2) {
                                    aa.a builder = (aa.a) this.first_.a(aa.g.NEW_BUILDER, null, null);
                                    builder.a(this.first_);
                                    firstBuilder = (Dimensions.Builder) builder;
                                } else {
                                    firstBuilder = null;
                                }
                                // Reads a fresh Dimensions, using its default instance as the
                                // template.
                                this.first_ = input.a(Dimensions.getDefaultInstance(), registry);
                                if (firstBuilder != null) {
                                    firstBuilder.a(this.first_);
                                    this.first_ = firstBuilder.e();
                                }
                                this.presenceBits |= 2;
                                break;
                            }
                            // Tag 16 is 2*8, i.e. the index in field 2, recorded with bit 1.
                            case 16:
                                this.presenceBits |= 1;
                                this.index_ = input.l();
                                break;
                            // Tag 26 is 3*8+2, i.e. field 3. It is merged into an existing second_
                            // the same way field 1 is merged into first_.
                            case 26: {
                                Point2.Builder secondBuilder;
                                if ((this.presenceBits & 4) == 4) {
                                    aa.a builder = (aa.a) this.second_.a(aa.g.NEW_BUILDER, null, null);
                                    builder.a(this.second_);
                                    secondBuilder = (Point2.Builder) builder;
                                } else {
                                    secondBuilder = null;
                                }
                                this.second_ = input.a(Point2.getDefaultInstance(), registry);
                                if (secondBuilder != null) {
                                    secondBuilder.a(this.second_);
                                    this.second_ = secondBuilder.e();
                                }
                                this.presenceBits |= 4;
                                break;
                            }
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
                return new TileOverlayRequest();
            case 5:
                return new Builder();
            case 7:
                // Double-checked creation: the volatile read avoids the lock once PARSER exists,
                // and the inner check stops a second one from being built.
                if (PARSER == null) {
                    synchronized (TileOverlayRequest.class) {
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

    /**
     * Returns the same object on every call; the static block has already called w() on it.
     */
    public static TileOverlayRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

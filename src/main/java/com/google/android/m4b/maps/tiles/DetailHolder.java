/*
 * Holds one optional TileOverlayRequest in detail_, with bit 1 of presenceBits marking whether it
 * was set. The a(u) override hands a present detail to the output, and b() totals a size over that
 * same present field plus c_3, caching the total in d_3. Instances are filled in through Builder,
 * which forwards to the private setter on its a_4. They can also be filled in through the
 * protected dispatcher a(g, Object, Object), which picks its work by the ordinal of its first
 * argument: initialization check, merge, reading from input, new instances or builders, the
 * default instance and a shared parser.
 */
package com.google.android.m4b.maps.tiles;

import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;

import java.io.IOException;

public final class DetailHolder extends com.google.android.m4b.maps.bw.aa<DetailHolder, DetailHolder.Builder> implements at {
    public static final class Builder extends com.google.android.m4b.maps.bw.aa.a<DetailHolder, Builder> implements at {
        private Builder() {
            super(DetailHolder.defaultInstance);
        }

        /**
         * Null is rejected by the private setter with a NullPointerException before anything is
         * assigned, so a failed call leaves the detail and its presence bit unchanged.
         */
        public final Builder setDetail(TileOverlayRequest value) {
            d();
            a_4.setDetail(value);
            return this;
        }
    }

    /**
     * Shared empty instance, assigned once in the static block; builders start from it and several
     * dispatcher cases return it.
     */
    private static final DetailHolder defaultInstance;

    /**
     * Created on first request by dispatcher case 7; volatile so the double-checked lock there
     * hands other threads a fully built parser.
     */
    private static volatile aw<DetailHolder> parser;
    /**
     * Bit 1 is set only once detail_ holds a value; a and b test this bit, not detail_ itself.
     */
    private int presenceBits;
    private TileOverlayRequest detail_;
    /**
     * -1 means not yet checked, 1 initialized, 0 not initialized; only dispatcher case 0 writes
     * it, and only when asked to memoize.
     */
    private byte memoizedIsInitialized = (byte) -1;

    private DetailHolder() {
    }

    static {
        DetailHolder detailHolder = new DetailHolder();
        defaultInstance = detailHolder;
        detailHolder.w();
    }

    private final void setDetail(TileOverlayRequest value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.detail_ = value;
        // Example: presenceBits goes from 0 to 1 here, so later calls to a and b include the
        // detail.
        this.presenceBits |= 1;
    }

    @Override
    public final void a(com.google.android.m4b.maps.bw.u output) {
        if ((this.presenceBits & 1) == 1) {
            // Were detail_ null with the bit set, TileOverlayRequest's default instance would be
            // passed instead, so the output never receives null.
            output.a(4, this.detail_ == null ? TileOverlayRequest.getDefaultInstance() : this.detail_);
        }
        // c_3 is passed the output after the detail, whether or not the detail is present.
        this.c_3.a(output);
    }

    @Override
    public final int b() {
        // A d_3 of -1 means no size is cached yet; any other value is returned as is. Example:
        // with no detail set, the size is just c_3.e(), stored on the first call.
        int size = this.d_3;
        if (size == -1) {
            size = 0;
            if ((this.presenceBits & 1) == 1) {
                size = 0 + com.google.android.m4b.maps.bw.u.b(4, this.detail_ == null ? TileOverlayRequest.getDefaultInstance() : this.detail_);
            }
            size += this.c_3.e();
            this.d_3 = size;
        }
        return size;
    }

    public static Builder newBuilder() {
        DetailHolder instance = defaultInstance;
        // The builder comes from this class's own dispatcher on the default instance and is then
        // given that instance via a(instance) before the cast to Builder.
        a builder = (a) instance.a(g.NEW_BUILDER, null, null);
        builder.a(instance);
        return (Builder) builder;
    }

    @Override
    protected final Object a(g methodToInvoke, Object arg0, Object arg1) {
        // Ordinals 0 to 7 are handled below; any other ordinal throws
        // UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0: {
                // A cached 1 or 0 answers at once without looking at the detail again.
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return defaultInstance;
                }
                if (isInitialized == 0) {
                    return null;
                }
                // arg0 must be a Boolean; when false the result is computed but not stored, so the
                // next call checks again.
                boolean shouldMemoize = (Boolean) arg0;
                // a present detail must itself be initialized
                if ((this.presenceBits & 1) == 1
                        && !(this.detail_ == null ? TileOverlayRequest.getDefaultInstance() : this.detail_).x()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (shouldMemoize) {
                    this.memoizedIsInitialized = 1;
                }
                // A non-null return means initialized; null means not.
                return defaultInstance;
            }
            case 1:
                h visitor = (h) arg0;
                // The visitor chooses detail_ from this instance's value and arg1's, and arg1 must
                // be another DetailHolder.
                this.detail_ = visitor.a(this.detail_, ((DetailHolder) arg1).detail_);
                // Presence bits are combined only for the visitor f.a; with any other visitor this
                // instance keeps its own bits.
                if (visitor == f.a) {
                    this.presenceBits |= ((DetailHolder) arg1).presenceBits;
                }
                return this;
            case 2:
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
                            case 34: {
                                // merge a repeated occurrence into the detail read so far
                                TileOverlayRequest.Builder builder;
                                // The old value is turned into a builder before detail_ is
                                // overwritten below, since afterwards it could no longer be
                                // reached.
                                if ((this.presenceBits & 1) == 1) {
                                    TileOverlayRequest current = this.detail_;
                                    a currentBuilder = (a) current.a(g.NEW_BUILDER, null, null);
                                    currentBuilder.a(current);
                                    builder = (TileOverlayRequest.Builder) currentBuilder;
                                } else {
                                    builder = null;
                                }
                                this.detail_ = input.a(TileOverlayRequest.getDefaultInstance(), extensionRegistry);
                                if (builder != null) {
                                    builder.a(this.detail_);
                                    // builder.a receives the newly read value, and e() yields the
                                    // combined detail that is stored back in detail_.
                                    this.detail_ = builder.e();
                                }
                                this.presenceBits |= 1;
                                break; // fall out of switch
                            }
                            default:
                                // A true result from a(tag, input) keeps the loop reading; false
                                // ends it just as tag 0 does.
                                if (a(tag, input)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (ak e) {
                        // Both exception kinds leave as RuntimeException; an IOException's message
                        // is first wrapped in a new ak, and each ak is given this instance through
                        // a(this).
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new ak(e2.getMessage()).a(this));
                    }
                }
                // The data is read into this instance; the value returned is the default instance,
                // not this.
                return defaultInstance;
            case 3:
                return null;
            case 4:
                return new DetailHolder();
            case 5:
                return new Builder();
            case 6:
                return defaultInstance;
            case 7:
                // The unsynchronized check skips the lock once a parser exists, and the second
                // check inside the lock keeps two threads from each creating one.
                if (parser == null) {
                    synchronized (DetailHolder.class) {
                        if (parser == null) {
                            parser = new com.google.android.m4b.maps.bw.d<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static DetailHolder getDefaultInstance() {
        return defaultInstance;
    }
}

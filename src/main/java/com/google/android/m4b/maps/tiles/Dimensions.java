/*
 * Holds a width and height as ints, with bits 1 and 2 of presenceBits recording which were set,
 * and the initialization check passes only when both are set. Builder's setWidth and setHeight
 * reach the private setters through a_4. The a(u) override passes each present field to the
 * output, and b() adds matching sizes for the same present fields plus c_3, caching the total in
 * d_3. The protected dispatcher chooses by ordinal between the initialization check, merge,
 * reading from input, creating instances or builders, returning the default instance and providing
 * the shared parser.
 */
package com.google.android.m4b.maps.tiles;

import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;

import java.io.IOException;

public final class Dimensions extends com.google.android.m4b.maps.bw.aa<Dimensions, Dimensions.Builder> implements at {
    public static final class Builder extends com.google.android.m4b.maps.bw.aa.a<Dimensions, Builder> implements at {
        private Builder() {
            super(Dimensions.defaultInstance);
        }

        /**
         * Any int is accepted, including zero and negatives, and this builder is returned so calls
         * can be chained.
         */
        public final Builder setWidth(int value) {
            d();
            a_4.setWidth(value);
            return this;
        }

        public final Builder setHeight(int value) {
            d();
            a_4.setHeight(value);
            return this;
        }
    }

    private static final Dimensions defaultInstance;

    private static volatile aw<Dimensions> parser;
    /**
     * Bit 1 marks width and bit 2 height; presence is kept apart from the values, so a width that
     * was set to 0 is still passed to the output.
     */
    private int presenceBits;
    private int width_;
    private int height_;
    /**
     * -1 unchecked, 1 passes, 0 fails; written only in dispatcher case 0 when memoizing is
     * requested.
     */
    private byte memoizedIsInitialized = (byte) -1;

    private Dimensions() {
    }

    static {
        Dimensions dimensions = new Dimensions();
        defaultInstance = dimensions;
        dimensions.w();
    }

    private final void setWidth(int value) {
        // Example: setWidth(0) on a fresh instance turns presenceBits from 0 to 1, so width is
        // included by a and b even though its value equals the unset default.
        this.presenceBits |= 1;
        this.width_ = value;
    }

    private final void setHeight(int value) {
        this.presenceBits |= 2;
        this.height_ = value;
    }

    @Override
    public final void a(com.google.android.m4b.maps.bw.u output) {
        if ((this.presenceBits & 1) == 1) {
            // Each field is tested on its own bit, so with only height set, only the height
            // reaches the output.
            output.c(1, this.width_);
        }
        if ((this.presenceBits & 2) == 2) {
            output.c(2, this.height_);
        }
        this.c_3.a(output);
    }

    @Override
    public final int b() {
        int size = this.d_3;
        // -1 means no cached size; the first call computes and stores it, and later calls return
        // d_3 unchanged.
        if (size == -1) {
            size = 0;
            if ((this.presenceBits & 1) == 1) {
                // Starting from 0, the width term is assigned; the height term and c_3.e() are
                // then added to it.
                size = 0 + com.google.android.m4b.maps.bw.u.g(1, this.width_);
            }
            if ((this.presenceBits & 2) == 2) {
                size += com.google.android.m4b.maps.bw.u.g(2, this.height_);
            }
            size += this.c_3.e();
            this.d_3 = size;
        }
        return size;
    }

    public static Builder newBuilder() {
        Dimensions instance = defaultInstance;
        // The builder is obtained through this class's dispatcher on the default instance, then
        // handed that instance with a(instance) before the cast.
        a builder = (a) instance.a(g.NEW_BUILDER, null, null);
        builder.a(instance);
        return (Builder) builder;
    }

    @Override
    protected final Object a(g methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return defaultInstance;
                }
                if (isInitialized == 0) {
                    return null;
                }
                // arg0 must be a Boolean; with false the answer is not cached and the next call
                // checks the bits again.
                boolean shouldMemoize = (Boolean) arg0;
                // both fields are required
                if ((this.presenceBits & 1) != 1) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if ((this.presenceBits & 2) != 2) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (shouldMemoize) {
                    this.memoizedIsInitialized = 1;
                }
                return defaultInstance;
            }
            case 1:
                h visitor = (h) arg0;
                Dimensions dimensions = (Dimensions) arg1;
                // The visitor receives each side's presence flag and value and returns the width
                // to keep; arg1 must be another Dimensions.
                this.width_ = visitor.a((this.presenceBits & 1) == 1, this.width_, (dimensions.presenceBits & 1) == 1, dimensions.width_);
                this.height_ = visitor.a((this.presenceBits & 2) == 2, this.height_, (dimensions.presenceBits & 2) == 2, dimensions.height_);
                // Only for visitor f.a are arg1's presence bits ORed in; other visitors leave this
                // instance's bits as they were.
                if (visitor == f.a) {
                    this.presenceBits |= dimensions.presenceBits;
                }
                return this;
            case 2:
                com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // A repeated width replaces the earlier value, and the bit stays
                                // set.
                                this.presenceBits |= 1;
                                this.width_ = input.l();
                                break;
                            case 16:
                                this.presenceBits |= 2;
                                this.height_ = input.l();
                                break;
                            default:
                                // A true result from a(tag, input) keeps the loop reading; false
                                // stops it as tag 0 does.
                                if (a(tag, input)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (ak e) {
                        // Both exception kinds leave as RuntimeException; an IOException is first
                        // wrapped in a new ak carrying its message, and each ak is given this
                        // instance through a(this).
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new ak(e2.getMessage()).a(this));
                    }
                }
                // Fields are read into this instance; the default instance is returned, not this.
                return defaultInstance;
            case 3:
                return null;
            case 4:
                return new Dimensions();
            case 5:
                return new Builder();
            case 6:
                return defaultInstance;
            case 7:
                // Double-checked locking on the class object, with parser volatile, so at most one
                // parser is created and then reused.
                if (parser == null) {
                    synchronized (Dimensions.class) {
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

    public static Dimensions getDefaultInstance() {
        return defaultInstance;
    }
}

/*
 * Holds an x and y coordinate as ints, with bits 1 and 2 of presenceBits recording which were set,
 * and the initialization check passes only when both are. Builder's setX and setY forward to the
 * private setters on a_4, and getX and getY read the fields back. The a(u) override passes each
 * present coordinate to the output, and b() sums sizes for the same present coordinates plus c_3,
 * caching the total in d_3. The protected dispatcher handles the remaining operations by ordinal:
 * initialization check, merge, reading from input, new instances or builders, the default instance
 * and the shared parser.
 */
package com.google.android.m4b.maps.tiles;

import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;

import java.io.IOException;

public final class Point2 extends com.google.android.m4b.maps.bw.aa<Point2, Point2.Builder> implements at {
    public static final class Builder extends com.google.android.m4b.maps.bw.aa.a<Point2, Builder> implements at {
        private Builder() {
            super(Point2.defaultInstance);
        }

        /**
         * Any int is accepted, including zero and negatives; this builder is returned so setY can
         * be chained.
         */
        public final Builder setX(int value) {
            d();
            a_4.setX(value);
            return this;
        }

        public final Builder setY(int value) {
            d();
            a_4.setY(value);
            return this;
        }
    }

    /**
     * Assigned once in the static block; builders start from it and several dispatcher cases
     * return it.
     */
    private static final Point2 defaultInstance;

    private static volatile aw<Point2> parser;
    /**
     * Bit 1 marks x and bit 2 y; a coordinate set to 0 still counts as present because the bit,
     * not the value, is tested.
     */
    private int presenceBits;
    private int x_;
    private int y_;
    private byte memoizedIsInitialized = (byte) -1;

    private Point2() {
    }

    static {
        Point2 point2 = new Point2();
        defaultInstance = point2;
        point2.w();
    }

    public final int getX() {
        // Returns 0 when x was never set, the Java default for an int field, so presence cannot be
        // told from the value alone.
        return this.x_;
    }

    private final void setX(int value) {
        this.presenceBits |= 1;
        this.x_ = value;
    }

    public final int getY() {
        // As with getX, an unset y reads as 0.
        return this.y_;
    }

    private final void setY(int value) {
        this.presenceBits |= 2;
        this.y_ = value;
    }

    @Override
    public final void a(com.google.android.m4b.maps.bw.u output) {
        if ((this.presenceBits & 1) == 1) {
            // Each coordinate is checked on its own bit; with presenceBits 2, only y reaches the
            // output.
            output.e(1, this.x_);
        }
        if ((this.presenceBits & 2) == 2) {
            output.e(2, this.y_);
        }
        this.c_3.a(output);
    }

    @Override
    public final int b() {
        int size = this.d_3;
        // -1 marks no cached size; once computed, later calls return d_3 as stored.
        if (size == -1) {
            size = 0;
            if ((this.presenceBits & 1) == 1) {
                size = 0 + com.google.android.m4b.maps.bw.u.i(1, this.x_);
            }
            if ((this.presenceBits & 2) == 2) {
                size += com.google.android.m4b.maps.bw.u.i(2, this.y_);
            }
            size += this.c_3.e();
            this.d_3 = size;
        }
        return size;
    }

    public static Builder newBuilder() {
        Point2 instance = defaultInstance;
        // The builder is obtained through this class's dispatcher on the default instance, then
        // given that instance via a(instance) before the cast.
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
                // arg0 must be a Boolean; when false the result is not stored, so each call
                // rechecks the bits.
                boolean shouldMemoize = (Boolean) arg0;
                // both coordinates are required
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
                Point2 point2 = (Point2) arg1;
                // The visitor gets both sides' presence flags and values and returns the x to
                // keep; arg1 must be another Point2.
                this.x_ = visitor.a((this.presenceBits & 1) == 1, this.x_, (point2.presenceBits & 1) == 1, point2.x_);
                this.y_ = visitor.a((this.presenceBits & 2) == 2, this.y_, (point2.presenceBits & 2) == 2, point2.y_);
                // Presence bits are ORed in only for visitor f.a; with other visitors this
                // instance keeps its own bits.
                if (visitor == f.a) {
                    this.presenceBits |= point2.presenceBits;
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
                            case 13:
                                // A repeated coordinate overwrites the earlier one; plain ints are
                                // not merged.
                                this.presenceBits |= 1;
                                this.x_ = input.h();
                                break;
                            case 21:
                                this.presenceBits |= 2;
                                this.y_ = input.h();
                                break;
                            default:
                                // True keeps reading; false ends the loop just as tag 0 does.
                                if (a(tag, input)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (ak e) {
                        // Both exception kinds leave as RuntimeException; an IOException's message
                        // is first wrapped in a new ak, and each ak is given this instance via
                        // a(this).
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new ak(e2.getMessage()).a(this));
                    }
                }
                // Values are read into this instance, while the default instance is what gets
                // returned.
                return defaultInstance;
            case 3:
                return null;
            case 4:
                return new Point2();
            case 5:
                return new Builder();
            case 6:
                return defaultInstance;
            case 7:
                // The unsynchronized check avoids the lock once the parser exists; the second
                // check inside it keeps two threads from both creating one.
                if (parser == null) {
                    synchronized (Point2.class) {
                        if (parser == null) {
                            parser = new com.google.android.m4b.maps.bw.d<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                // Ordinals above 7 are not supported.
                throw new UnsupportedOperationException();
        }
    }

    public static Point2 getDefaultInstance() {
        return defaultInstance;
    }
}

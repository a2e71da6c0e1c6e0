/*
 * Holds two long values, each with its own bit in presenceBits, and converts them to and from a
 * stream. A Builder sets values through the private setters, which turn on bits 1 and 2. a(u)
 * writes only fields whose bit is set, and b() sizes only those same fields. The dispatch method
 * a(aa.g, ...) handles the field check, merging, parsing and creation of instances and builders.
 * The check passes only when both bits are set.
 */
package com.google.android.m4b.maps.tiles;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;
import com.google.android.m4b.maps.bw.d;
import com.google.android.m4b.maps.bw.q;
import com.google.android.m4b.maps.bw.u;

import java.io.IOException;

public final class LongPairMessage extends aa<LongPairMessage, LongPairMessage.Builder> implements at {
    /**
     * Created once in the static block. getDefaultInstance returns it, each Builder starts from
     * it, and the check in case 0 returns it as the non-null result meaning "passed".
     */
    private static final LongPairMessage DEFAULT_INSTANCE;
    private static volatile aw<LongPairMessage> PARSER;
    /**
     * Three-state cache for the check in case 0: -1 means not yet computed, 0 means failed and 1
     * means passed. It is written only when the caller passes true as arg0.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * Bit 1 marks firstLong_ as set and bit 2 marks secondLong_. Bits are only ever OR-ed in, so a
     * field cannot become unset again.
     */
    private int presenceBits;
    private long firstLong_;
    private long secondLong_;

    public static final class Builder extends aa.a<LongPairMessage, Builder> implements at {
        private Builder() {
            super(LongPairMessage.DEFAULT_INSTANCE);
        }

        /**
         * Each setter calls d() before touching a_4 and returns the builder so calls chain, e.g.
         * newBuilder().setFirstLong_(5).setSecondLong_(7).
         */
        public final Builder setFirstLong_(long firstLong) {
            d();
            this.a_4.setFirstLong(firstLong);
            return this;
        }

        public final Builder setSecondLong_(long secondLong) {
            d();
            this.a_4.setSecondLong(secondLong);
            return this;
        }
    }

    private LongPairMessage() {
    }

    static {
        LongPairMessage longPairMessage = new LongPairMessage();
        // DEFAULT_INSTANCE is assigned before w() is called, so it is already non-null while w()
        // runs.
        DEFAULT_INSTANCE = longPairMessage;
        longPairMessage.w();
    }

    private final void setFirstLong(long value) {
        // Recording presence in a bit rather than testing the value lets a stored 0 still count as
        // set and be written.
        this.presenceBits |= 1;
        this.firstLong_ = value;
    }

    private final void setSecondLong(long value) {
        this.presenceBits |= 2;
        this.secondLong_ = value;
    }

    @Override
    public final void a(u output) {
        // A field is written under its number (1 or 2) only when its bit is set, so an unset field
        // adds nothing to the output, even when it holds 0.
        if ((this.presenceBits & 1) == 1) {
            output.b(1, this.firstLong_);
        }
        if ((this.presenceBits & 2) == 2) {
            output.b(2, this.secondLong_);
        }
        // Whatever c_3 holds is written after the known fields.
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
        if ((this.presenceBits & 1) == 1) {
            // Uses the same bits and field numbers as a(u), so each field counted here is one that
            // a(u) writes.
            size = 0 + u.e(1, this.firstLong_);
        }
        if ((this.presenceBits & 2) == 2) {
            size += u.e(2, this.secondLong_);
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
                // memoized check that both required fields are set
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == (byte) 1) {
                    return DEFAULT_INSTANCE;
                }
                if (isInitialized == (byte) 0) {
                    return null;
                }
                // arg0 is a Boolean; true asks for the outcome to be kept in
                // memoizedIsInitialized.
                boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                // Fails when either bit is missing. For example, presenceBits 1 passes this test
                // but fails the next one, and presenceBits 3 reaches the passing branch.
                if ((this.presenceBits & 1) != 1) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                } else if ((this.presenceBits & 2) != 2) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                } else {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 1;
                    }
                    return DEFAULT_INSTANCE;
                }
            }
            case 1: {
                aa.h visitor = (aa.h) arg0;
                LongPairMessage other = (LongPairMessage) arg1;
                // visitor.a receives each side's presence flag and value and returns the value to
                // keep.
                this.firstLong_ = visitor.a((this.presenceBits & 1) == 1, this.firstLong_, (other.presenceBits & 1) == 1, other.firstLong_);
                this.secondLong_ = visitor.a((this.presenceBits & 2) == 2, this.secondLong_, (other.presenceBits & 2) == 2, other.secondLong_);
                // Presence bits are combined only for the visitor aa.f.a; with any other visitor,
                // presenceBits stays as it was.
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
                        // A tag of 0 ends the loop. Tag 9 is 1*8+1 and tag 17 is 2*8+1, so the two
                        // long fields share the low three bits and differ only in field number,
                        // matching numbers 1 and 2 in a(u).
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 9:
                                this.presenceBits |= 1;
                                this.firstLong_ = input.g();
                                break;
                            case 17:
                                this.presenceBits |= 2;
                                this.secondLong_ = input.g();
                                break;
                            // Any other tag goes to a(tag, input), and a false result from it also
                            // ends the loop.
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
                return new LongPairMessage();
            case 5:
                return new Builder();
            case 7:
                // Double-checked creation: once PARSER exists, the volatile read skips the lock,
                // and the second check inside the lock stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (LongPairMessage.class) {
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
    public static LongPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

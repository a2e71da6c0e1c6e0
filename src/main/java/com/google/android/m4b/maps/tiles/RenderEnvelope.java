/*
 * Wraps one optional RenderRequest in a message that can be written out, sized, parsed, merged and
 * checked through the dispatch method a(method, o, o2), which switches on the ordinal of the
 * requested operation. A single presence bit in bitField0 records whether imageRequest was set by
 * parsing or merging, and the writer, the size computation and the initialization check all test
 * that bit before touching the field. DEFAULT_INSTANCE is built once at class load and is used in
 * several ways: it seeds builders, it is returned by the parse and default cases, and it backs the
 * lazily created PARSER. Reads of imageRequest fall back to RenderRequest's default instance, so a
 * missing field looks like an empty request rather than null.
 */
package com.google.android.m4b.maps.tiles;

import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;

import java.io.IOException;

public final class RenderEnvelope extends com.google.android.m4b.maps.bw.aa<RenderEnvelope, RenderEnvelope.Builder> implements at {
    /**
     * Bit 0x1 is set once imageRequest is present, either from reading tag 82 or from a merge with
     * the aa.f.a visitor.
     */
    private int bitField0;
    private RenderRequest imageRequest;
    /**
     * Tri-state cache for the initialization check: -1 (from the constructor) means not yet
     * computed, 0 means the check failed and 1 means it passed.
     */
    private byte memoizedIsInitialized;
    private static final RenderEnvelope DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in case 7 hands other threads a fully built
     * object.
     */
    private static volatile aw<RenderEnvelope> PARSER;

    /**
     * Never returns null: an unset field yields RenderRequest's shared default instance.
     */
    public final RenderRequest getImageRequest() {
        return imageRequest == null ? RenderRequest.getDefaultInstance() : imageRequest;
    }

    @Override
    public final void a(final com.google.android.m4b.maps.bw.u output) {
        // Field 10 is written only when its presence bit is set, and c_3.a(output) always follows
        // it.
        if ((bitField0 & 0x1) == 1) {
            output.a(10, imageRequest == null ? RenderRequest.getDefaultInstance() : imageRequest);
        }
        this.c_3.a(output);
    }

    @Override
    public final int b() {
        // A d_3 of -1 marks the size as not yet computed; the first call sums field 10 and
        // c_3.e(), stores the total, and later calls return the stored number.
        int e = this.d_3;
        if (e == -1) {
            e = 0;
            if ((bitField0 & 0x1) == 1) {
                e += com.google.android.m4b.maps.bw.u.b(10, imageRequest == null ? RenderRequest.getDefaultInstance() : imageRequest);
            }
            e += this.c_3.e();
            this.d_3 = e;
        }
        return e;
    }

    @Override
    protected final Object a(final com.google.android.m4b.maps.bw.aa.g method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            case 0: {
                // Initialization check, memoized when requested
                final byte memoizedIsInitialized = this.memoizedIsInitialized;
                if (memoizedIsInitialized == 1) {
                    return RenderEnvelope.DEFAULT_INSTANCE;
                }
                if (memoizedIsInitialized == 0) {
                    return null;
                }
                final boolean booleanValue = (boolean)o;
                // A set imageRequest whose own x() check fails makes this message fail too; the
                // result is cached only when the caller passes true, so a false argument leaves
                // the cache at -1.
                if ((this.bitField0 & 0x1) == 0x1 && !(this.imageRequest == null ? RenderRequest.getDefaultInstance() : this.imageRequest).x()) {
                    if (booleanValue) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (booleanValue) {
                    this.memoizedIsInitialized = 1;
                }
                return RenderEnvelope.DEFAULT_INSTANCE;
            }
            case 1: {
                // Merges the fields of another instance through the visitor
                final com.google.android.m4b.maps.bw.aa.h visitor = (com.google.android.m4b.maps.bw.aa.h)o;
                final RenderEnvelope renderEnvelope = (RenderEnvelope)o2;
                this.imageRequest = visitor.a(this.imageRequest, renderEnvelope.imageRequest);
                // Presence bits are unioned only for the aa.f.a visitor; with any other visitor
                // imageRequest is still taken from visitor.a, but bitField0 keeps its prior value.
                if (visitor == com.google.android.m4b.maps.bw.aa.f.a) {
                    bitField0 |= renderEnvelope.bitField0;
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
                                // Tags not matched below go to a(tag, input), and a false result
                                // ends the loop just as tag 0 does.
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
                            // 82 is (10 << 3) | 2, the wire tag for field number 10 with
                            // length-delimited encoding, the same number the writer uses.
                            case 82: {
                                RenderRequest.Builder builder;
                                // If imageRequest was already present, a builder seeded with the
                                // current value receives the newly parsed one through builder.a,
                                // and its e() result replaces the field; otherwise the parsed
                                // value is stored directly.
                                if ((bitField0 & 0x1) == 0x1) {
                                    RenderRequest current = this.imageRequest;
                                    com.google.android.m4b.maps.bw.aa.a currentBuilder = (com.google.android.m4b.maps.bw.aa.a) current.a(com.google.android.m4b.maps.bw.aa.g.NEW_BUILDER,
                                            null, null);
                                    currentBuilder.a(current);
                                    builder = (RenderRequest.Builder) currentBuilder;
                                }
                                else {
                                    builder = null;
                                }
                                this.imageRequest = input.a(RenderRequest.getDefaultInstance(), registry);
                                if (builder != null) {
                                    builder.a(this.imageRequest);
                                    this.imageRequest = builder.e();
                                }
                                bitField0 |= 0x1;
                                continue;
                            }
                        }
                    }
                    catch (ak ex) {
                        // Both kinds of parse failure are rethrown unchecked; an IOException is
                        // first wrapped in an ak carrying its message, and a(this) is applied to
                        // the ak in both cases.
                        throw new RuntimeException(ex.a(this));
                    }
                    catch (IOException ex) {
                        throw new RuntimeException(new ak(ex.getMessage()).a(this));
                    }
                }
                // After reading, falls through to return the default instance
            }
            case 6: {
                return RenderEnvelope.DEFAULT_INSTANCE;
            }
            case 3: {
                return null;
            }
            case 4: {
                return new RenderEnvelope();
            }
            case 5: {
                return new Builder((byte) 0);
            }
            case 7: {
                // Double-checked creation: the unlocked test skips the lock after the first call,
                // and the test inside the lock keeps two threads from each creating a parser.
                if (RenderEnvelope.PARSER == null) {
                    synchronized (RenderEnvelope.class) {
                        if (RenderEnvelope.PARSER == null) {
                            RenderEnvelope.PARSER = new com.google.android.m4b.maps.bw.d<>(RenderEnvelope.DEFAULT_INSTANCE);
                        }
                    }
                }
                return RenderEnvelope.PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // The default instance must exist before any builder or parser, because both receive it in
        // their constructors.
        DEFAULT_INSTANCE = new RenderEnvelope();
        DEFAULT_INSTANCE.w();
    }

    private RenderEnvelope() {
        memoizedIsInitialized = -1;
    }

    public static RenderEnvelope getDefaultInstance() {
        return RenderEnvelope.DEFAULT_INSTANCE;
    }

    /**
     * Starts from DEFAULT_INSTANCE; the package-private byte constructor lets case 5 of the
     * dispatch method create a builder even though the no-argument constructor is private.
     */
    public static final class Builder extends com.google.android.m4b.maps.bw.aa.a<RenderEnvelope, Builder> implements at {
        private Builder() {
            super(RenderEnvelope.DEFAULT_INSTANCE);
        }

        Builder(byte b) {
            this();
        }
    }
}

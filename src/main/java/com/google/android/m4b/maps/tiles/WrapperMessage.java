/*
 * Wraps one optional RenderEnvelope child with a single presence bit and moves it between objects
 * and a tagged binary stream. a() and b() include the child only when its bit is set, using the
 * default envelope if the reference is null, and case 2 of the dispatch method reads it back. Case
 * 0 answers an initialization check by asking the child's x() and can cache that answer in
 * initialized.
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

public final class WrapperMessage extends aa<WrapperMessage, WrapperMessage.WrapperMessageBuilder> implements at {
    private static final WrapperMessage DEFAULT_INSTANCE;
    private static volatile aw<WrapperMessage>                PARSER;
    private int                                               bits;
    /**
     * May be null; every reader here substitutes RenderEnvelope.getDefaultInstance() instead.
     */
    private RenderEnvelope                                    child;
    /**
     * -1 means not yet checked, 0 a cached failure and 1 a cached success; only case 0 writes it.
     */
    private byte                                              initialized   = -1;
    
    static {
        DEFAULT_INSTANCE = new WrapperMessage();
        DEFAULT_INSTANCE.w();
    }
    
    private WrapperMessage() {
    }
    
    /**
     * @return default instance if child isn't set.
     */
    public final RenderEnvelope getChild() {
        // Never returns null, whether or not the child has been set.
        return child == null ? RenderEnvelope.getDefaultInstance() : child;
    }
    
    /*
     * Writes the child if set, followed by the unknown fields.
     */
    @Override
    public final void a(final u output) {
        if ((bits & 0x1) == 0x1) {
            // With the bit set but child still null, the default envelope is written so the field
            // is present anyway.
            output.a(1, child == null ? RenderEnvelope
                    .getDefaultInstance() : child);
        }
        c_3.a(output);
    }
    
    /*
     * Returns the serialized size, computed once and then cached.
     */
    @Override
    public final int b() {
        // As in a(), a null child is sized as the default envelope; -1 in d_3 marks the size as
        // not yet computed.
        int size = d_3;
        if (size == -1) {
            int dataSize = 0;
            if ((bits & 0x1) == 0x1) {
                dataSize += u.b(1, child == null ? RenderEnvelope.getDefaultInstance() : child);
            }
            size = dataSize + c_3.e();
            d_3 = size;
        }
        return size;
    }

    /**
     * Returns a builder to build a wrapper message using mutator methods.
     */
    public static WrapperMessageBuilder newBuilder() {
        final aa.a builder = (aa.a) (DEFAULT_INSTANCE.a(aa.g.NEW_BUILDER, (Object) null,
                (Object) null));
        builder.a(DEFAULT_INSTANCE);
        return (WrapperMessageBuilder) builder;
    }
    
    /*
     * Dispatches the generated-message operations by the ordinal of 'method'.
     */
    @Override
    protected final Object a(final aa.g method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                // Example: initialized is -1, the bit is set, child.x() returns false and arg0 is
                // true, so initialized becomes 0 and null is returned; any later call returns null
                // here without asking the child again.
                final byte isInitialized = initialized;
                if (isInitialized == 1) {
                    return DEFAULT_INSTANCE;
                }
                if (isInitialized == 0) {
                    return null;
                }
                
                // The answer is cached only when the caller passes true; with false the check
                // reruns on every call.
                final boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                
                // An unset child is never checked, so a wrapper without one passes.
                if ((bits & 0x1) == 0x1) {
                    if (!(child == null ? RenderEnvelope.getDefaultInstance() : child)
                            .x()) {
                        if (shouldMemoize) {
                            initialized = 0;
                        }
                        return null;
                    }
                }
                
                if (shouldMemoize) {
                    initialized = 1;
                }
                return DEFAULT_INSTANCE;
            }
            case 1: {
                final h visitor = (h) arg0;
                final WrapperMessage arg = (WrapperMessage) arg1;
                
                // Unlike TextMessage, the visitor gets only the two references with no presence
                // flags.
                child = visitor.a(child, arg.child);
                
                if (visitor == f.a) {
                    
                    bits |= arg.bits;
                    
                }
                
                return this;
            }
            case 2: {
                final q input = (q) arg0;
                final w extensionRegistry = (w) arg1;
                
                boolean done = false;
                while (!done) {
                    try {
                        final int tag = input.a();
                        switch (tag) {
                            default:
                                if (!a(tag, input)) {
                                    done = true;
                                }
                                break;
                            case 0:
                                done = true;
                                break;
                            // 10 = 1<<3 | 2, the field number used for child in a() with low code
                            // 2.
                            case 10:
                                
                                RenderEnvelope.Builder subBuilder = null;
                                // The builder must be made from the earlier child before the next
                                // read overwrites child, or that value would be lost.
                                if ((bits & 0x1) == 0x1) {
                                    subBuilder =
                                            ((RenderEnvelope.Builder) (child
                                                    .a(
                                                            aa.g.NEW_BUILDER,
                                                            (Object) null, (Object) null)));
                                    subBuilder.a(child);
                                }
                                
                                child =
                                        (input.a(
                                                RenderEnvelope.getDefaultInstance(),
                                                extensionRegistry));
                                
                                // On a repeated occurrence the newly read child is passed to the
                                // builder holding the earlier one, and child becomes the builder's
                                // result rather than the raw second read.
                                if (subBuilder != null) {
                                    subBuilder.a(child);
                                    child = (subBuilder
                                            .e());
                                }
                                
                                // The bit is set on every read of tag 10, the first included.
                                bits |= 0x1;
                                break;
                        }
                    } catch (final ak e) {
                        // Failures leave as RuntimeException; an IOException is first wrapped in a
                        // new ak built from its message.
                        throw new RuntimeException(e.a(this));
                    } catch (final IOException e) {
                        throw new RuntimeException(new ak(e
                                .getMessage()).a(this));
                    }
                }
                // falls through once the stream is consumed
            }
            case 6:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new WrapperMessage();
            case 5:
                return new WrapperMessageBuilder((byte) 0);
            case 7:
                // Same double-checked creation as in TextMessage; volatile lets other threads see
                // the finished parser.
                if (PARSER == null) {
                    synchronized (WrapperMessage.class) {
                        if (PARSER == null) {
                            PARSER = new d<>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static WrapperMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    /**
     * Declares no setters of its own; its only members are the two constructors.
     */
    public static final class WrapperMessageBuilder extends
            a<WrapperMessage, WrapperMessageBuilder> implements
            at {
        
        private WrapperMessageBuilder() {
            super(WrapperMessage.DEFAULT_INSTANCE);
        }
        
        /**
         * The byte is unused; it only delegates to the private constructor and is what case 5
         * calls.
         */
        WrapperMessageBuilder(final byte b) {
            this();
        }
    }
    
}

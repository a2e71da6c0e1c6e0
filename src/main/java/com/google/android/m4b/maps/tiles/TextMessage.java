/*
 * Holds eight optional values (six strings, a float and a boolean), each with its own presence bit
 * in bits, and moves them between objects and a tagged binary stream. Values are changed from
 * outside only through TextMessageBuilder, whose setters forward to the private setters that mark
 * each bit. a() writes and b() sizes only the fields whose bit is set, and case 2 of the dispatch
 * method reads them back from the stream. The shared DEFAULT_INSTANCE seeds builders and the
 * parser and is returned by several dispatch cases.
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

public final class TextMessage extends aa<TextMessage, TextMessage.TextMessageBuilder> implements at {
    /**
     * Built once in the static block and shared by getDefaultInstance, newBuilder, the builder
     * constructor, the parser and dispatch cases 0 and 6.
     */
    private static final TextMessage DEFAULT_INSTANCE;
    /**
     * Created lazily in case 7 under double-checked locking; volatile ensures a thread that reads
     * a non-null value also sees the fully constructed parser.
     */
    private static volatile aw<TextMessage>            PARSER;
    /**
     * Presence bits: 0x1 primaryText, 0x2 secondaryText, 0x4 description, 0x8 url, 0x10 code, 0x20
     * language, 0x40 scale, 0x80 visible; code in this class only ever sets bits and never clears
     * them.
     */
    private int                                        bits;
    private float                                      scale;
    private boolean                                    visible;
    /**
     * The setters reject null, so a string set through them is never null.
     */
    private String                                     primaryText   = "";
    private String                                     secondaryText = "";
    private String                                     description   = "";
    private String                                     url           = "";
    private String                                     code          = "";
    private String                                     language      = "";
    
    static {
        DEFAULT_INSTANCE = new TextMessage();
        DEFAULT_INSTANCE.w();
    }
    
    private TextMessage() {
    }

    /**
     * Sets the primary text string to 'value'.
     */
    private final void setPrimaryText(final String value) {
        // Null is rejected before the bit is touched, so a failed call leaves both the bit and the
        // field as they were.
        if (value == null) {
            throw new NullPointerException();
        }
        // Presence comes from the bit, not the value, so setting a value equal to the initial one
        // still makes a() write the field.
        bits |= 0x1;
        primaryText = value;
    }

    /**
     * Sets the secondary text string to 'value'.
     */
    private final void setSecondaryText(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bits |= 0x2;
        secondaryText = value;
    }

    /**
     * Sets the description string to 'value'.
     */
    private final void setDescription(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bits |= 0x4;
        description = value;
    }

    /**
     * Sets the url string to 'value'.
     */
    private final void setUrl(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bits |= 0x8;
        url = value;
    }

    /**
     * Sets the code string to 'value'.
     */
    private final void setCode(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bits |= 0x10;
        code = value;
    }

    /**
     * Sets the language string to 'value'.
     */
    private final void setLanguage(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bits |= 0x20;
        language = value;
    }

    /**
     * Sets the scale float to 'value'.
     */
    private final void setScale(final float value) {
        // No null check for a primitive; the bit is what tells a set 0.0 apart from an unset
        // scale.
        bits |= 0x40;
        scale = value;
    }

    /**
     * Sets the visible boolean to 'value'.
     */
    private final void setVisible(final boolean value) {
        // Like scale, false is only written when this bit says it was set.
        bits |= 0x80;
        visible = value;
    }
    
    /*
     * Writes every set field to the output, followed by the unknown fields.
     */
    @Override
    public final void a(final u output) {
        // Checks run in ascending field number 2, 4, 5, 6, 9, 11, 12, 13 rather than bit order, so
        // 0x40 and 0x80 are tested before 0x10 and 0x20; b() tests the same bits, so size and
        // output cover the same fields.
        if ((bits & 0x1) == 0x1) {
            output.a(2, primaryText);
        }
        if ((bits & 0x2) == 0x2) {
            output.a(4, secondaryText);
        }
        if ((bits & 0x4) == 0x4) {
            output.a(5, description);
        }
        if ((bits & 0x8) == 0x8) {
            output.a(6, url);
        }
        if ((bits & 0x40) == 0x40) {
            output.a(9, scale);
        }
        if ((bits & 0x80) == 0x80) {
            output.a(11, visible);
        }
        if ((bits & 0x10) == 0x10) {
            output.a(12, code);
        }
        if ((bits & 0x20) == 0x20) {
            output.a(13, language);
        }
        c_3.a(output);
    }
    
    /*
     * Returns the serialized size, computed once and then cached.
     */
    @Override
    public final int b() {
        // -1 marks the size as not yet computed; the first call adds one term per set bit, stores
        // the total in d_3, and later calls return it without reading the fields again.
        int size = d_3;
        if (size == -1) {
            int dataSize = 0;
            if ((bits & 0x1) == 0x1) {
                dataSize += u.b(2, primaryText);
            }
            if ((bits & 0x2) == 0x2) {
                dataSize += u.b(4, secondaryText);
            }
            if ((bits & 0x4) == 0x4) {
                dataSize += u.b(5, description);
            }
            if ((bits & 0x8) == 0x8) {
                dataSize += u.b(6, url);
            }
            if ((bits & 0x40) == 0x40) {
                dataSize += u.b(9, scale);
            }
            if ((bits & 0x80) == 0x80) {
                dataSize += u.b(11, visible);
            }
            if ((bits & 0x10) == 0x10) {
                dataSize += u.b(12, code);
            }
            if ((bits & 0x20) == 0x20) {
                dataSize += u.b(13, language);
            }
            size = dataSize + c_3.e();
            d_3 = size;
        }
        return size;
    }

    /**
     * Returns a builder to build a text message using mutator methods.
     */
    public static TextMessageBuilder newBuilder() {
        // Asks the default instance for a builder through the dispatch method, hands the default
        // instance to it, then casts; the result starts with no fields set.
        final aa.a builder = (aa.a) (DEFAULT_INSTANCE.a(aa.g.NEW_BUILDER, (Object) null,
                (Object) null));
        builder.a(DEFAULT_INSTANCE);
        return (TextMessageBuilder) builder;
    }
    
    /*
     * Dispatches the generated-message operations by the ordinal of 'method'.
     */
    @Override
    protected final Object a(final aa.g method, Object arg0, final Object arg1) {
        // Each case answers one operation picked by ordinal; case 2 has no return of its own and
        // falls into case 6, so a finished parse returns DEFAULT_INSTANCE.
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1: {
                final h visitor = (h) arg0;
                final TextMessage arg = (TextMessage) arg1;
                
                // Every field is passed with both presence flags and both values, and the
                // visitor's result replaces this object's value; arg is read but not changed.
                primaryText = visitor.a((bits & 0x1) == 0x1, primaryText, (arg.bits & 0x1) == 0x1,
                        arg.primaryText);
                
                secondaryText = visitor.a((bits & 0x2) == 0x2, secondaryText,
                        (arg.bits & 0x2) == 0x2, arg.secondaryText);
                
                description = visitor.a((bits & 0x4) == 0x4, description,
                        (arg.bits & 0x4) == 0x4, arg.description);
                
                url = visitor.a((bits & 0x8) == 0x8, url, (arg.bits & 0x8) == 0x8, arg.url);
                
                code = visitor.a((bits & 0x10) == 0x10, code, (arg.bits & 0x10) == 0x10, arg.code);
                
                language = visitor.a((bits & 0x20) == 0x20, language, (arg.bits & 0x20) == 0x20,
                        arg.language);
                
                scale = visitor.a((bits & 0x40) == 0x40, scale, (arg.bits & 0x40) == 0x40,
                        arg.scale);
                
                visible = visitor.a((bits & 0x80) == 0x80, visible, (arg.bits & 0x80) == 0x80,
                        arg.visible);
                
                // Only when the visitor is f.a are the argument's presence bits added to this
                // object's; with any other visitor the bits stay as they were.
                if (visitor == f.a) {
                    
                    bits |= arg.bits;
                    
                }
                
                return this;
            }
            case 2: {
                final q input = (q) arg0;
                
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag is the field number shifted left three bits plus a low type
                        // code, matching the numbers used in a(): 18 = 2<<3 | 2 for primaryText,
                        // 106 = 13<<3 | 2 for language.
                        final int tag = input.a();
                        switch (tag) {
                            // An unrecognised tag is handed to a(tag, input); a false result ends
                            // the loop just as tag 0 does.
                            default:
                                if (!a(tag, input)) {
                                    done = true;
                                }
                                break;
                            case 0:
                                done = true;
                                break;
                            case 18: {
                                final String s = input.j();
                                
                                // Each occurrence overwrites the field, so if a tag appears twice
                                // the last value read is kept.
                                bits |= 0x1;
                                primaryText = s;
                                break;
                            }
                            case 34: {
                                final String s = input.j();
                                
                                bits |= 0x2;
                                secondaryText = s;
                                break;
                            }
                            case 42: {
                                final String s = input.j();
                                
                                bits |= 0x4;
                                description = s;
                                break;
                            }
                            case 50: {
                                final String s = input.j();
                                
                                bits |= 0x8;
                                url = s;
                                break;
                            }
                            // 77 = 9<<3 | 5 and 88 = 11<<3 | 0; their low codes differ from the 2
                            // carried by all six string tags.
                            case 77:
                                
                                bits |= 0x40;
                                scale = input.c();
                                break;
                            case 88:
                                
                                bits |= 0x80;
                                visible = input.i();
                                break;
                            case 98: {
                                final String s = input.j();
                                
                                bits |= 0x10;
                                code = s;
                                break;
                            }
                            case 106: {
                                final String s = input.j();
                                
                                bits |= 0x20;
                                language = s;
                                break;
                            }
                        }
                    } catch (final ak e) {
                        // Both failure types leave as RuntimeException; an IOException is first
                        // wrapped in a new ak built from its message.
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
                return new TextMessage();
            case 5:
                return new TextMessageBuilder((byte) 0);
            case 7:
                // Double-checked so the lock is taken only while PARSER is still null; the inner
                // test keeps two racing threads from each building one.
                if (PARSER == null) {
                    synchronized (TextMessage.class) {
                        if (PARSER == null) {
                            PARSER = new d<>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any ordinal not listed above is refused.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Shared instance with no presence bits set.
     */
    public static TextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    /**
     * Mutable front end for a_4; each setter returns this so calls can be chained.
     */
    public static final class TextMessageBuilder extends
            a<TextMessage, TextMessageBuilder> implements
            at {
        
        /*
         * Sets the primary text to 'value'.
         */
        public final TextMessageBuilder setPrimaryText(final String value) {
            // d() runs before each write to a_4; a null value reaches the private setter, which
            // throws NullPointerException and leaves the field unset.
            d();
            a_4.setPrimaryText(value);
            return this;
        }
        
        /*
         * Sets the secondary text to 'value'.
         */
        public final TextMessageBuilder setSecondaryText(final String value) {
            d();
            a_4.setSecondaryText(value);
            return this;
        }
        
        /*
         * Sets the description to 'value'.
         */
        public final TextMessageBuilder setDescription(final String value) {
            d();
            a_4.setDescription(value);
            return this;
        }
        
        /*
         * Sets the url to 'value'.
         */
        public final TextMessageBuilder setUrl(final String value) {
            d();
            a_4.setUrl(value);
            return this;
        }
        
        /*
         * Sets the code to 'value'.
         */
        public final TextMessageBuilder setCode(final String value) {
            d();
            a_4.setCode(value);
            return this;
        }
        
        /*
         * Sets the language to 'value'.
         */
        public final TextMessageBuilder setLanguage(final String value) {
            d();
            a_4.setLanguage(value);
            return this;
        }
        
        /*
         * Sets the scale to 'value'.
         */
        public final TextMessageBuilder setScale(final float value) {
            // Accepts any float, with no check on its range.
            d();
            a_4.setScale(value);
            return this;
        }
        
        /*
         * Sets the visible flag to 'value'.
         */
        public final TextMessageBuilder setVisible(final boolean value) {
            d();
            a_4.setVisible(value);
            return this;
        }
        
        private TextMessageBuilder() {
            // Starts from the shared default instance, so a fresh builder has no fields set.
            super(TextMessage.DEFAULT_INSTANCE);
        }
        
        /**
         * The byte is unused; this constructor only delegates to the private one and is the one
         * case 5 calls.
         */
        TextMessageBuilder(final byte b) {
            this();
        }
    }
    
}

/*
 * Reads and writes an outer message b whose one optional field is the nested message b_2, and b_2
 * in turn holds an af.c message and a string. Each type has its own dispatch method a(aa.g, ...)
 * that merges through a visitor, parses from q with registry w, or returns the default instance, a
 * new instance, a builder or a lazily built parser. Parsing b's field 1 calls into b_2's parser
 * through the registry path, and a repeated nested message is merged onto the earlier one. Writing
 * and sizing check presence bits first; a null nested field is replaced by that type's default
 * instance.
 */
package com.google.android.m4b.maps.bv;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;
import com.google.android.m4b.maps.bw.q;
import com.google.android.m4b.maps.bw.u;
import com.google.android.m4b.maps.bw.w;

import java.io.IOException;

public final class b extends aa<b, b.a> implements at {
    /**
     * Shared default instance of b, returned by a() and by cases 0 and 6.
     */
    private static final b g_3 = new b();
    /**
     * Parser for b, created once in case 7 under a double-checked lock; volatile so other threads
     * see it fully built.
     */
    private static volatile aw<b> h;
    // Presence bits of the optional fields
    private int e;
    /**
     * Field 1 (tag 10), marked by bit 1 of e.
     */
    private b_2 f_3;

    static {
        // Runs once on the default instance during class initialization, before a() can return it.
        g_3.w();
    }

    /**
     * Nested message with two fields: f_3 is field 1 (tag 10, bit 1) and g_3 is field 2 (tag 18,
     * bit 2).
     */
    public static final class b_2 extends aa<b_2, b_2.a> implements at {
        private static final b_2 h = new b_2();
        /**
         * Parser for b_2, built on first request in its case 7.
         */
        private static volatile aw<b_2> i;
        // Presence bits of the optional fields
        private int e;
        private com.google.android.m4b.maps.af.c f_3;
        private String g_3 = "";

        static {
            h.w();
        }

        private b_2() {
        }

        @Override
        protected final Object a(aa.g operation, Object arg1, Object arg2) {
            switch (operation.ordinal()) {
                case 0:
                    return h;
                case 1:
                    // Merge the fields of another instance through the visitor
                    aa.h visitor = (aa.h) arg1;
                    b_2 other = (b_2) arg2;
                    this.f_3 = visitor.a(this.f_3, other.f_3);
                    // The string field uses the visitor form that also takes both presence flags,
                    // unlike the message field above it.
                    this.g_3 = visitor.a((this.e & 2) == 2, this.g_3, (other.e & 2) == 2, other.g_3);
                    // Only the visitor aa.f.a also copies other's presence bits into e.
                    if (visitor != aa.f.a) {
                        return this;
                    }
                    this.e |= other.e;
                    return this;
                case 2:
                    // Read the fields from the input stream, merging into values already set
                    q input = (q) arg1;
                    w registry = (w) arg2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int readTag = input.a();
                            // Tags are field number times 8 plus wire type 2, so 10 is field 1 and
                            // 18 is field 2.
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 10) {
                                com.google.android.m4b.maps.af.c.a builder = null;
                                // If field 1 was already read, the old value is copied into a
                                // builder and the newly read message is merged onto it, so two
                                // occurrences combine.
                                if ((this.e & 1) == 1) {
                                    aa existing = this.f_3;
                                    aa.a copy = (aa.a) existing.a(aa.g.NEW_BUILDER, null, null);
                                    copy.a(existing);
                                    builder = (com.google.android.m4b.maps.af.c.a) copy;
                                }
                                this.f_3 = input.a(com.google.android.m4b.maps.af.c.a(), registry);
                                if (builder != null) {
                                    builder.a(this.f_3);
                                    this.f_3 = builder.e();
                                }
                                this.e |= 1;
                            } else if (readTag == 18) {
                                // A repeated tag 18 overwrites the earlier text; unlike field 1,
                                // nothing is merged.
                                String text = input.j();
                                this.e |= 2;
                                this.g_3 = text;
                            } else if (!a(readTag, input)) {
                                done = true;
                            }
                        } catch (ak e) {
                            throw new RuntimeException(e.a(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new ak(e2.getMessage()).a(this));
                        }
                    }
                    // Returns the default instance h; the parsed values stay in this.
                    return h;
                case 3:
                    return null;
                case 4:
                    return new b_2();
                case 5:
                    return new b_2.a((byte) 0);
                case 6:
                    return h;
                case 7:
                    // Only the first caller that still finds i null inside the lock creates the
                    // parser.
                    if (i == null) {
                        synchronized (b_2.class) {
                            if (i == null) {
                                i = new com.google.android.m4b.maps.bw.d<>(h);
                            }
                        }
                    }
                    return i;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public final void a(u output) {
            if ((this.e & 1) == 1) {
                // A set bit with a null f_3 writes the af.c default instance instead.
                output.a(1, this.f_3 == null ? com.google.android.m4b.maps.af.c.a() : this.f_3);
            }
            if ((this.e & 2) == 2) {
                output.a(2, this.g_3);
            }
            this.c_3.a(output);
        }

        @Override
        public final int b() {
            int i = 0;
            // A d_3 of -1 means no size is cached; the local i shadows the static parser field i
            // here.
            if (this.d_3 != -1) {
                return this.d_3;
            }
            if ((this.e & 1) == 1) {
                i = 0 + u.b(1, this.f_3 == null ? com.google.android.m4b.maps.af.c.a() : this.f_3);
            }
            if ((this.e & 2) == 2) {
                i += u.b(2, this.g_3);
            }
            // Whatever c_3 holds is counted last, and the total is kept in d_3 so later calls
            // return it directly.
            i += this.c_3.e();
            this.d_3 = i;
            return i;
        }

        public static b_2 a() {
            return h;
        }

        /**
         * Builder for b_2, seeded with its default instance h; the byte overload is the
         * package-private entry used by case 5.
         */
        public static final class a extends aa.a<b_2, b_2.a> implements at {
            private a() {
                super(b_2.h);
            }

            a(byte unused) {
                this();
            }
        }
    }

    private b() {
    }

    @Override
    protected final Object a(aa.g operation, Object arg1, Object arg2) {
        switch (operation.ordinal()) {
            case 0:
                return g_3;
            case 1:
                // Merge the fields of another instance through the visitor
                aa.h visitor = (aa.h) arg1;
                b other = (b) arg2;
                this.f_3 = visitor.a(this.f_3, other.f_3);
                // Presence bits are merged only for the visitor aa.f.a; any other visitor returns
                // with e unchanged.
                if (visitor != aa.f.a) {
                    return this;
                }
                this.e |= other.e;
                return this;
            case 2:
                // Read the fields from the input stream, merging into values already set
                q input = (q) arg1;
                w registry = (w) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        int readTag = input.a();
                        if (readTag == 0) {
                            done = true;
                        } else {
                            if (readTag == 10) {
                                b_2.a builder = null;
                                // If field 1 was already set, the earlier b_2 is copied into a
                                // builder so the new one can be merged over it. Example: two
                                // tag-10 entries whose b_2 values each carry text give one b_2
                                // whose text is the second one.
                                if ((this.e & 1) == 1) {
                                    aa existing = this.f_3;
                                    aa.a copy = (aa.a) existing.a(aa.g.NEW_BUILDER, null, null);
                                    copy.a(existing);
                                    builder = (b_2.a) copy;
                                }
                                // The nested read runs b_2's own parse path with the same
                                // registry.
                                this.f_3 = input.a(b_2.a(), registry);
                                if (builder != null) {
                                    builder.a(this.f_3);
                                    this.f_3 = builder.e();
                                }
                                this.e |= 1;
                            } else if (!a(readTag, input)) {
                                done = true;
                            }
                        }
                    } catch (ak e) {
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new ak(e2.getMessage()).a(this));
                    }
                }
                // Returns the default instance g_3; the parsed field stays in this.
                return g_3;
            case 3:
                return null;
            case 4:
                return new b();
            case 5:
                return new b.a((byte) 0);
            case 6:
                return g_3;
            case 7:
                // Double-checked creation of b's parser; only the first caller inside the lock
                // that still sees h null builds it.
                if (h == null) {
                    synchronized (b.class) {
                        if (h == null) {
                            h = new com.google.android.m4b.maps.bw.d<>(g_3);
                        }
                    }
                }
                return h;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void a(u output) {
        if ((this.e & 1) == 1) {
            // A set bit with a null f_3 writes b_2's default instance, so field 1 is still
            // emitted.
            output.a(1, this.f_3 == null ? b_2.a() : this.f_3);
        }
        this.c_3.a(output);
    }

    @Override
    public final int b() {
        int i = 0;
        // A d_3 of -1 means nothing is cached; otherwise the stored size is returned without
        // rereading f_3.
        if (this.d_3 != -1) {
            return this.d_3;
        }
        if ((this.e & 1) == 1) {
            i = 0 + u.b(1, this.f_3 == null ? b_2.a() : this.f_3);
        }
        // Whatever c_3 holds is counted after field 1, and the total is cached in d_3.
        i += this.c_3.e();
        this.d_3 = i;
        return i;
    }

    public static b a() {
        return g_3;
    }

    /**
     * Builder for b, seeded with the default instance g_3; case 5 creates it through the
     * package-private byte overload.
     */
    public static final class a extends aa.a<b, b.a> implements at {
        private a() {
            super(b.g_3);
        }

        a(byte unused) {
            this();
        }
    }
}

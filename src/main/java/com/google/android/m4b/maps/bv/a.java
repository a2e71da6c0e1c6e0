/*
 * Holds four optional nested message fields with presence bits in e_3 and moves them to and from a
 * tag-based stream. The dispatch method a(aa.g, ...) merges another instance through a visitor,
 * parses from q with a registry w, or returns the default instance, a new instance, a builder or a
 * lazily built parser. When parsing meets a field that is already set, it merges the new value
 * into the old one instead of replacing it. a(u) and b() write and size only the fields whose bits
 * are set, and put each field's type's default instance in place of a null.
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

public final class a extends aa<a, a.a_2> implements at {
    // Inside the class body the simple name "a" would resolve to the inherited aa.a, hence the full names.
    private static final com.google.android.m4b.maps.bv.a j = new com.google.android.m4b.maps.bv.a();
    /**
     * Parser for this type, created once in case 7 under a double-checked lock; volatile so other
     * threads see the finished object.
     */
    private static volatile aw<com.google.android.m4b.maps.bv.a> k;
    // Presence bits of the optional fields
    private int e_3;
    /**
     * Bits of e_3: f_3 is 1 (field 1), g_3 is 2 (field 2), h is 4 (field 3) and i is 8 (field 4).
     */
    private com.google.android.m4b.maps.cd.b f_3;
    private com.google.android.m4b.maps.af.b g_3;
    private com.google.android.m4b.maps.cb.a.e h;
    private com.google.android.m4b.maps.af.a i;

    static {
        // Runs once on the shared default instance during class initialization, before a() can
        // return it.
        j.w();
    }

    private a() {
    }

    @Override
    protected final Object a(aa.g operation, Object arg1, Object arg2) {
        switch (operation.ordinal()) {
            case 0:
                return j;
            case 1:
                // Merge the fields of another instance through the visitor
                aa.h visitor = (aa.h) arg1;
                com.google.android.m4b.maps.bv.a other = (com.google.android.m4b.maps.bv.a) arg2;
                // The two-argument visitor form gets no presence flags; its result replaces each
                // field.
                this.f_3 = visitor.a(this.f_3, other.f_3);
                this.g_3 = visitor.a(this.g_3, other.g_3);
                this.h = visitor.a(this.h, other.h);
                this.i = visitor.a(this.i, other.i);
                // Only the visitor aa.f.a also takes over other's presence bits; any other visitor
                // leaves e_3 as it was.
                if (visitor != aa.f.a) {
                    return this;
                }
                this.e_3 |= other.e_3;
                return this;
            case 2:
                // Read the fields from the input stream, merging into values already set
                q input = (q) arg1;
                // The registry is passed unchanged into each nested read.
                w registry = (w) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        int readTag = input.a();
                        if (readTag == 0) {
                            // Tags are field number times 8 plus wire type 2 for length-delimited
                            // data, so 10, 18, 26 and 34 are fields 1 to 4.
                            done = true;
                        } else if (readTag == 10) {
                            com.google.android.m4b.maps.cd.b.a builder = null;
                            // If field 1 was already read, a builder copied from the old value is
                            // kept so the new value can be merged onto it. Example: tag 10 seen
                            // twice gives the first message with the second merged over it, not
                            // just the second.
                            if ((this.e_3 & 1) == 1) {
                                aa existing = this.f_3;
                                aa.a copy = (aa.a) existing.a(aa.g.NEW_BUILDER, null, null);
                                copy.a(existing);
                                builder = (com.google.android.m4b.maps.cd.b.a) copy;
                            }
                            // The nested read starts from the type's default instance and replaces
                            // f_3; the merge below then restores any earlier content.
                            this.f_3 = input.a(com.google.android.m4b.maps.cd.b.a(), registry);
                            if (builder != null) {
                                builder.a(this.f_3);
                                this.f_3 = builder.e();
                            }
                            this.e_3 |= 1;
                        } else if (readTag == 18) {
                            com.google.android.m4b.maps.af.b.a builder = null;
                            if ((this.e_3 & 2) == 2) {
                                aa existing = this.g_3;
                                aa.a copy = (aa.a) existing.a(aa.g.NEW_BUILDER, null, null);
                                copy.a(existing);
                                builder = (com.google.android.m4b.maps.af.b.a) copy;
                            }
                            this.g_3 = input.a(com.google.android.m4b.maps.af.b.a(), registry);
                            if (builder != null) {
                                builder.a(this.g_3);
                                this.g_3 = builder.e();
                            }
                            this.e_3 |= 2;
                        } else if (readTag == 26) {
                            com.google.android.m4b.maps.cb.a.e.a_2 builder = null;
                            if ((this.e_3 & 4) == 4) {
                                aa existing = this.h;
                                aa.a copy = (aa.a) existing.a(aa.g.NEW_BUILDER, null, null);
                                copy.a(existing);
                                builder = (com.google.android.m4b.maps.cb.a.e.a_2) copy;
                            }
                            this.h = input.a(com.google.android.m4b.maps.cb.a.e.a(), registry);
                            if (builder != null) {
                                builder.a(this.h);
                                this.h = builder.e();
                            }
                            this.e_3 |= 4;
                        } else if (readTag == 34) {
                            com.google.android.m4b.maps.af.a.a_2 builder = null;
                            if ((this.e_3 & 8) == 8) {
                                aa existing = this.i;
                                aa.a copy = (aa.a) existing.a(aa.g.NEW_BUILDER, null, null);
                                copy.a(existing);
                                builder = (com.google.android.m4b.maps.af.a.a_2) copy;
                            }
                            this.i = input.a(com.google.android.m4b.maps.af.a.a(), registry);
                            if (builder != null) {
                                builder.a(this.i);
                                this.i = builder.e();
                            }
                            this.e_3 |= 8;
                        } else if (!a(readTag, input)) {
                            done = true;
                        }
                    } catch (ak e) {
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new ak(e2.getMessage()).a(this));
                    }
                }
                // Returns the default instance; the parsed state stays in this.
                return j;
            case 3:
                return null;
            case 4:
                return new com.google.android.m4b.maps.bv.a();
            case 5:
                return new a_2((byte) 0);
            case 6:
                return j;
            case 7:
                // Only the first caller that still finds k null inside the lock creates the
                // parser; later callers skip the lock.
                if (k == null) {
                    synchronized (com.google.android.m4b.maps.bv.a.class) {
                        if (k == null) {
                            k = new com.google.android.m4b.maps.bw.d<>(j);
                        }
                    }
                }
                return k;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void a(u output) {
        if ((this.e_3 & 1) == 1) {
            // A set bit with a null field writes the type's default instance, so the field is
            // still emitted.
            output.a(1, this.f_3 == null ? com.google.android.m4b.maps.cd.b.a() : this.f_3);
        }
        if ((this.e_3 & 2) == 2) {
            output.a(2, this.g_3 == null ? com.google.android.m4b.maps.af.b.a() : this.g_3);
        }
        if ((this.e_3 & 4) == 4) {
            output.a(3, this.h == null ? com.google.android.m4b.maps.cb.a.e.a() : this.h);
        }
        if ((this.e_3 & 8) == 8) {
            output.a(4, this.i == null ? com.google.android.m4b.maps.af.a.a() : this.i);
        }
        this.c_3.a(output);
    }

    @Override
    public final int b() {
        int i = 0;
        // A d_3 of -1 means the size is not cached yet; the local int i shadows the field i, which
        // is reached through this.i.
        if (this.d_3 != -1) {
            return this.d_3;
        }
        if ((this.e_3 & 1) == 1) {
            i = 0 + u.b(1, this.f_3 == null ? com.google.android.m4b.maps.cd.b.a() : this.f_3);
        }
        if ((this.e_3 & 2) == 2) {
            i += u.b(2, this.g_3 == null ? com.google.android.m4b.maps.af.b.a() : this.g_3);
        }
        if ((this.e_3 & 4) == 4) {
            i += u.b(3, this.h == null ? com.google.android.m4b.maps.cb.a.e.a() : this.h);
        }
        if ((this.e_3 & 8) == 8) {
            i += u.b(4, this.i == null ? com.google.android.m4b.maps.af.a.a() : this.i);
        }
        // Whatever c_3 holds is counted after the known fields, then the total is cached in d_3
        // for later calls.
        i += this.c_3.e();
        this.d_3 = i;
        return i;
    }

    public static com.google.android.m4b.maps.bv.a a() {
        return j;
    }

    /**
     * Builder seeded with the default instance j; case 5 creates it through the package-private
     * byte overload.
     */
    public static final class a_2 extends aa.a<com.google.android.m4b.maps.bv.a, a_2> implements at {
        private a_2() {
            super(com.google.android.m4b.maps.bv.a.j);
        }

        a_2(byte unused) {
            this();
        }
    }
}

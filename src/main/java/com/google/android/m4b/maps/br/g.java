/*
 * Holds a message of two optional strings: f_3, sent as field 1, and g_3, sent as field 3. Bits 1
 * and 2 of e record whether each has been set. a() and d() test those bits, and c() and e() return
 * the values. No setters are declared here, so within this class values arrive only through
 * merging or through the stream reader in the dispatcher. The write and size methods visit the
 * same set fields in the same order, and f() returns the shared parser obtained from the
 * dispatcher.
 */
package com.google.android.m4b.maps.br;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;
import com.google.android.m4b.maps.bw.d;
import com.google.android.m4b.maps.bw.q;
import com.google.android.m4b.maps.bw.u;

import java.io.IOException;

public final class g extends aa<com.google.android.m4b.maps.br.g, com.google.android.m4b.maps.br.g.a> implements at {
    /**
     * Default instance, returned by the dispatcher for ordinals 0 and 6 and used to seed the
     * builder and the parser.
     */
    private static final com.google.android.m4b.maps.br.g h = new com.google.android.m4b.maps.br.g();
    private static volatile aw<com.google.android.m4b.maps.br.g> i;
    /**
     * Both strings start non-null, so c() and e() return a string even when the field was never
     * set.
     */
    private String f_3 = "";
    // bit set of the fields that have been set
    private int e;
    private String g_3 = "";

    static {
        h.w();
    }

    public static final class a extends aa.a<com.google.android.m4b.maps.br.g, com.google.android.m4b.maps.br.g.a> implements at {
        private a() {
            super(com.google.android.m4b.maps.br.g.h);
        }
    }

    private g() {
    }

    public final boolean a() {
        return (this.e & 1) == 1;
    }

    public final String c() {
        return this.f_3;
    }

    public final boolean d() {
        return (this.e & 2) == 2;
    }

    public final String e() {
        return this.g_3;
    }

    /**
     * Field numbers 1 and 3 must stay in step with the reader's tags, 10 (1×8+2) and 26 (3×8+2),
     * and with the size method; c_3 is written after both fields.
     */
    @Override
    public final void a(u output) {
        if ((this.e & 1) == 1) {
            output.a(1, this.f_3);
        }
        if ((this.e & 2) == 2) {
            output.a(3, this.g_3);
        }
        this.c_3.a(output);
    }

    /**
     * A d_3 other than -1 is returned as is. Otherwise the set fields are summed with c_3.e(), and
     * the total is stored in d_3 for later calls.
     */
    @Override
    public final int b() {
        int size = this.d_3;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.e & 1) == 1) {
            size = u.b(1, this.f_3) + 0;
        }
        if ((this.e & 2) == 2) {
            size += u.b(3, this.g_3);
        }
        size += this.c_3.e();
        this.d_3 = size;
        return size;
    }

    /**
     * Same layout as in the other message class: ordinals 0 and 6 return h, 1 merges, 2 reads and
     * then falls into 6, 3 returns null, 4 and 5 create a message and a builder, and 7 gives the
     * parser.
     */
    @Override
    protected final Object a(aa.g method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return h;
            case 1: {
                // merge the set fields of another message
                aa.h visitor = (aa.h) arg0;
                com.google.android.m4b.maps.br.g other = (com.google.android.m4b.maps.br.g) arg1;
                this.f_3 = visitor.a((this.e & 1) == 1, this.f_3, (other.e & 1) == 1, other.f_3);
                this.g_3 = visitor.a((this.e & 2) == 2, this.g_3, (other.e & 2) == 2, other.g_3);
                // The other message's presence bits are ORed in only for visitor aa.f.a; other
                // visitors leave e unchanged.
                if (visitor == aa.f.a) {
                    this.e |= other.e;
                }
                return this;
            }
            case 2: {
                // read the fields from the input stream
                q input = (q) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                String value = input.j();
                                this.e |= 1;
                                this.f_3 = value;
                                break;
                            }
                            case 26: {
                                String value = input.j();
                                this.e |= 2;
                                this.g_3 = value;
                                break;
                            }
                            default:
                                // Unknown tags go to the inherited a(tag, input), and a false
                                // result stops reading, as tag 0 does.
                                if (!a(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (ak ex) {
                        throw new RuntimeException(ex.a(this));
                    } catch (IOException ex) {
                        throw new RuntimeException(new ak(ex.getMessage()).a(this));
                    }
                }
            }
            // falls through
            case 6:
                return h;
            case 3:
                return null;
            case 4:
                return new com.google.android.m4b.maps.br.g();
            case 5:
                return new com.google.android.m4b.maps.br.g.a();
            case 7:
                // Double-checked locking: only the thread that still finds i null inside the lock
                // creates the parser.
                if (i == null) {
                    synchronized (com.google.android.m4b.maps.br.g.class) {
                        if (i == null) {
                            i = new d<>(h);
                        }
                    }
                }
                return i;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Routes a GET_PARSER request through the dispatcher, which returns the cached i, and casts it
     * to aw<g>.
     */
    public static aw<g> f() {
        return (aw) h.a(aa.g.GET_PARSER, null, null);
    }
}

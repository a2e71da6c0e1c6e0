/*
 * Holds a message of eighteen optional fields: twelve strings, three booleans, two ints, and one
 * int holding a level code from the nested enum. The bit set e_3 gives each field one bit to show
 * whether it has been set. Callers fill a message through the nested builder a, whose methods call
 * d() and then change the builder's a_4 message through a private setter; each private setter
 * marks its bit and stores the value. The write method a(u) and the size method b() visit only set
 * fields, in the same field-number order. The dispatcher a(aa.g, ...) returns the default
 * instance, merges messages, reads from a stream, creates instances and builders, and lazily
 * creates a shared parser.
 */
package com.google.android.m4b.maps.br;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.ae;
import com.google.android.m4b.maps.bw.af;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;
import com.google.android.m4b.maps.bw.d;
import com.google.android.m4b.maps.bw.q;
import com.google.android.m4b.maps.bw.u;

import java.io.IOException;

public final class e extends aa<e, e.a> implements at {
    /**
     * Shared default instance: a's constructor passes it to super, clearing r copies x.r back, and
     * the dispatcher returns it for ordinals 0 and 6 and after a stream read.
     */
    private static final e x = new e();
    /**
     * Parser cache, created once under the class lock in the dispatcher's case 7; volatile, so the
     * unlocked null test there sees a fully published reference.
     */
    private static volatile aw<e> y;
    private int u_3;
    private String n;
    private String p;
    private boolean k;
    private String j;
    private boolean w;
    private String m;
    private String i;
    private int v;
    private String r;
    // bit set of the fields that have been set
    private int e_3;
    private int o;
    private String s;
    private String t;
    private String g_3;
    private String l;
    private String f_3;
    private String h;
    private boolean q;

    static {
        x.w();
    }

    /**
     * Level codes 1 to 4 are stored as plain ints in field o, not as constants.
     */
    public enum b implements ae {
        LOW(1),
        MEDIUM(2),
        HIGH(3),
        VERY_HIGH(4);
        
        private static final af<e.b> e = new com.google.android.m4b.maps.br.f();
        private final int f;

        private b(int value) {
            this.f = value;
        }

        public final int a() {
            return this.f;
        }

        /**
         * Maps a code back to its constant, for example a(3) gives HIGH, while a(0) or a(5) gives
         * null; the stream reader relies on that null to reject unknown codes.
         */
        public static e.b a(int value) {
            switch (value) {
                case 1:
                    return LOW;
                case 2:
                    return MEDIUM;
                case 3:
                    return HIGH;
                case 4:
                    return VERY_HIGH;
                default:
                    return null;
            }
        }
    }

    /**
     * Every method here calls d() before changing a_4, the message this builder wraps, and returns
     * this so calls can be chained.
     */
    public static final class a extends aa.a<e, e.a> implements at {
        private a() {
            super(e.x);
        }

        public final e.a a(String value) {
            d();
            this.a_4.a(value);
            return this;
        }

        public final e.a b(String value) {
            d();
            this.a_4.b(value);
            return this;
        }

        public final e.a c(String value) {
            d();
            this.a_4.c(value);
            return this;
        }

        public final e.a d(String value) {
            d();
            this.a_4.d(value);
            return this;
        }

        public final e.a e(String value) {
            d();
            this.a_4.e(value);
            return this;
        }

        public final e.a a(boolean value) {
            d();
            this.a_4.a(value);
            return this;
        }

        public final e.a f(String value) {
            d();
            this.a_4.f(value);
            return this;
        }

        public final e.a g(String value) {
            d();
            this.a_4.g(value);
            return this;
        }

        public final e.a h(String value) {
            d();
            this.a_4.h(value);
            return this;
        }

        public final e.a a(e.b value) {
            d();
            this.a_4.a(value);
            return this;
        }

        public final e.a i(String value) {
            d();
            this.a_4.i(value);
            return this;
        }

        public final e.a b(boolean value) {
            d();
            this.a_4.b(value);
            return this;
        }

        public final e.a j(String value) {
            d();
            this.a_4.j(value);
            return this;
        }

        /**
         * Unlike the other builder methods, this one clears field r through l() rather than
         * storing a value.
         */
        public final e.a a() {
            d();
            this.a_4.l();
            return this;
        }

        public final e.a k(String value) {
            d();
            this.a_4.k(value);
            return this;
        }

        public final e.a l(String value) {
            d();
            this.a_4.l(value);
            return this;
        }

        public final e.a a(int count) {
            d();
            this.a_4.a(count);
            return this;
        }

        public final e.a b(int limit) {
            d();
            this.a_4.b(limit);
            return this;
        }

        public final e.a c(boolean hidden) {
            d();
            this.a_4.c(hidden);
            return this;
        }
    }

    /**
     * The string fields start non-null, so getters such as e(), g() and i() return a string even
     * when nothing was set. o starts at 1, the LOW code, and e_3 starts at zero, so a new message
     * reports no field as set.
     */
    private e() {
        this.f_3 = "";
        this.g_3 = "";
        this.h = "";
        this.i = "";
        this.j = "";
        this.l = "";
        this.m = "";
        this.n = "";
        this.o = 1;
        this.p = "";
        this.r = "";
        this.s = "";
        this.t = "";
    }

    /**
     * Each presence check tests one bit of e_3: a() bit 1 for f_3, c() bit 2 for g_3, d() bit 64
     * for l, f() bit 4096 for r and h() bit 8192 for s.
     */
    public final boolean a() {
        return (this.e_3 & 1) == 1;
    }

    /**
     * The string setters and the enum setter throw NullPointerException before touching e_3, so a
     * rejected call leaves both bit and value unchanged. The bits by field are f_3 1, g_3 2, h 4,
     * i 8, j 16, k 32, l 64, m 128, n 256, o 512, p 1024, q 2048, r 4096, s 8192, t 16384, u_3
     * 32768, v 65536 and w 131072.
     */
    private void a(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.e_3 |= 1;
        this.f_3 = value;
    }

    public final boolean c() {
        return (this.e_3 & 2) == 2;
    }

    private void b(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.e_3 |= 2;
        this.g_3 = value;
    }

    private void c(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.e_3 |= 4;
        this.h = value;
    }

    private void d(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.e_3 |= 8;
        this.i = value;
    }

    private void e(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.e_3 |= 16;
        this.j = value;
    }

    private void a(boolean value) {
        this.e_3 |= 32;
        this.k = value;
    }

    public final boolean d() {
        return (this.e_3 & 64) == 64;
    }

    public final String e() {
        return this.l;
    }

    private void f(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.e_3 |= 64;
        this.l = value;
    }

    private void g(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.e_3 |= 128;
        this.m = value;
    }

    private void h(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.e_3 |= 256;
        this.n = value;
    }

    /**
     * Stores the constant's code rather than the constant, so VERY_HIGH leaves o at 4.
     */
    private void a(e.b value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.e_3 |= 512;
        this.o = value.a();
    }

    private void i(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.e_3 |= 1024;
        this.p = value;
    }

    private void b(boolean value) {
        this.e_3 |= 2048;
        this.q = value;
    }

    public final boolean f() {
        return (this.e_3 & 4096) == 4096;
    }

    public final String g() {
        return this.r;
    }

    private void j(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.e_3 |= 4096;
        this.r = value;
    }

    /**
     * ANDing with -4097, which is the complement of 4096, clears only r's bit. It also copies the
     * default's r back, so f() turns false and r is neither written nor counted in the size.
     */
    private void l() {
        this.e_3 &= -4097;
        this.r = x.r;
    }

    public final boolean h() {
        return (this.e_3 & 8192) == 8192;
    }

    public final String i() {
        return this.s;
    }

    private void k(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.e_3 |= 8192;
        this.s = value;
    }

    private void l(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.e_3 |= 16384;
        this.t = value;
    }

    private void a(int count) {
        this.e_3 |= 32768;
        this.u_3 = count;
    }

    private void b(int count) {
        this.e_3 |= 65536;
        this.v = count;
    }

    private void c(boolean hidden) {
        this.e_3 |= 131072;
        this.w = hidden;
    }

    /**
     * Writes only the fields whose bit is set, in ascending field number (1, 4, 5, 6, 9 up to 49),
     * which differs from bit order. For example, j with bit 16 goes out as field 44, and h with
     * bit 4 goes out last as field 49. The ints o, u_3 and v go through output.b, while strings
     * and booleans go through output.a; c_3 is written after all fields.
     */
    @Override
    public final void a(u output) {
        if ((this.e_3 & 1) == 1) {
            output.a(1, this.f_3);
        }
        if ((this.e_3 & 32) == 32) {
            output.a(4, this.k);
        }
        if ((this.e_3 & 64) == 64) {
            output.a(5, this.l);
        }
        if ((this.e_3 & 2) == 2) {
            output.a(6, this.g_3);
        }
        if ((this.e_3 & 8) == 8) {
            output.a(9, this.i);
        }
        if ((this.e_3 & 128) == 128) {
            output.a(18, this.m);
        }
        if ((this.e_3 & 256) == 256) {
            output.a(19, this.n);
        }
        if ((this.e_3 & 512) == 512) {
            output.b(22, this.o);
        }
        if ((this.e_3 & 1024) == 1024) {
            output.a(27, this.p);
        }
        if ((this.e_3 & 2048) == 2048) {
            output.a(29, this.q);
        }
        if ((this.e_3 & 4096) == 4096) {
            output.a(38, this.r);
        }
        if ((this.e_3 & 8192) == 8192) {
            output.a(39, this.s);
        }
        if ((this.e_3 & 16384) == 16384) {
            output.a(40, this.t);
        }
        if ((this.e_3 & 16) == 16) {
            output.a(44, this.j);
        }
        if ((this.e_3 & 131072) == 131072) {
            output.a(45, this.w);
        }
        if ((this.e_3 & 32768) == 32768) {
            output.b(47, this.u_3);
        }
        if ((this.e_3 & 65536) == 65536) {
            output.b(48, this.v);
        }
        if ((this.e_3 & 4) == 4) {
            output.a(49, this.h);
        }
        this.c_3.a(output);
    }

    /**
     * Returns the cached d_3 unless it is -1. Otherwise it sums every set field, using the same
     * bit tests and field numbers as a(u), adds c_3.e(), and stores the total in d_3. Any field
     * added to one of these two methods needs the same test and number in the other.
     */
    @Override
    public final int b() {
        int size = this.d_3;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.e_3 & 1) == 1) {
            size = u.b(1, this.f_3) + 0;
        }
        if ((this.e_3 & 32) == 32) {
            size += u.b(4, this.k);
        }
        if ((this.e_3 & 64) == 64) {
            size += u.b(5, this.l);
        }
        if ((this.e_3 & 2) == 2) {
            size += u.b(6, this.g_3);
        }
        if ((this.e_3 & 8) == 8) {
            size += u.b(9, this.i);
        }
        if ((this.e_3 & 128) == 128) {
            size += u.b(18, this.m);
        }
        if ((this.e_3 & 256) == 256) {
            size += u.b(19, this.n);
        }
        if ((this.e_3 & 512) == 512) {
            size += u.k(22, this.o);
        }
        if ((this.e_3 & 1024) == 1024) {
            size += u.b(27, this.p);
        }
        if ((this.e_3 & 2048) == 2048) {
            size += u.b(29, this.q);
        }
        if ((this.e_3 & 4096) == 4096) {
            size += u.b(38, this.r);
        }
        if ((this.e_3 & 8192) == 8192) {
            size += u.b(39, this.s);
        }
        if ((this.e_3 & 16384) == 16384) {
            size += u.b(40, this.t);
        }
        if ((this.e_3 & 16) == 16) {
            size += u.b(44, this.j);
        }
        if ((this.e_3 & 131072) == 131072) {
            size += u.b(45, this.w);
        }
        if ((this.e_3 & 32768) == 32768) {
            size += u.f(47, this.u_3);
        }
        if ((this.e_3 & 65536) == 65536) {
            size += u.f(48, this.v);
        }
        if ((this.e_3 & 4) == 4) {
            size += u.b(49, this.h);
        }
        size += this.c_3.e();
        this.d_3 = size;
        return size;
    }

    /**
     * Gets a builder from the default instance through the dispatcher, calls builder.a(x) on it,
     * and casts the result to e.a.
     */
    public static e.a j() {
        aa.a builder = (aa.a) x.a(aa.g.NEW_BUILDER, null, null);
        builder.a(x);
        return (e.a) builder;
    }

    /**
     * Switches on method.ordinal(): 0 and 6 return x, 1 merges another message, 2 reads a stream
     * and then falls into 6, 3 returns null, 4 makes a new message, 5 a new builder, 7 returns the
     * shared parser, and any other ordinal throws UnsupportedOperationException.
     */
    @Override
    protected final Object a(aa.g method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return x;
            case 1: {
                // merge the set fields of another message
                aa.h visitor = (aa.h) arg0;
                e other = (e) arg1;
                // For each field, visitor.a receives both presence flags and both values, and its
                // result is stored back, so the visitor decides which value survives.
                this.f_3 = visitor.a((this.e_3 & 1) == 1, this.f_3, (other.e_3 & 1) == 1, other.f_3);
                this.g_3 = visitor.a((this.e_3 & 2) == 2, this.g_3, (other.e_3 & 2) == 2, other.g_3);
                this.h = visitor.a((this.e_3 & 4) == 4, this.h, (other.e_3 & 4) == 4, other.h);
                this.i = visitor.a((this.e_3 & 8) == 8, this.i, (other.e_3 & 8) == 8, other.i);
                this.j = visitor.a((this.e_3 & 16) == 16, this.j, (other.e_3 & 16) == 16, other.j);
                this.k = visitor.a((this.e_3 & 32) == 32, this.k, (other.e_3 & 32) == 32, other.k);
                this.l = visitor.a((this.e_3 & 64) == 64, this.l, (other.e_3 & 64) == 64, other.l);
                this.m = visitor.a((this.e_3 & 128) == 128, this.m, (other.e_3 & 128) == 128, other.m);
                this.n = visitor.a((this.e_3 & 256) == 256, this.n, (other.e_3 & 256) == 256, other.n);
                this.o = visitor.a((this.e_3 & 512) == 512, this.o, (other.e_3 & 512) == 512, other.o);
                this.p = visitor.a((this.e_3 & 1024) == 1024, this.p, (other.e_3 & 1024) == 1024, other.p);
                this.q = visitor.a((this.e_3 & 2048) == 2048, this.q, (other.e_3 & 2048) == 2048, other.q);
                this.r = visitor.a((this.e_3 & 4096) == 4096, this.r, (other.e_3 & 4096) == 4096, other.r);
                this.s = visitor.a((this.e_3 & 8192) == 8192, this.s, (other.e_3 & 8192) == 8192, other.s);
                this.t = visitor.a((this.e_3 & 16384) == 16384, this.t, (other.e_3 & 16384) == 16384, other.t);
                this.u_3 = visitor.a((this.e_3 & 32768) == 32768, this.u_3, (other.e_3 & 32768) == 32768, other.u_3);
                this.v = visitor.a((this.e_3 & 65536) == 65536, this.v, (other.e_3 & 65536) == 65536, other.v);
                this.w = visitor.a((this.e_3 & 131072) == 131072, this.w, (other.e_3 & 131072) == 131072, other.w);
                // The other message's presence bits are ORed in only when visitor is aa.f.a; with
                // any other visitor, e_3 is left as it was.
                if (visitor == aa.f.a) {
                    this.e_3 |= other.e_3;
                }
                return this;
            }
            case 2: {
                // read the fields from the input stream
                q input = (q) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag is the field number times eight plus a wire type. Strings use
                        // type 2, so field 1 is 10 and field 49 is 394; booleans and ints use type
                        // 0, so field 4 is 32 and field 22 is 176.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                String value = input.j();
                                this.e_3 |= 1;
                                this.f_3 = value;
                                break;
                            }
                            case 32:
                                this.e_3 |= 32;
                                this.k = input.i();
                                break;
                            case 42: {
                                String value = input.j();
                                this.e_3 |= 64;
                                this.l = value;
                                break;
                            }
                            case 50: {
                                String value = input.j();
                                this.e_3 |= 2;
                                this.g_3 = value;
                                break;
                            }
                            case 74: {
                                String value = input.j();
                                this.e_3 |= 8;
                                this.i = value;
                                break;
                            }
                            case 146: {
                                String value = input.j();
                                this.e_3 |= 128;
                                this.m = value;
                                break;
                            }
                            case 154: {
                                String value = input.j();
                                this.e_3 |= 256;
                                this.n = value;
                                break;
                            }
                            case 176: {
                                int value = input.m();
                                // unknown enum values are kept as unknown fields
                                if (e.b.a(value) == null) {
                                    // For example, code 7 is handed to super.a(22, 7), and neither
                                    // o nor bit 512 changes, so d() and the writer still treat o
                                    // as unset.
                                    super.a(22, value);
                                    break;
                                }
                                this.e_3 |= 512;
                                this.o = value;
                                break;
                            }
                            case 218: {
                                String value = input.j();
                                this.e_3 |= 1024;
                                this.p = value;
                                break;
                            }
                            case 232:
                                this.e_3 |= 2048;
                                this.q = input.i();
                                break;
                            case 306: {
                                String value = input.j();
                                this.e_3 |= 4096;
                                this.r = value;
                                break;
                            }
                            case 314: {
                                String value = input.j();
                                this.e_3 |= 8192;
                                this.s = value;
                                break;
                            }
                            case 322: {
                                String value = input.j();
                                this.e_3 |= 16384;
                                this.t = value;
                                break;
                            }
                            case 354: {
                                String value = input.j();
                                this.e_3 |= 16;
                                this.j = value;
                                break;
                            }
                            case 360:
                                this.e_3 |= 131072;
                                this.w = input.i();
                                break;
                            case 376:
                                this.e_3 |= 32768;
                                this.u_3 = input.f();
                                break;
                            case 384:
                                this.e_3 |= 65536;
                                this.v = input.f();
                                break;
                            case 394: {
                                String value = input.j();
                                this.e_3 |= 4;
                                this.h = value;
                                break;
                            }
                            default:
                                // Any other tag goes to the inherited a(tag, input); a false
                                // result ends the loop just as tag 0 does.
                                if (!a(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (ak ex) {
                        // Both kinds of failure leave as unchecked RuntimeExceptions. An
                        // IOException is first wrapped in an ak built from its message, and in
                        // each case ak.a(this) is applied with this message before wrapping.
                        throw new RuntimeException(ex.a(this));
                    } catch (IOException ex) {
                        throw new RuntimeException(new ak(ex.getMessage()).a(this));
                    }
                }
            }
            // falls through
            case 6:
                return x;
            case 3:
                return null;
            case 4:
                return new e();
            case 5:
                return new e.a();
            case 7:
                // The second null test inside the lock stops two threads that both saw null from
                // each creating a parser.
                if (y == null) {
                    synchronized (e.class) {
                        if (y == null) {
                            y = new d<>(x);
                        }
                    }
                }
                return y;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

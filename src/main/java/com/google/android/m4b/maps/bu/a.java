/*
 * Holds three optional double values, each marked present by its own bit in e, and moves them to
 * and from a tag-based stream. The dispatch method a(aa.g, ...) picks its work by operation
 * ordinal: merge through a visitor, parse from q, or hand out the default instance, a new
 * instance, a builder or a parser. a(u) writes the set fields and b() sizes them. Both read the
 * same presence bits that parsing sets, so a value whose bit is clear is neither written nor
 * counted.
 */
package com.google.android.m4b.maps.bu;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;
import com.google.android.m4b.maps.bw.q;
import com.google.android.m4b.maps.bw.u;

import java.io.IOException;

public final class a extends aa<a, a.a_2> implements at {
    // Inside the class body the simple name "a" would resolve to the inherited aa.a, hence the full names.
    private static final com.google.android.m4b.maps.bu.a i = new com.google.android.m4b.maps.bu.a();
    /**
     * Parser for this type, built on first request in case 7; volatile so the double-checked lock
     * there publishes a fully constructed object to other threads.
     */
    private static volatile aw<com.google.android.m4b.maps.bu.a> j;
    // Presence bits of the optional fields
    private int e;
    /**
     * f_3 uses bit 1 (field 2, tag 17), g uses bit 2 (field 3, tag 25) and h uses bit 4 (field 1,
     * tag 9), so bit order does not follow field order.
     */
    private double f_3;
    private double g;
    private double h;

    static {
        // Runs once on the shared default instance during class initialization, before a() can
        // hand it out.
        i.w();
    }

    private a() {
    }

    @Override
    protected final Object a(aa.g operation, Object arg1, Object arg2) {
        switch (operation.ordinal()) {
            case 0:
                return i;
            case 1:
                // Merge the fields of another instance through the visitor
                aa.h visitor = (aa.h) arg1;
                com.google.android.m4b.maps.bu.a other = (com.google.android.m4b.maps.bu.a) arg2;
                this.f_3 = visitor.a((this.e & 1) == 1, this.f_3, (other.e & 1) == 1, other.f_3);
                this.g = visitor.a((this.e & 2) == 2, this.g, (other.e & 2) == 2, other.g);
                this.h = visitor.a((this.e & 4) == 4, this.h, (other.e & 4) == 4, other.h);
                // Presence bits are OR-ed in only for the visitor aa.f.a; any other visitor
                // returns with e unchanged.
                if (visitor != aa.f.a) {
                    return this;
                }
                this.e |= other.e;
                return this;
            case 2:
                // Read the fields from the input stream
                q input = (q) arg1;
                while (true) {
                    try {
                        int readTag = input.a();
                        // Tag 0 ends the loop; a tag is the field number times 8 plus wire type 1
                        // for a 64-bit value, so 9, 17 and 25 are fields 1, 2 and 3.
                        if (readTag == 0) {
                            break;
                        } else if (readTag == 9) {
                            this.e |= 4;
                            this.h = input.b();
                        } else if (readTag == 17) {
                            this.e |= 1;
                            this.f_3 = input.b();
                        } else if (readTag == 25) {
                            this.e |= 2;
                            this.g = input.b();
                        } else if (!a(readTag, input)) {
                            break;
                        }
                    } catch (ak e) {
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new ak(e2.getMessage()).a(this));
                    }
                }
                // Returns the default instance; the parsed values stay in this.
                return i;
            case 3:
                return null;
            case 4:
                return new com.google.android.m4b.maps.bu.a();
            case 5:
                return new a_2((byte) 0);
            case 6:
                return i;
            case 7:
                if (j == null) {
                    synchronized (com.google.android.m4b.maps.bu.a.class) {
                        if (j == null) {
                            j = new com.google.android.m4b.maps.bw.d<>(i);
                        }
                    }
                }
                return j;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void a(u output) {
        // Fields go out in field-number order 1, 2, 3, so h comes first even though it holds bit
        // 4.
        if ((this.e & 4) == 4) {
            output.a(1, this.h);
        }
        if ((this.e & 1) == 1) {
            output.a(2, this.f_3);
        }
        if ((this.e & 2) == 2) {
            output.a(3, this.g);
        }
        this.c_3.a(output);
    }

    @Override
    public final int b() {
        int i = 0;
        // A d_3 of -1 means nothing is cached yet; the local i shadows the static default instance
        // inside this method.
        if (this.d_3 != -1) {
            return this.d_3;
        }
        int computeDoubleSize;
        if ((this.e & 4) == 4) {
            computeDoubleSize = u.b(1, this.h) + 0;
        } else {
            computeDoubleSize = 0;
        }
        if ((this.e & 1) == 1) {
            computeDoubleSize += u.b(2, this.f_3);
        }
        if ((this.e & 2) == 2) {
            i = u.b(3, this.g) + computeDoubleSize;
        } else {
            i = computeDoubleSize;
        }
        // Example: with only h set, the total is u.b(1, h) plus c_3.e(), and that sum is kept in
        // d_3 for later calls.
        computeDoubleSize = this.c_3.e() + i;
        this.d_3 = computeDoubleSize;
        return computeDoubleSize;
    }

    public static com.google.android.m4b.maps.bu.a a() {
        return i;
    }

    /**
     * Builder seeded with the default instance i; case 5 creates it through the package-private
     * byte overload.
     */
    public static final class a_2 extends aa.a<com.google.android.m4b.maps.bu.a, a_2> implements at {
        private a_2() {
            super(com.google.android.m4b.maps.bu.a.i);
        }

        a_2(byte unused) {
            this();
        }
    }
}

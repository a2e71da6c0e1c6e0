/*
 * Defines a message with three optional ints (fields 1–3), a repeated format enum (field 16) and
 * two optional booleans (fields 17, 18), tracking each optional field by one bit of e. The writer
 * a(u) and the size method b() test the same bits in the same field order, so a field added to one
 * must be added to the other. The dispatch method a(aa.g, ...) parses tags into fields and sets
 * their bits, and it accepts field 16 either one value at a time or as a length-prefixed run. The
 * default instance m, built once in the static block, is the starting point for builders and for
 * the lazily created object in n.
 */
package com.google.android.m4b.maps.ce;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.ae;
import com.google.android.m4b.maps.bw.af;
import com.google.android.m4b.maps.bw.ag;
import com.google.android.m4b.maps.bw.ah;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;
import com.google.android.m4b.maps.bw.q;
import com.google.android.m4b.maps.bw.u;

import java.io.IOException;

public final class d {
  public static final class a extends aa<d.a, d.a.a_2> implements at {
    private static final d.a m;
    private static volatile aw<d.a> n;
    // Maps the stored enum numbers of field 16 back to enum values.
    private static final ah<Integer, d.a.b> j;
    // Presence bits of the optional fields.
    private int e;
    /**
     * Field 18, presence bit 0x10; the constructor sets it to true, so l() returns true even when
     * the bit is clear.
     */
    private boolean l;
    // Enum numbers of the repeated field 16.
    private ag i;
    /**
     * Field 3, presence bit 0x4.
     */
    private int h;
    /**
     * Field 17, presence bit 0x8.
     */
    private boolean k;
    /**
     * Field 1, presence bit 0x1.
     */
    private int f_3;
    /**
     * Field 2, presence bit 0x2.
     */
    private int g_3;

    private a() {
      this.i = z();
      this.l = true;
    }

    public final boolean a() {
      return (this.e & 1) == 1;
    }

    public final int c() {
      return this.f_3;
    }

    public final boolean d() {
      return (this.e & 2) == 2;
    }

    public final int e() {
      return this.g_3;
    }

    public final boolean f() {
      return (this.e & 4) == 4;
    }

    public final int g() {
      return this.h;
    }

    public final int h() {
      return this.i.size();
    }

    /**
     * Looks the stored number up through j, which maps numbers with no constant to PNG.
     */
    public final d.a.b a(int index) {
      return j.a(this.i.b(index));
    }

    /**
     * Rejects null, and when i.a() is false replaces i with a copy of capacity 10 if empty or
     * double its size otherwise, for example 4 to 8.
     */
    private final void a(d.a.b format) {
      if (format == null) {
        throw new NullPointerException();
      }
      if (!this.i.a()) {
        ag list = this.i;
        int size = list.size();
        this.i = list.a(size == 0 ? 10 : size * 2);
      }
      this.i.c(format.a());
    }

    public final boolean i() {
      return (this.e & 8) == 8;
    }

    public final boolean j() {
      return this.k;
    }

    public final boolean k() {
      return (this.e & 0x10) == 16;
    }

    public final boolean l() {
      return this.l;
    }

    @Override
    public final void a(u output) {
      if ((this.e & 0x1) == 1) {
        output.b(1, this.f_3);
      }
      if ((this.e & 0x2) == 2) {
        output.b(2, this.g_3);
      }
      if ((this.e & 0x4) == 4) {
        output.b(3, this.h);
      }
      for (int index = 0; index < this.i.size(); index++) {
        output.b(16, this.i.b(index));
      }
      if ((this.e & 0x8) == 8) {
        output.a(17, this.k);
      }
      if ((this.e & 0x10) == 16) {
        output.a(18, this.l);
      }
      // Written after all known fields; b() counts it through c_3.e().
      this.c_3.a(output);
    }

    @Override
    public final int b() {
      // A cached total other than -1 is returned without recounting.
      int size = this.d_3;
      if (size != -1) {
        return size;
      }
      int total = 0;
      if ((this.e & 0x1) == 1) {
        // Assigned rather than added because this is the first term.
        total = u.f(1, this.f_3);
      }
      if ((this.e & 0x2) == 2) {
        total += u.f(2, this.g_3);
      }
      if ((this.e & 0x4) == 4) {
        total += u.f(3, this.h);
      }
      int formatsSize = 0;
      for (int index = 0; index < this.i.size(); index++) {
        formatsSize += u.f(this.i.b(index));
      }
      // Each element of field 16 carries the two-byte tag 128, so three formats add 6 bytes on top
      // of their values.
      total = total + formatsSize + 2 * this.i.size();
      if ((this.e & 0x8) == 8) {
        total += u.b(17, this.k);
      }
      if ((0x10 & this.e) == 16) {
        total += u.b(18, this.l);
      }
      size = total + this.c_3.e();
      this.d_3 = size;
      return size;
    }

    public static a_2 m() {
      // Builders start from the shared default instance m.
      aa.a builder = (aa.a) m.a(aa.g.NEW_BUILDER, null, null);
      builder.a(m);
      return (a_2) builder;
    }

    @Override
    protected final Object a(aa.g method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
      case 0:
        return m;
      case 1: {
        aa.h visitor = (aa.h) arg0;
        d.a other = (d.a) arg1;
        this.f_3 = visitor.a(a(), this.f_3, other.a(), other.f_3);
        this.g_3 = visitor.a(d(), this.g_3, other.d(), other.g_3);
        this.h = visitor.a(f(), this.h, other.f(), other.h);
        this.i = visitor.a(this.i, other.i);
        this.k = visitor.a(i(), this.k, other.i(), other.k);
        this.l = visitor.a(k(), this.l, other.k(), other.l);
        // Presence bits are combined only for this visitor; with others only the values above
        // change.
        if (visitor == aa.f.a) {
          this.e = (other.e | this.e);
        }
        return this;
      }
      case 2: {
        q input = (q) arg0;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              this.e = (0x1 | this.e);
              this.f_3 = input.f();
              break;
            case 16:
              this.e = (0x2 | this.e);
              this.g_3 = input.f();
              break;
            case 24:
              this.e = (0x4 | this.e);
              this.h = input.f();
              break;
            // Tag 128 is field 16 sent as a single varint (16 << 3 | 0).
            case 128: {
              if (!this.i.a()) {
                ag list = this.i;
                int size = list.size();
                this.i = list.a(size == 0 ? 10 : size * 2);
              }
              int value = input.m();
              // Numbers with no constant, for example 7, are not added to i but handed to super.a
              // with field number 16.
              if (d.a.b.a(value) == null) {
                super.a(16, value);
              } else {
                this.i.c(value);
              }
              break;
            }
            // Tag 130 is field 16 packed (16 << 3 | 2): values are read until input.r() reaches 0,
            // and the value returned by input.b is passed back to input.c afterwards.
            case 130: {
              if (!this.i.a()) {
                ag list = this.i;
                int size = list.size();
                this.i = list.a(size == 0 ? 10 : size * 2);
              }
              int limit = input.b(input.p());
              while (input.r() > 0) {
                int value = input.m();
                if (d.a.b.a(value) == null) {
                  super.a(16, value);
                } else {
                  this.i.c(value);
                }
              }
              input.c(limit);
              break;
            }
            case 136:
              this.e = (0x8 | this.e);
              this.k = input.i();
              break;
            case 144:
              this.e = (0x10 | this.e);
              this.l = input.i();
              break;
            default:
              // Tags with no case here go to super.a; a false result ends the loop.
              if (!super.a(tag, input)) {
                done = true;
              }
              break;
            }
          } catch (ak exception) {
            // Parse failures come out as unchecked exceptions wrapping a value built from this
            // message.
            throw new RuntimeException(exception.a(this));
          } catch (IOException exception) {
            throw new RuntimeException(new ak(exception.getMessage()).a(this));
          }
        }
      }
      // After parsing, falls through to return the default instance.
      case 6:
        return m;
      case 3:
        this.i.b();
        return null;
      case 4:
        return new d.a();
      case 5:
        return new a_2();
      case 7:
        // Double-checked creation on the volatile n, so only one instance is ever stored.
        if (n == null) {
          synchronized (d.a.class) {
            if (n == null) {
              n = new com.google.android.m4b.maps.bw.d<>(m);
            }
          }
        }
        return n;
      default:
        throw new UnsupportedOperationException();
      }
    }

    public static d.a n() {
      return m;
    }

    static {
      m = new d.a();
      m.w();
      j = new com.google.android.m4b.maps.ce.e();
    }

    public static final class a_2 extends aa.a<d.a, a_2> implements at {
      private a_2() {
        super(d.a.m);
      }

      /**
       * Goes through the private adder on a_4, so a null format throws NullPointerException.
       */
      public final a_2 a(d.a.b format) {
        d();
        this.a_4.a(format);
        return this;
      }
    }

    public enum b implements ae {
      PNG(0),
      GIF(1),
      JPEG(2),
      CJPEG(3);

      private static final af<d.a.b> e = new com.google.android.m4b.maps.ce.f();
      private final int f;

      public final int a() {
        return this.f;
      }

      /**
       * Returns null for any number outside 0–3.
       */
      public static d.a.b a(int value) {
        switch (value) {
        default:
          return null;
        case 0:
          return PNG;
        case 1:
          return GIF;
        case 2:
          return JPEG;
        case 3:
          return CJPEG;
        }
      }

      b(int value) {
        this.f = value;
      }
    }
  }
}

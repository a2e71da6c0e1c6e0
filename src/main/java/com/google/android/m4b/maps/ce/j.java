/*
 * Defines nested message types that are read and written in the protocol buffer wire format, where
 * each tag is field number × 8 + wire type. Message classes keep their values in private fields, a
 * bitmask of presence bits, a serialized size cached in the inherited d_3 and, in most cases, a
 * byte that memoizes whether required data is present. Each writer a(output) and each size method
 * b() walk the same present fields in ascending field-number order and finish with c_3. All other
 * work goes through one dispatcher a(aa.g, ...) keyed by ordinal: checking required data, merging
 * through a visitor, parsing a stream into the instance, creating an empty instance or builder,
 * and returning the default instance or a parser that is built once under a lock. Getters for
 * sub-messages fall back to a shared default instance, so reads never yield null, and a singular
 * sub-message that appears twice in a stream is merged into the first occurrence.
 */
package com.google.android.m4b.maps.ce;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.ae;
import com.google.android.m4b.maps.bw.af;
import com.google.android.m4b.maps.bw.ag;
import com.google.android.m4b.maps.bw.ah;
import com.google.android.m4b.maps.bw.aj;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;

import java.io.IOException;

/**
 * Holds only nested types. The top-level messages are c, b and a, and c contains an a at field 3.
 */
public final class j {

  /**
   * Message with eight optional fields tracked in e_3: bit 1 is string field 2, bit 2 is the j.a
   * at field 3, bit 4 is group 27 (j.c.d), bit 8 is group 17 (j.c.f), bit 16 is group 35 (j.c.e),
   * bit 32 is group 68 (c_2), bit 64 is string field 33 and bit 128 is boolean field 34. The bits
   * do not follow field numbers, so the writer and size code test bit 8 before bit 4 to keep field
   * 17 ahead of field 27.
   */
  public static final class c extends aa<j.c, j.c.a> implements at {
    /**
     * Created lazily by case 7 of the dispatcher. The field is volatile so that a parser published
     * by one thread under the double-checked lock is seen fully built by other threads.
     */
    private static volatile aw<j.c> p;
    /**
     * Shared default instance with every presence bit clear. Sub-message getters elsewhere return
     * it in place of null, builders start from it, and the dispatcher returns it for several
     * operations.
     */
    private static final j.c o = new j.c();
    private int e_3;
    private j.a g_3;
    private j.c.d h_3;
    private j.c.f i;
    private j.c.e j_3;
    private c_2 k;
    private boolean m;
    /**
     * Memoized result of the initialization check: -1 means not computed, 0 means known to be
     * incomplete and 1 means known to be complete. Only case 0 writes it, and only when that call
     * asks for the result to be stored.
     */
    private byte n = -1;
    /**
     * Both string fields start empty rather than null, so c() and o() can return them directly
     * even when the field was never read.
     */
    private String f_3 = "";
    private String l = "";

    static {
      o.w();
    }

    private c() {
    }

    /**
     * Presence is a single bit of e_3. In this class the bit is set only while parsing or by an
     * aa.f.a merge, never by a getter.
     */
    public final boolean a() {
      return (e_3 & 1) == 1;
    }

    public final String c() {
      return f_3;
    }

    public final boolean d() {
      return (e_3 & 2) == 2;
    }

    /**
     * When field 3 was never read, this returns the shared default j.a instead of null. Call d()
     * to tell a real value from that fallback, because the default has all of its own fields
     * unset.
     */
    public final j.a e() {
      return g_3 == null ? j.a.h() : g_3;
    }

    public final boolean f() {
      return (e_3 & 4) == 4;
    }

    /**
     * Follows the same fallback rule as e(). Call f() to tell whether group 27 was really present.
     */
    public final j.c.d g() {
      return h_3 == null ? j.c.d.c() : h_3;
    }

    public final boolean h() {
      return (e_3 & 8) == 8;
    }

    public final j.c.f i() {
      return i == null ? j.c.f.f() : i;
    }

    public final boolean j() {
      return (e_3 & 0x10) == 16;
    }

    public final j.c.e k() {
      return j_3 == null ? j.c.e.e() : j_3;
    }

    public final boolean l() {
      return (e_3 & 0x20) == 32;
    }

    /**
     * Returns the shared c_2 default when group 68 is absent. That default has no presence bits
     * set, so it would fail its own required-field check.
     */
    public final c_2 m() {
      return k == null ? c_2.e() : k;
    }

    @Deprecated
    public final boolean n() {
      return (e_3 & 0x40) == 64;
    }

    @Deprecated
    public final String o() {
      return l;
    }

    public final boolean p() {
      return (e_3 & 0x80) == 128;
    }

    /**
     * Returns false both when field 34 is absent and when it is explicitly false, because m keeps
     * its zero value until parsed or merged. Check p() first to tell the two cases apart.
     */
    public final boolean q() {
      return m;
    }

    @Override
    public final void a(com.google.android.m4b.maps.bw.u output) {
      if ((e_3 & 1) == 1) {
        output.a(2, f_3);
      }
      if ((e_3 & 2) == 2) {
        output.a(3, g_3 == null ? j.a.h() : g_3);
      }
      if ((e_3 & 8) == 8) {
        output.c(17, i == null ? j.c.f.f() : i);
      }
      if ((e_3 & 4) == 4) {
        output.c(27, h_3 == null ? j.c.d.c() : h_3);
      }
      if ((e_3 & 0x40) == 64) {
        output.a(33, l);
      }
      if ((e_3 & 0x80) == 128) {
        output.a(34, m);
      }
      if ((e_3 & 0x10) == 16) {
        output.c(35, j_3 == null ? j.c.e.e() : j_3);
      }
      if ((e_3 & 0x20) == 32) {
        output.c(68, k == null ? c_2.e() : k);
      }
      // Whatever c_3 holds is written after every known field, so that content always comes last
      // in the output.
      c_3.a(output);
    }

    @Override
    public final int b() {
      int size = this.d_3;
      if (size != -1) {
        return size;
      }
      // Each term mirrors one branch of a(output): u.b is used where the writer calls output.a,
      // and u.d where it calls output.c. If the two methods disagree on a field, the reported size
      // no longer matches the bytes actually written.
      size = 0;
      if ((e_3 & 1) == 1) {
        size += com.google.android.m4b.maps.bw.u.b(2, f_3);
      }
      if ((e_3 & 2) == 2) {
        size += com.google.android.m4b.maps.bw.u.b(3, g_3 == null ? j.a.h() : g_3);
      }
      if ((e_3 & 8) == 8) {
        size += com.google.android.m4b.maps.bw.u.d(17, i == null ? j.c.f.f() : i);
      }
      if ((e_3 & 4) == 4) {
        size += com.google.android.m4b.maps.bw.u.d(27, h_3 == null ? j.c.d.c() : h_3);
      }
      if ((e_3 & 0x40) == 64) {
        size += com.google.android.m4b.maps.bw.u.b(33, l);
      }
      if ((e_3 & 0x80) == 128) {
        size += com.google.android.m4b.maps.bw.u.b(34, m);
      }
      if ((e_3 & 0x10) == 16) {
        size += com.google.android.m4b.maps.bw.u.d(35, j_3 == null ? j.c.e.e() : j_3);
      }
      if ((e_3 & 0x20) == 32) {
        size += com.google.android.m4b.maps.bw.u.d(68, k == null ? c_2.e() : k);
      }
      // The size of c_3 is added last, matching its position at the end of the written output.
      size += c_3.e();
      this.d_3 = size;
      return size;
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    protected final Object a(aa.g method, Object arg0, Object arg1) {
      // Case 0 checks nested required data, case 1 merges through a visitor, case 2 parses into
      // this instance, case 3 has nothing to act on here, cases 4 and 5 create an empty instance
      // and builder, case 6 returns the default and case 7 returns the shared parser. Any other
      // ordinal throws.
      switch (method.ordinal()) {
        case 0: {
          // A stored 1 or 0 answers at once without re-checking anything. Otherwise arg0, a
          // Boolean, decides whether the outcome is stored. The result is non-null exactly when
          // the message counts as initialized.
          byte isInitialized = n;
          if (isInitialized == 1) {
            return o;
          }
          if (isInitialized == 0) {
            return null;
          }
          boolean shouldMemoize = (Boolean) arg0;
          // j.c has no required fields of its own, so only sub-messages that are present get
          // checked. For example, with bit 2 clear, g_3 is never tested even though the j.a
          // default would fail its own check.
          if ((e_3 & 2) == 2 && !(g_3 == null ? j.a.h() : g_3).x()) {
            if (shouldMemoize) {
              n = 0;
            }
            return null;
          }
          if ((e_3 & 4) == 4 && !(h_3 == null ? j.c.d.c() : h_3).x()) {
            if (shouldMemoize) {
              n = 0;
            }
            return null;
          }
          if ((e_3 & 8) == 8 && !(i == null ? j.c.f.f() : i).x()) {
            if (shouldMemoize) {
              n = 0;
            }
            return null;
          }
          if ((e_3 & 0x10) == 16 && !(j_3 == null ? j.c.e.e() : j_3).x()) {
            if (shouldMemoize) {
              n = 0;
            }
            return null;
          }
          if ((e_3 & 0x20) == 32 && !(k == null ? c_2.e() : k).x()) {
            if (shouldMemoize) {
              n = 0;
            }
            return null;
          }
          if (shouldMemoize) {
            n = 1;
          }
          return o;
        }
        case 1: {
          // Strings and the boolean pass both presence flags so the visitor can choose between
          // values. Message fields pass only the two references and leave null handling to the
          // visitor.
          aa.h visitor = (aa.h) arg0;
          j.c other = (j.c) arg1;
          f_3 = visitor.a((e_3 & 1) == 1, f_3, (other.e_3 & 1) == 1, other.f_3);
          g_3 = visitor.a(g_3, other.g_3);
          h_3 = visitor.a(h_3, other.h_3);
          i = visitor.a(i, other.i);
          j_3 = visitor.a(j_3, other.j_3);
          k = visitor.a(k, other.k);
          l = visitor.a((e_3 & 0x40) == 64, l, (other.e_3 & 0x40) == 64, other.l);
          m = visitor.a((e_3 & 0x80) == 128, m, (other.e_3 & 0x80) == 128, other.m);
          // The presence bits are ORed in only for the visitor aa.f.a. Other visitors can change
          // values while e_3 keeps its old bits.
          if (visitor == aa.f.a) {
            e_3 |= other.e_3;
          }
          return this;
        }
        case 2: {
          // The loop reads tags until it sees tag 0, or until the inherited a(tag, input) returns
          // false for a tag no case matches. Each case sets the value and its presence bit. For
          // example, tag 18 = 2 × 8 + 2 is the length-delimited string at field 2.
          com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg0;
          com.google.android.m4b.maps.bw.w extensionRegistry = (com.google.android.m4b.maps.bw.w) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 18: {
                  String value = input.j();
                  e_3 |= 1;
                  f_3 = value;
                  break;
                }
                case 26: {
                  // If field 3 was already read, a builder is made from the old value and the new
                  // message is merged into it, so two occurrences in one stream combine instead of
                  // the later one replacing the earlier. On the first occurrence subBuilder stays
                  // null and the parsed value is stored directly.
                  j.a.b subBuilder = null;
                  if ((e_3 & 2) == 2) {
                    subBuilder = (j.a.b) g_3.a(aa.g.NEW_BUILDER, null, null);
                    subBuilder.a(g_3);
                  }
                  g_3 = input.a(j.a.h(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.a(g_3);
                    g_3 = subBuilder.e();
                  }
                  e_3 |= 2;
                  break;
                }
                // Tag 139 = 17 × 8 + 3 uses the group-start wire type. The field number is passed
                // to the reader because a group is closed by an end tag that carries the same
                // number.
                case 139: {
                  j.c.f.a subBuilder = null;
                  if ((e_3 & 8) == 8) {
                    subBuilder = (j.c.f.a) i.a(aa.g.NEW_BUILDER, null, null);
                    subBuilder.a(i);
                  }
                  i = input.a(17, j.c.f.f(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.a(i);
                    i = subBuilder.e();
                  }
                  e_3 |= 8;
                  break;
                }
                // Tag 219 = 27 × 8 + 3, another group. It merges with an earlier occurrence in the
                // same way as field 3, then sets bit 4.
                case 219: {
                  j.c.d.a subBuilder = null;
                  if ((e_3 & 4) == 4) {
                    subBuilder = (j.c.d.a) h_3.a(aa.g.NEW_BUILDER, null, null);
                    subBuilder.a(h_3);
                  }
                  h_3 = input.a(27, j.c.d.c(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.a(h_3);
                    h_3 = subBuilder.e();
                  }
                  e_3 |= 4;
                  break;
                }
                // Tag 266 = 33 × 8 + 2 is the length-delimited deprecated string. It sets bit 64,
                // so o() and n() reflect it.
                case 266: {
                  String value = input.j();
                  e_3 |= 0x40;
                  l = value;
                  break;
                }
                // Tag 272 = 34 × 8 + 0 is a varint that is read as a boolean into m.
                case 272:
                  e_3 |= 0x80;
                  m = input.i();
                  break;
                // Tag 283 = 35 × 8 + 3 is group 35. Its bit is 16, which comes before group 68's
                // bit 32.
                case 283: {
                  j.c.e.a subBuilder = null;
                  if ((e_3 & 0x10) == 16) {
                    subBuilder = (j.c.e.a) j_3.a(aa.g.NEW_BUILDER, null, null);
                    subBuilder.a(j_3);
                  }
                  j_3 = input.a(35, j.c.e.e(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.a(j_3);
                    j_3 = subBuilder.e();
                  }
                  e_3 |= 0x10;
                  break;
                }
                // Tag 547 = 68 × 8 + 3 is the highest field here. A repeated occurrence merges
                // into the earlier c_2 through its builder.
                case 547: {
                  c_2.a subBuilder = null;
                  if ((e_3 & 0x20) == 32) {
                    subBuilder = (c_2.a) k.a(aa.g.NEW_BUILDER, null, null);
                    subBuilder.a(k);
                  }
                  k = input.a(68, c_2.e(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.a(k);
                    k = subBuilder.e();
                  }
                  e_3 |= 0x20;
                  break;
                }
                // Tags that no case matches go to the inherited a(tag, input). A false result ends
                // the loop in the same way as tag 0.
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
        }
        // falls through
        case 6:
          // Parsing fills this instance in place. When the loop ends, control falls into this case
          // and returns the default o, not this, so a caller must keep its own reference to the
          // instance it parsed into.
          return o;
        case 3:
          // j.c has no repeated fields, so this operation has nothing to act on and returns null.
          return null;
        case 4:
          // Fresh instance with every presence bit clear, the memo at -1 and the strings empty;
          // parsing or merging fills it in.
          return new j.c();
        case 5:
          return new j.c.a((byte) 0);
        case 7:
          // Double-checked locking: the first, unsynchronized read skips the lock once the parser
          // exists, and the second read inside the lock stops two threads from each creating their
          // own parser.
          if (p == null) {
            synchronized (j.c.class) {
              if (p == null) {
                p = new com.google.android.m4b.maps.bw.d<>(o);
              }
            }
          }
          return p;
        default:
          throw new UnsupportedOperationException();
      }
    }

    /**
     * Returns whatever the dispatcher yields for GET_PARSER. The raw cast to aw<j.c> is unchecked
     * and relies on that case returning an aw.
     */
    public static aw<j.c> r() {
      return (aw) o.a(aa.g.GET_PARSER, null, null);
    }

    /**
     * Builder for j.c with no setters of its own; it starts from the default o. The byte-argument
     * constructor only forwards to the private one, and the dispatcher calls it with 0.
     */
    public static final class a extends aa.a<j.c, j.c.a> implements at {
      private a() {
        super(j.c.o);
      }

      a(byte ignored) {
        this();
      }
    }

    /**
     * Message with three required fields, all tested by case 0: ints at fields 69 and 70 (tags 552
     * and 560, varints) and a bw.h value at field 71 (tag 570 = 71 × 8 + 2). j.c holds it as group
     * 68.
     */
    public static final class c_2 extends aa<c_2, c_2.a> implements at {
      private static volatile aw<c_2> k;
      private static final c_2 j_3 = new c_2();
      private int e;
      private int f_3;
      private int g;
      private byte i = -1;
      /**
       * Starts as bw.h.a, so d() never returns null. The presence bit, not the value, decides
       * whether the field is written.
       */
      private com.google.android.m4b.maps.bw.h h_3 = com.google.android.m4b.maps.bw.h.a;

      static {
        j_3.w();
      }

      private c_2() {
      }

      public final int a() {
        return f_3;
      }

      public final int c() {
        return g;
      }

      public final com.google.android.m4b.maps.bw.h d() {
        return h_3;
      }

      @Override
      public final void a(com.google.android.m4b.maps.bw.u output) {
        // Tags follow the field numbers. Fields 69 and 70 use output.b and field 71 uses output.a,
        // matching the wire types in the parse tags: 552 = 69 × 8 + 0 and 570 = 71 × 8 + 2.
        if ((e & 1) == 1) {
          output.b(69, f_3);
        }
        if ((e & 2) == 2) {
          output.b(70, g);
        }
        if ((e & 4) == 4) {
          output.a(71, h_3);
        }
        c_3.a(output);
      }

      @Override
      public final int b() {
        // Cached in d_3 like the other size methods. The ints use u.f and the bw.h uses u.b,
        // pairing with output.b and output.a in the writer.
        int size = this.d_3;
        if (size != -1) {
          return size;
        }
        size = 0;
        if ((e & 1) == 1) {
          size += com.google.android.m4b.maps.bw.u.f(69, f_3);
        }
        if ((e & 2) == 2) {
          size += com.google.android.m4b.maps.bw.u.f(70, g);
        }
        if ((e & 4) == 4) {
          size += com.google.android.m4b.maps.bw.u.b(71, h_3);
        }
        size += c_3.e();
        this.d_3 = size;
        return size;
      }

      @Override
      protected final Object a(aa.g method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
          // Unlike j.c, this message has required fields, and a missing bit 1, 2 or 4 fails the
          // check. For example, e = 3 (field 71 missing) returns null and, when memoizing, stores
          // 0 so that later calls return null at once.
          case 0: {
            byte isInitialized = i;
            if (isInitialized == 1) {
              return j_3;
            }
            if (isInitialized == 0) {
              return null;
            }
            boolean shouldMemoize = (Boolean) arg0;
            if ((e & 1) != 1) {
              if (shouldMemoize) {
                i = 0;
              }
              return null;
            }
            if ((e & 2) != 2) {
              if (shouldMemoize) {
                i = 0;
              }
              return null;
            }
            if ((e & 4) != 4) {
              if (shouldMemoize) {
                i = 0;
              }
              return null;
            }
            if (shouldMemoize) {
              i = 1;
            }
            return j_3;
          }
          case 1: {
            aa.h visitor = (aa.h) arg0;
            c_2 other = (c_2) arg1;
            // Each field passes both presence flags to the visitor, and with aa.f.a the bits are
            // ORed afterwards. As a result, a field present only in other ends up marked present
            // here.
            f_3 = visitor.a((e & 1) == 1, f_3, (other.e & 1) == 1, other.f_3);
            g = visitor.a((e & 2) == 2, g, (other.e & 2) == 2, other.g);
            h_3 = visitor.a((e & 4) == 4, h_3, (other.e & 4) == 4, other.h_3);
            if (visitor == aa.f.a) {
              e |= other.e;
            }
            return this;
          }
          // There are no sub-messages, so arg1 is never read. Each tag sets exactly one bit before
          // its value is read.
          case 2: {
            com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg0;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.a();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  // Tag 552 = 69 × 8 + 0, a varint read by input.f into f_3.
                  case 552:
                    e |= 1;
                    f_3 = input.f();
                    break;
                  case 560:
                    e |= 2;
                    g = input.f();
                    break;
                  // Tag 570 = 71 × 8 + 2, length-delimited and read by input.k. A repeated
                  // occurrence replaces the earlier value.
                  case 570:
                    e |= 4;
                    h_3 = input.k();
                    break;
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
          }
          // falls through
          case 6:
            // Reached both directly and by falling through from parsing. In both cases the default
            // j_3 is returned.
            return j_3;
          case 3:
            return null;
          case 4:
            return new c_2();
          case 5:
            return new c_2.a((byte) 0);
          case 7:
            if (k == null) {
              synchronized (c_2.class) {
                if (k == null) {
                  k = new com.google.android.m4b.maps.bw.d<>(j_3);
                }
              }
            }
            return k;
          default:
            throw new UnsupportedOperationException();
        }
      }

      /**
       * Shared default with no fields set. It is what j.c.m() returns when group 68 is absent, and
       * it would fail case 0.
       */
      public static c_2 e() {
        return j_3;
      }

      /**
       * Builder for c_2 with no setters of its own; it starts from the default j_3.
       */
      public static final class a extends aa.a<c_2, c_2.a> implements at {
        private a() {
          super(c_2.j_3);
        }

        a(byte ignored) {
          this();
        }
      }
    }

    /**
     * Message with three required fields at 36 to 38 (tags 288, 296 and 306): two varint ints and
     * one length-delimited bw.h. j.c holds it as group 35, and all three fields are checked by
     * case 0.
     */
    public static final class e extends aa<j.c.e, j.c.e.a> implements at {
      private static volatile aw<j.c.e> k;
      private static final j.c.e j_3 = new j.c.e();
      private int e_3;
      private int f_3;
      private int g;
      private byte i = -1;
      /**
       * Starts as bw.h.a, so d() returns that value until field 38 is read. Bit 4 records whether
       * it was actually present.
       */
      private com.google.android.m4b.maps.bw.h h_3 = com.google.android.m4b.maps.bw.h.a;

      static {
        j_3.w();
      }

      private e() {
      }

      public final int a() {
        return f_3;
      }

      public final int c() {
        return g;
      }

      public final com.google.android.m4b.maps.bw.h d() {
        return h_3;
      }

      @Override
      public final void a(com.google.android.m4b.maps.bw.u output) {
        // Output order is 36, 37, 38, which is also bit order here. Each value is written only
        // when its bit is set, so default zeros are not sent.
        if ((e_3 & 1) == 1) {
          output.b(36, f_3);
        }
        if ((e_3 & 2) == 2) {
          output.b(37, g);
        }
        if ((e_3 & 4) == 4) {
          output.a(38, h_3);
        }
        c_3.a(output);
      }

      @Override
      public final int b() {
        int size = this.d_3;
        if (size != -1) {
          return size;
        }
        size = 0;
        if ((e_3 & 1) == 1) {
          size += com.google.android.m4b.maps.bw.u.f(36, f_3);
        }
        if ((e_3 & 2) == 2) {
          size += com.google.android.m4b.maps.bw.u.f(37, g);
        }
        if ((e_3 & 4) == 4) {
          size += com.google.android.m4b.maps.bw.u.b(38, h_3);
        }
        size += c_3.e();
        this.d_3 = size;
        return size;
      }

      @Override
      protected final Object a(aa.g method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
          case 0: {
            byte isInitialized = i;
            if (isInitialized == 1) {
              return j_3;
            }
            if (isInitialized == 0) {
              return null;
            }
            boolean shouldMemoize = (Boolean) arg0;
            // The fields are checked in bit order and the first missing one ends the check. For
            // example, e_3 = 6 fails on bit 1 even though fields 37 and 38 are present.
            if ((e_3 & 1) != 1) {
              if (shouldMemoize) {
                i = 0;
              }
              return null;
            }
            if ((e_3 & 2) != 2) {
              if (shouldMemoize) {
                i = 0;
              }
              return null;
            }
            if ((e_3 & 4) != 4) {
              if (shouldMemoize) {
                i = 0;
              }
              return null;
            }
            if (shouldMemoize) {
              i = 1;
            }
            return j_3;
          }
          case 1: {
            aa.h visitor = (aa.h) arg0;
            j.c.e other = (j.c.e) arg1;
            // The visitor gets both presence flags for every field. The aa.f.a branch ORs the bits
            // so that merged fields stay present.
            f_3 = visitor.a((e_3 & 1) == 1, f_3, (other.e_3 & 1) == 1, other.f_3);
            g = visitor.a((e_3 & 2) == 2, g, (other.e_3 & 2) == 2, other.g);
            h_3 = visitor.a((e_3 & 4) == 4, h_3, (other.e_3 & 4) == 4, other.h_3);
            if (visitor == aa.f.a) {
              e_3 |= other.e_3;
            }
            return this;
          }
          case 2: {
            com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg0;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.a();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  // Tag 288 = 36 × 8 + 0 and tag 296 = 37 × 8 + 0 are varints. Tag 306 = 38 × 8 +
                  // 2 is length-delimited.
                  case 288:
                    e_3 |= 1;
                    f_3 = input.f();
                    break;
                  case 296:
                    e_3 |= 2;
                    g = input.f();
                    break;
                  case 306:
                    e_3 |= 4;
                    h_3 = input.k();
                    break;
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
          }
          // falls through
          case 6:
            // After the parse loop or when asked directly, the default j_3 is returned, not the
            // instance that was parsed into.
            return j_3;
          case 3:
            return null;
          case 4:
            return new j.c.e();
          case 5:
            return new j.c.e.a((byte) 0);
          case 7:
            // Same lazy double-checked creation as the other parsers; k is volatile so the
            // published parser is seen fully built.
            if (k == null) {
              synchronized (j.c.e.class) {
                if (k == null) {
                  k = new com.google.android.m4b.maps.bw.d<>(j_3);
                }
              }
            }
            return k;
          default:
            throw new UnsupportedOperationException();
        }
      }

      /**
       * Returned by j.c.k() when group 35 is absent. It has no bits set and would fail case 0.
       */
      public static j.c.e e() {
        return j_3;
      }

      public static final class a extends aa.a<j.c.e, j.c.e.a> implements at {
        private a() {
          super(j.c.e.j_3);
        }

        a(byte ignored) {
          this();
        }
      }
    }

    /**
     * Message with three required ints at fields 19 to 21 and a repeated list of j.c.f.b at field
     * 22, written as groups. j.c holds it as group 17. Case 0 requires all three ints and that
     * every list element reports true from x().
     */
    public static final class f extends aa<j.c.f, j.c.f.a> implements at {
      private static volatile aw<j.c.f> l;
      private static final j.c.f k = new j.c.f();
      private int e;
      private int f_3;
      private int g;
      private int h_3;
      private byte j_3 = -1;
      /**
       * The list starts as the inherited B() value. Parsing replaces it with a larger copy before
       * adding whenever i.a() is false.
       */
      private aj<j.c.f.b> i = B();

      static {
        k.w();
      }

      private f() {
      }

      public final int a() {
        return f_3;
      }

      public final int c() {
        return g;
      }

      public final int d() {
        return h_3;
      }

      /**
       * Returns the list size; a(int) reads the element at an index from 0 to this size − 1.
       */
      public final int e() {
        return i.size();
      }

      public final j.c.f.b a(int index) {
        return i.get(index);
      }

      @Override
      public final void a(com.google.android.m4b.maps.bw.u output) {
        if ((e & 1) == 1) {
          output.b(19, f_3);
        }
        if ((e & 2) == 2) {
          output.b(20, g);
        }
        if ((e & 4) == 4) {
          output.b(21, h_3);
        }
        // Each element is written as its own group with field number 22, in list order, so parse
        // order is kept through a write.
        for (int index = 0; index < i.size(); index++) {
          output.c(22, i.get(index));
        }
        c_3.a(output);
      }

      @Override
      public final int b() {
        int size = this.d_3;
        if (size != -1) {
          return size;
        }
        size = 0;
        if ((e & 1) == 1) {
          size += com.google.android.m4b.maps.bw.u.f(19, f_3);
        }
        if ((e & 2) == 2) {
          size += com.google.android.m4b.maps.bw.u.f(20, g);
        }
        if ((e & 4) == 4) {
          size += com.google.android.m4b.maps.bw.u.f(21, h_3);
        }
        // Each element adds its own group size through u.d, the same size call used for the other
        // group fields.
        for (int index = 0; index < i.size(); index++) {
          size += com.google.android.m4b.maps.bw.u.d(22, i.get(index));
        }
        size += c_3.e();
        this.d_3 = size;
        return size;
      }

      @Override
      protected final Object a(aa.g method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
          case 0: {
            byte isInitialized = j_3;
            if (isInitialized == 1) {
              return k;
            }
            if (isInitialized == 0) {
              return null;
            }
            boolean shouldMemoize = (Boolean) arg0;
            if ((e & 1) != 1) {
              if (shouldMemoize) {
                j_3 = 0;
              }
              return null;
            }
            if ((e & 2) != 2) {
              if (shouldMemoize) {
                j_3 = 0;
              }
              return null;
            }
            if ((e & 4) != 4) {
              if (shouldMemoize) {
                j_3 = 0;
              }
              return null;
            }
            // Elements are checked only after the three ints pass, and the first element that
            // fails stops the scan. An empty list passes this step.
            for (int index = 0; index < i.size(); index++) {
              if (!i.get(index).x()) {
                if (shouldMemoize) {
                  j_3 = 0;
                }
                return null;
              }
            }
            if (shouldMemoize) {
              j_3 = 1;
            }
            return k;
          }
          case 1: {
            aa.h visitor = (aa.h) arg0;
            j.c.f other = (j.c.f) arg1;
            f_3 = visitor.a((e & 1) == 1, f_3, (other.e & 1) == 1, other.f_3);
            g = visitor.a((e & 2) == 2, g, (other.e & 2) == 2, other.g);
            h_3 = visitor.a((e & 4) == 4, h_3, (other.e & 4) == 4, other.h_3);
            // The whole list is passed to the visitor, which decides how the two lists combine.
            // The ints before it use presence flags.
            i = visitor.a(i, other.i);
            if (visitor == aa.f.a) {
              e |= other.e;
            }
            return this;
          }
          case 2: {
            com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg0;
            // Unlike c_2 and e, this parser uses the extension registry, because list elements are
            // parsed as groups with it.
            com.google.android.m4b.maps.bw.w extensionRegistry = (com.google.android.m4b.maps.bw.w) arg1;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.a();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  case 152:
                    e |= 1;
                    f_3 = input.f();
                    break;
                  case 160:
                    e |= 2;
                    g = input.f();
                    break;
                  case 168:
                    e |= 4;
                    h_3 = input.f();
                    break;
                  // Tag 179 = 22 × 8 + 3. When the list is not mutable it is first replaced by a
                  // copy sized 10 if empty or double its size otherwise, so a list of 10 becomes
                  // one sized 20. The parsed group is then appended.
                  case 179: {
                    if (!i.a()) {
                      int size = i.size();
                      i = i.d(size == 0 ? 10 : size * 2);
                    }
                    i.add(input.a(22, j.c.f.b.g(), extensionRegistry));
                    break;
                  }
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
          }
          // falls through
          case 6:
            return k;
          case 3:
            // i.b() is called on the list, the only repeated field, before null is returned. The
            // other message classes without lists do nothing here.
            i.b();
            return null;
          case 4:
            return new j.c.f();
          case 5:
            return new j.c.f.a((byte) 0);
          case 7:
            if (l == null) {
              synchronized (j.c.f.class) {
                if (l == null) {
                  l = new com.google.android.m4b.maps.bw.d<>(k);
                }
              }
            }
            return l;
          default:
            throw new UnsupportedOperationException();
        }
      }

      /**
       * Returned by j.c.i() when group 17 is absent. It has no bits set, so it fails case 0.
       */
      public static j.c.f f() {
        return k;
      }

      public static final class a extends aa.a<j.c.f, j.c.f.a> implements at {
        private a() {
          super(j.c.f.k);
        }

        a(byte ignored) {
          this();
        }
      }

      /**
       * Element of j.c.f's list: ints at fields 23 and 24, a bw.h at field 25 and an enum j.c.b at
       * field 26. Bit 4 marks the enum and bit 8 marks the bw.h, so bit order differs from field
       * order. Case 0 requires bits 1, 2 and 8, which leaves the enum optional.
       */
      public static final class b extends aa<j.c.f.b, j.c.f.b.a> implements at {
        private static volatile aw<j.c.f.b> l;
        private static final j.c.f.b k = new j.c.f.b();
        private int e;
        private int f_3;
        private int g;
        private byte j_3 = -1;
        /**
         * Raw enum number, starting at 1 so that an unset field reads as FRONT in e().
         */
        private int h_3 = 1;
        private com.google.android.m4b.maps.bw.h i = com.google.android.m4b.maps.bw.h.a;

        static {
          k.w();
        }

        private b() {
        }

        public final int a() {
          return f_3;
        }

        public final int c() {
          return g;
        }

        /**
         * True only when a known enum number was read or merged. An unknown number on the wire
         * leaves this false.
         */
        public final boolean d() {
          return (e & 4) == 4;
        }

        /**
         * Maps the stored number back to a constant, and any number without one also yields FRONT.
         * For example, h_3 = 9 returns FRONT.
         */
        public final j.c.b e() {
          j.c.b result = j.c.b.a(h_3);
          return result == null ? j.c.b.FRONT : result;
        }

        public final com.google.android.m4b.maps.bw.h f() {
          return i;
        }

        @Override
        public final void a(com.google.android.m4b.maps.bw.u output) {
          if ((e & 1) == 1) {
            output.b(23, f_3);
          }
          if ((e & 2) == 2) {
            output.b(24, g);
          }
          // Field 25 is written before field 26 although its bit is 8 and the enum's bit is 4,
          // because output follows field numbers, not bits.
          if ((e & 8) == 8) {
            output.a(25, i);
          }
          if ((e & 4) == 4) {
            output.b(26, h_3);
          }
          c_3.a(output);
        }

        @Override
        public final int b() {
          int size = this.d_3;
          if (size != -1) {
            return size;
          }
          size = 0;
          if ((e & 1) == 1) {
            size += com.google.android.m4b.maps.bw.u.f(23, f_3);
          }
          if ((e & 2) == 2) {
            size += com.google.android.m4b.maps.bw.u.f(24, g);
          }
          if ((e & 8) == 8) {
            size += com.google.android.m4b.maps.bw.u.b(25, i);
          }
          if ((e & 4) == 4) {
            // The enum's size uses u.k while the ints use u.f, although the writer sends both
            // through output.b.
            size += com.google.android.m4b.maps.bw.u.k(26, h_3);
          }
          size += c_3.e();
          this.d_3 = size;
          return size;
        }

        @Override
        protected final Object a(aa.g method, Object arg0, Object arg1) {
          switch (method.ordinal()) {
            case 0: {
              byte isInitialized = j_3;
              if (isInitialized == 1) {
                return k;
              }
              if (isInitialized == 0) {
                return null;
              }
              boolean shouldMemoize = (Boolean) arg0;
              if ((e & 1) != 1) {
                if (shouldMemoize) {
                  j_3 = 0;
                }
                return null;
              }
              if ((e & 2) != 2) {
                if (shouldMemoize) {
                  j_3 = 0;
                }
                return null;
              }
              // Bit 8, the bw.h at field 25, is required. Bit 4, the enum, is not tested, so a
              // message without field 26 can still pass.
              if ((e & 8) != 8) {
                if (shouldMemoize) {
                  j_3 = 0;
                }
                return null;
              }
              if (shouldMemoize) {
                j_3 = 1;
              }
              return k;
            }
            case 1: {
              aa.h visitor = (aa.h) arg0;
              j.c.f.b other = (j.c.f.b) arg1;
              f_3 = visitor.a((e & 1) == 1, f_3, (other.e & 1) == 1, other.f_3);
              g = visitor.a((e & 2) == 2, g, (other.e & 2) == 2, other.g);
              // Merging the enum copies the raw number through the visitor, so the value moved is
              // the int in h_3, not a constant.
              h_3 = visitor.a((e & 4) == 4, h_3, (other.e & 4) == 4, other.h_3);
              i = visitor.a((e & 8) == 8, i, (other.e & 8) == 8, other.i);
              if (visitor == aa.f.a) {
                e |= other.e;
              }
              return this;
            }
            case 2: {
              com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg0;
              boolean done = false;
              while (!done) {
                try {
                  int tag = input.a();
                  switch (tag) {
                    case 0:
                      done = true;
                      break;
                    case 184:
                      e |= 1;
                      f_3 = input.f();
                      break;
                    case 192:
                      e |= 2;
                      g = input.f();
                      break;
                    // Tag 202 = 25 × 8 + 2, length-delimited, stored in i and marked with bit 8.
                    case 202:
                      e |= 8;
                      i = input.k();
                      break;
                    // Tag 208 = 26 × 8 + 0. A number with no j.c.b constant, for example 7, goes
                    // to super.a(26, 7) and the bit stays clear, so d() is false and e() keeps
                    // returning FRONT.
                    case 208: {
                      int rawValue = input.m();
                      if (j.c.b.a(rawValue) == null) {
                        super.a(26, rawValue);
                      } else {
                        e |= 4;
                        h_3 = rawValue;
                      }
                      break;
                    }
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
            }
            // falls through
            case 6:
              return k;
            case 3:
              return null;
            case 4:
              return new j.c.f.b();
            case 5:
              return new j.c.f.b.a((byte) 0);
            case 7:
              if (l == null) {
                synchronized (j.c.f.b.class) {
                  if (l == null) {
                    l = new com.google.android.m4b.maps.bw.d<>(k);
                  }
                }
              }
              return l;
            default:
              throw new UnsupportedOperationException();
          }
        }

        /**
         * Default element, passed to the reader as the prototype when field 22 groups are parsed
         * in j.c.f.
         */
        public static j.c.f.b g() {
          return k;
        }

        public static final class a extends aa.a<j.c.f.b, j.c.f.b.a> implements at {
          private a() {
            super(j.c.f.b.k);
          }

          a(byte ignored) {
            this();
          }
        }
      }
    }

    /**
     * Message with one required bw.h at field 28 (tag 226 = 28 × 8 + 2). j.c holds it as group 27.
     */
    public static final class d extends aa<j.c.d, j.c.d.a> implements at {
      private static volatile aw<j.c.d> i;
      private static final j.c.d h_3 = new j.c.d();
      private int e;
      private byte g = -1;
      /**
       * Starts as bw.h.a; a() returns it until field 28 is read. The bit, not the value, makes the
       * message initialized.
       */
      private com.google.android.m4b.maps.bw.h f_3 = com.google.android.m4b.maps.bw.h.a;

      static {
        h_3.w();
      }

      private d() {
      }

      public final com.google.android.m4b.maps.bw.h a() {
        return f_3;
      }

      @Override
      public final void a(com.google.android.m4b.maps.bw.u output) {
        if ((e & 1) == 1) {
          output.a(28, f_3);
        }
        c_3.a(output);
      }

      @Override
      public final int b() {
        int size = this.d_3;
        if (size != -1) {
          return size;
        }
        size = 0;
        if ((e & 1) == 1) {
          size += com.google.android.m4b.maps.bw.u.b(28, f_3);
        }
        size += c_3.e();
        this.d_3 = size;
        return size;
      }

      @Override
      protected final Object a(aa.g method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
          case 0: {
            byte isInitialized = g;
            if (isInitialized == 1) {
              return h_3;
            }
            if (isInitialized == 0) {
              return null;
            }
            boolean shouldMemoize = (Boolean) arg0;
            // The single field is required, so a fresh instance with e = 0 fails. A message that
            // only went through parsing passes only if tag 226 appeared.
            if ((e & 1) != 1) {
              if (shouldMemoize) {
                g = 0;
              }
              return null;
            }
            if (shouldMemoize) {
              g = 1;
            }
            return h_3;
          }
          case 1: {
            aa.h visitor = (aa.h) arg0;
            j.c.d other = (j.c.d) arg1;
            // Both presence flags reach the visitor. With aa.f.a, a field present only in other
            // becomes present here.
            f_3 = visitor.a((e & 1) == 1, f_3, (other.e & 1) == 1, other.f_3);
            if (visitor == aa.f.a) {
              e |= other.e;
            }
            return this;
          }
          case 2: {
            com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg0;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.a();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  case 226:
                    e |= 1;
                    f_3 = input.k();
                    break;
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
          }
          // falls through
          case 6:
            return h_3;
          case 3:
            return null;
          case 4:
            return new j.c.d();
          case 5:
            return new j.c.d.a((byte) 0);
          case 7:
            if (i == null) {
              synchronized (j.c.d.class) {
                if (i == null) {
                  i = new com.google.android.m4b.maps.bw.d<>(h_3);
                }
              }
            }
            return i;
          default:
            throw new UnsupportedOperationException();
        }
      }

      /**
       * Returned by j.c.g() when group 27 is absent; it fails case 0 because bit 1 is clear.
       */
      public static j.c.d c() {
        return h_3;
      }

      public static final class a extends aa.a<j.c.d, j.c.d.a> implements at {
        private a() {
          super(j.c.d.h_3);
        }

        a(byte ignored) {
          this();
        }
      }
    }

    /**
     * Six constants numbered 1 to 6. a(int) returns null for any other number, and j.c.f.b's
     * parser uses that null to keep unknown values out of its field.
     */
    public enum b implements ae {
      FRONT(1),
      LEFT(2),
      BACK(3),
      RIGHT(4),
      UP(5),
      DOWN(6);

      private static final af<j.c.b> g = new r();
      private final int h;

      /**
       * Returns the wire number given in the constructor, for example 4 for RIGHT.
       */
      public final int a() {
        return h;
      }

      public static j.c.b a(int value) {
        switch (value) {
          case 1: return FRONT;
          case 2: return LEFT;
          case 3: return BACK;
          case 4: return RIGHT;
          case 5: return UP;
          case 6: return DOWN;
          default: return null;
        }
      }

      b(int value) {
        h = value;
      }
    }
  }

  /**
   * Message with twelve presence bits in e_3 and a repeated enum list r at field 59. Unlike the
   * j.c family it has private setters that store a value and set its bit. They are reached only
   * through the builder j.b.a, which K() returns.
   */
  public static final class b extends aa<j.b, j.b.a> implements at {
    private static volatile aw<j.b> v;
    private static final ah<Integer, j.b.d> s = new n();
    private static final j.b u_3 = new j.b();
    private int e_3;
    private com.google.android.m4b.maps.ce.g.d g_3;
    private int h;
    private j.b.c j_3;
    private j.b.e k;
    private j.b.g l;
    private j.b.f m;
    private boolean n;
    private boolean o;
    private boolean p;
    private int q;
    private byte t = -1;
    private String f_3 = "";
    /**
     * The deprecated int at field 52 defaults to -1, so i() returns -1 rather than 0 while bit 8
     * is clear.
     */
    private int i = -1;
    /**
     * Raw enum numbers for field 59 are stored as ints. a(int) converts each one back through s on
     * every call.
     */
    private ag r = z();

    static {
      u_3.w();
    }

    private b() {
    }

    public final boolean a() {
      return (e_3 & 1) == 1;
    }

    public final String c() {
      return f_3;
    }

    /**
     * Null is rejected with NullPointerException before e_3 is touched, so a failed call leaves
     * the message unchanged.
     */
    private final void a(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      e_3 |= 1;
      this.f_3 = value;
    }

    public final boolean d() {
      return (e_3 & 2) == 2;
    }

    public final com.google.android.m4b.maps.ce.g.d e() {
      return g_3 == null ? com.google.android.m4b.maps.ce.g.d.e() : g_3;
    }

    /**
     * Same rule for field 2: null is refused, otherwise the value is stored and bit 2 is set.
     */
    private final void a(com.google.android.m4b.maps.ce.g.d value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.g_3 = value;
      e_3 |= 2;
    }

    public final boolean f() {
      return (e_3 & 4) == 4;
    }

    public final int g() {
      return h;
    }

    /**
     * Sets field 63. An int cannot be null, so there is no check, and any value, including 0,
     * marks the field present.
     */
    private final void b(int value) {
      e_3 |= 4;
      h = value;
    }

    @Deprecated
    public final boolean h() {
      return (e_3 & 8) == 8;
    }

    @Deprecated
    public final int i() {
      return i;
    }

    public final boolean j() {
      return (e_3 & 0x10) == 16;
    }

    public final j.b.c k() {
      return j_3 == null ? j.b.c.i() : j_3;
    }

    /**
     * Stores the j.b.c for field 17 and sets bit 16. The builder's a() later reads this bit
     * through j().
     */
    private final void a(j.b.c value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.j_3 = value;
      e_3 |= 0x10;
    }

    public final boolean l() {
      return (e_3 & 0x20) == 32;
    }

    public final j.b.e m() {
      return k == null ? j.b.e.a() : k;
    }

    public final boolean n() {
      return (e_3 & 0x40) == 64;
    }

    public final j.b.g o() {
      return l == null ? j.b.g.g() : l;
    }

    /**
     * Stores the j.b.g for field 33 and sets bit 64. Case 0 then checks this sub-message because
     * its bit is set.
     */
    private final void a(j.b.g value) {
      if (value == null) {
        throw new NullPointerException();
      }
      l = value;
      e_3 |= 0x40;
    }

    public final boolean p() {
      return (e_3 & 0x80) == 128;
    }

    public final j.b.f q() {
      return m == null ? j.b.f.f() : m;
    }

    @Deprecated
    public final boolean r() {
      return (e_3 & 0x100) == 256;
    }

    @Deprecated
    public final boolean s() {
      return n;
    }

    public final boolean t() {
      return (e_3 & 0x200) == 512;
    }

    public final boolean E() {
      return o;
    }

    public final boolean F() {
      return (e_3 & 0x400) == 1024;
    }

    public final boolean G() {
      return p;
    }

    /**
     * Sets field 51 through bit 1024. Passing false still marks the field present, so it will be
     * written as false.
     */
    private final void a(boolean value) {
      e_3 |= 0x400;
      p = value;
    }

    public final boolean H() {
      return (e_3 & 0x800) == 2048;
    }

    public final int I() {
      return q;
    }

    /**
     * Sets field 58. The builder calls this only with a fixed 4.
     */
    private final void c(int value) {
      e_3 |= 0x800;
      q = value;
    }

    public final int J() {
      return r.size();
    }

    /**
     * The index runs from 0 to J() − 1. The stored int goes through s each time, so no j.b.d list
     * is kept.
     */
    public final j.b.d a(int index) {
      return s.a(r.b(index));
    }

    /**
     * Appends value.a(), the enum's number, so CUBIC appends 4. A fixed list is first copied to
     * capacity 10 when empty or to double its size, matching how parsing grows it.
     */
    private final void a(j.b.d value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (!r.a()) {
        int size = r.size();
        r = r.a(size == 0 ? 10 : size * 2);
      }
      r.c(value.a());
    }

    @Override
    public final void a(com.google.android.m4b.maps.bw.u output) {
      if ((e_3 & 1) == 1) {
        output.a(1, f_3);
      }
      if ((e_3 & 2) == 2) {
        output.a(2, g_3 == null ? com.google.android.m4b.maps.ce.g.d.e() : g_3);
      }
      if ((e_3 & 0x10) == 16) {
        output.c(17, j_3 == null ? j.b.c.i() : j_3);
      }
      if ((e_3 & 0x40) == 64) {
        output.c(33, l == null ? j.b.g.g() : l);
      }
      if ((e_3 & 0x100) == 256) {
        output.a(49, n);
      }
      if ((e_3 & 0x200) == 512) {
        output.a(50, o);
      }
      if ((e_3 & 0x400) == 1024) {
        output.a(51, p);
      }
      if ((e_3 & 8) == 8) {
        output.b(52, i);
      }
      if ((e_3 & 0x80) == 128) {
        output.c(53, m == null ? j.b.f.f() : m);
      }
      if ((e_3 & 0x800) == 2048) {
        output.b(58, q);
      }
      for (int index = 0; index < r.size(); index++) {
        output.b(59, r.b(index));
      }
      if ((e_3 & 0x20) == 32) {
        output.c(61, k == null ? j.b.e.a() : k);
      }
      if ((e_3 & 4) == 4) {
        output.b(63, h);
      }
      c_3.a(output);
    }

    @Override
    public final int b() {
      // Mirrors the writer term for term, including the unpacked field 59 block. Field 63 is
      // counted last because it is written last.
      int size = this.d_3;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((e_3 & 1) == 1) {
        size += com.google.android.m4b.maps.bw.u.b(1, f_3);
      }
      if ((e_3 & 2) == 2) {
        size += com.google.android.m4b.maps.bw.u.b(2,
            g_3 == null ? com.google.android.m4b.maps.ce.g.d.e() : g_3);
      }
      if ((e_3 & 0x10) == 16) {
        size += com.google.android.m4b.maps.bw.u.d(17, j_3 == null ? j.b.c.i() : j_3);
      }
      if ((e_3 & 0x40) == 64) {
        size += com.google.android.m4b.maps.bw.u.d(33, l == null ? j.b.g.g() : l);
      }
      if ((e_3 & 0x100) == 256) {
        size += com.google.android.m4b.maps.bw.u.b(49, n);
      }
      if ((e_3 & 0x200) == 512) {
        size += com.google.android.m4b.maps.bw.u.b(50, o);
      }
      if ((e_3 & 0x400) == 1024) {
        size += com.google.android.m4b.maps.bw.u.b(51, p);
      }
      if ((e_3 & 8) == 8) {
        size += com.google.android.m4b.maps.bw.u.f(52, i);
      }
      if ((e_3 & 0x80) == 128) {
        size += com.google.android.m4b.maps.bw.u.d(53, m == null ? j.b.f.f() : m);
      }
      if ((e_3 & 0x800) == 2048) {
        size += com.google.android.m4b.maps.bw.u.f(58, q);
      }
      {
        // Data bytes come from u.f applied to each raw number. With three entries, the tag term
        // below adds 3 × 2 = 6 more bytes.
        int dataSize = 0;
        for (int index = 0; index < r.size(); index++) {
          dataSize += com.google.android.m4b.maps.bw.u.f(r.b(index));
        }
        size += dataSize;
        // two tag bytes per unpacked element
        size += r.size() * 2;
      }
      if ((e_3 & 0x20) == 32) {
        size += com.google.android.m4b.maps.bw.u.d(61, k == null ? j.b.e.a() : k);
      }
      if ((e_3 & 4) == 4) {
        size += com.google.android.m4b.maps.bw.u.f(63, h);
      }
      size += c_3.e();
      this.d_3 = size;
      return size;
    }

    /**
     * Asks the default instance for a new builder through the dispatcher and then passes the
     * default to builder.a before returning it.
     */
    public static j.b.a K() {
      j.b defaultInstance = j.b.u_3;
      aa.a builder = (aa.a) defaultInstance.a(aa.g.NEW_BUILDER, null, null);
      builder.a(defaultInstance);
      return (j.b.a) builder;
    }

    @Override
    protected final Object a(aa.g method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0: {
          byte isInitialized = t;
          if (isInitialized == 1) {
            return u_3;
          }
          if (isInitialized == 0) {
            return null;
          }
          boolean shouldMemoize = (Boolean) arg0;
          // Only sub-messages at fields 2, 33 and 53 are checked, and only when their bits are
          // set. Fields 17 and 61 are not checked, and this message has no required scalar fields.
          if ((e_3 & 2) == 2
              && !(g_3 == null ? com.google.android.m4b.maps.ce.g.d.e() : g_3).x()) {
            if (shouldMemoize) {
              t = 0;
            }
            return null;
          }
          if ((e_3 & 0x40) == 64 && !(l == null ? j.b.g.g() : l).x()) {
            if (shouldMemoize) {
              t = 0;
            }
            return null;
          }
          if ((e_3 & 0x80) == 128 && !(m == null ? j.b.f.f() : m).x()) {
            if (shouldMemoize) {
              t = 0;
            }
            return null;
          }
          if (shouldMemoize) {
            t = 1;
          }
          return u_3;
        }
        case 1: {
          aa.h visitor = (aa.h) arg0;
          j.b other = (j.b) arg1;
          // Scalars pass both presence flags; messages and the list r pass references only. The
          // bits are ORed only for aa.f.a.
          f_3 = visitor.a((e_3 & 1) == 1, f_3, (other.e_3 & 1) == 1, other.f_3);
          g_3 = visitor.a(g_3, other.g_3);
          h = visitor.a((e_3 & 4) == 4, h, (other.e_3 & 4) == 4, other.h);
          i = visitor.a((e_3 & 8) == 8, i, (other.e_3 & 8) == 8, other.i);
          j_3 = visitor.a(j_3, other.j_3);
          k = visitor.a(k, other.k);
          l = visitor.a(l, other.l);
          m = visitor.a(m, other.m);
          n = visitor.a((e_3 & 0x100) == 256, n, (other.e_3 & 0x100) == 256, other.n);
          o = visitor.a((e_3 & 0x200) == 512, o, (other.e_3 & 0x200) == 512, other.o);
          p = visitor.a((e_3 & 0x400) == 1024, p, (other.e_3 & 0x400) == 1024, other.p);
          q = visitor.a((e_3 & 0x800) == 2048, q, (other.e_3 & 0x800) == 2048, other.q);
          r = visitor.a(r, other.r);
          if (visitor == aa.f.a) {
            e_3 |= other.e_3;
          }
          return this;
        }
        case 2: {
          com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg0;
          com.google.android.m4b.maps.bw.w extensionRegistry = (com.google.android.m4b.maps.bw.w) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 = 1 × 8 + 2 is the length-delimited string at field 1.
                case 10: {
                  String value = input.j();
                  e_3 |= 1;
                  f_3 = value;
                  break;
                }
                // Tag 18 = 2 × 8 + 2, a length-delimited sub-message. A second occurrence merges
                // into the first through a builder.
                case 18: {
                  com.google.android.m4b.maps.ce.g.d.a subBuilder = null;
                  if ((e_3 & 2) == 2) {
                    subBuilder = (com.google.android.m4b.maps.ce.g.d.a) g_3.a(aa.g.NEW_BUILDER, null, null);
                    subBuilder.a(g_3);
                  }
                  g_3 = input.a(com.google.android.m4b.maps.ce.g.d.e(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.a(g_3);
                    g_3 = subBuilder.e();
                  }
                  e_3 |= 2;
                  break;
                }
                // Tag 139 = 17 × 8 + 3 is group 17. An earlier value is merged through a builder
                // before bit 16 is set.
                case 139: {
                  j.b.c.a subBuilder = null;
                  if ((e_3 & 0x10) == 16) {
                    subBuilder = (j.b.c.a) j_3.a(aa.g.NEW_BUILDER, null, null);
                    subBuilder.a(j_3);
                  }
                  j_3 = input.a(17, j.b.c.i(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.a(j_3);
                    j_3 = subBuilder.e();
                  }
                  e_3 |= 0x10;
                  break;
                }
                // Tag 267 = 33 × 8 + 3 is group 33. It merges with an earlier occurrence in the
                // same way as group 17.
                case 267: {
                  j.b.g.a subBuilder = null;
                  if ((e_3 & 0x40) == 64) {
                    subBuilder = (j.b.g.a) l.a(aa.g.NEW_BUILDER, null, null);
                    subBuilder.a(l);
                  }
                  l = input.a(33, j.b.g.g(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.a(l);
                    l = subBuilder.e();
                  }
                  e_3 |= 0x40;
                  break;
                }
                // Tags 392, 400 and 408 are 49, 50 and 51 × 8 + 0, three varints read as booleans
                // into bits 256, 512 and 1024.
                case 392:
                  e_3 |= 0x100;
                  n = input.i();
                  break;
                case 400:
                  e_3 |= 0x200;
                  o = input.i();
                  break;
                case 408:
                  e_3 |= 0x400;
                  p = input.i();
                  break;
                // Tag 416 = 52 × 8 + 0 is the deprecated int. Its bit is 8, although the field is
                // written late.
                case 416:
                  e_3 |= 8;
                  i = input.f();
                  break;
                // Tag 427 = 53 × 8 + 3 is group 53, holding a j.b.f. Case 0 checks it only when
                // present.
                case 427: {
                  j.b.f.a subBuilder = null;
                  if ((e_3 & 0x80) == 128) {
                    subBuilder = (j.b.f.a) m.a(aa.g.NEW_BUILDER, null, null);
                    subBuilder.a(m);
                  }
                  m = input.a(53, j.b.f.f(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.a(m);
                    m = subBuilder.e();
                  }
                  e_3 |= 0x80;
                  break;
                }
                // Tag 464 = 58 × 8 + 0 is read into q under bit 2048.
                case 464:
                  e_3 |= 0x800;
                  q = input.f();
                  break;
                // Unpacked form, with one number per tag. The list is grown before the value is
                // checked, so even a rejected value can trigger a copy. A number with no j.b.d
                // constant, for example 5, goes to super.a(59, 5) and is not added.
                case 472: {
                  if (!r.a()) {
                    int size = r.size();
                    r = r.a(size == 0 ? 10 : size * 2);
                  }
                  int rawValue = input.m();
                  if (j.b.d.a(rawValue) == null) {
                    super.a(59, rawValue);
                  } else {
                    r.c(rawValue);
                  }
                  break;
                }
                // Tag 474 = 59 × 8 + 2 is the packed form, where several numbers share one
                // length-delimited field. Each number is filtered in the same way as in the
                // unpacked case.
                case 474: {
                  if (!r.a()) {
                    int size = r.size();
                    r = r.a(size == 0 ? 10 : size * 2);
                  }
                  // oldLimit, returned when input.b is given the length from input.p(), is handed
                  // back to input.c after the loop. The loop reads entries while input.r() is
                  // positive.
                  int oldLimit = input.b(input.p());
                  while (input.r() > 0) {
                    int rawValue = input.m();
                    if (j.b.d.a(rawValue) == null) {
                      super.a(59, rawValue);
                    } else {
                      r.c(rawValue);
                    }
                  }
                  input.c(oldLimit);
                  break;
                }
                // Tag 491 = 61 × 8 + 3 is group 61. A second occurrence merges into the first.
                case 491: {
                  j.b.e.a subBuilder = null;
                  if ((e_3 & 0x20) == 32) {
                    subBuilder = (j.b.e.a) k.a(aa.g.NEW_BUILDER, null, null);
                    subBuilder.a(k);
                  }
                  k = input.a(61, j.b.e.a(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.a(k);
                    k = subBuilder.e();
                  }
                  e_3 |= 0x20;
                  break;
                }
                // Tag 504 = 63 × 8 + 0 is the int read into h under bit 4.
                case 504:
                  e_3 |= 4;
                  h = input.f();
                  break;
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
        }
        // falls through
        case 6:
          return u_3;
        case 3:
          // r.b() is called on the only repeated field before null is returned.
          r.b();
          return null;
        case 4:
          return new j.b();
        case 5:
          return new j.b.a((byte) 0);
        case 7:
          if (v == null) {
            synchronized (j.b.class) {
              if (v == null) {
                v = new com.google.android.m4b.maps.bw.d<>(u_3);
              }
            }
          }
          return v;
        default:
          throw new UnsupportedOperationException();
      }
    }

    /**
     * Builder for j.b. Every setter calls the inherited d() first, then the private setter of the
     * same type on a_4, and returns this so that calls can chain. The String and object setters
     * pass null through, so the private setters throw NullPointerException.
     */
    public static final class a extends aa.a<j.b, j.b.a> implements at {
      private a() {
        super(j.b.u_3);
      }

      public final j.b.a a(String value) {
        d();
        a_4.a(value);
        return this;
      }

      public final j.b.a a(com.google.android.m4b.maps.ce.g.d value) {
        d();
        a_4.a(value);
        return this;
      }

      /**
       * Sets field 63 by forwarding to the private b(int).
       */
      public final j.b.a a(int value) {
        d();
        a_4.b(value);
        return this;
      }

      /**
       * This method reads rather than writes: it forwards to j(), which reports whether field 17's
       * bit is set.
       */
      public final boolean a() {
        return a_4.j();
      }

      public final j.b.a a(j.b.c value) {
        d();
        a_4.a(value);
        return this;
      }

      public final j.b.a a(j.b.g value) {
        d();
        a_4.a(value);
        return this;
      }

      public final j.b.a a(boolean value) {
        d();
        a_4.a(value);
        return this;
      }

      // Always stores 4; the argument is unused.
      public final j.b.a b(int value) {
        d();
        a_4.c(4);
        return this;
      }

      /**
       * Appends one enum number to field 59. Null throws in the private setter before the list
       * changes.
       */
      public final j.b.a a(j.b.d value) {
        d();
        a_4.a(value);
        return this;
      }

      a(byte ignored) {
        this();
      }
    }

    /**
     * Message with required ints at fields 54 and 55 and an optional enum b_2 at field 62. j.b
     * holds it as group 53 and checks it only when it is present.
     */
    public static final class f extends aa<j.b.f, j.b.f.a> implements at {
      private static volatile aw<j.b.f> k;
      private static final j.b.f j_3 = new j.b.f();
      private int e;
      private int f_3;
      private int g;
      private int h;
      private byte i = -1;

      static {
        j_3.w();
      }

      private f() {
      }

      public final int a() {
        return f_3;
      }

      public final int c() {
        return g;
      }

      public final boolean d() {
        return (e & 4) == 4;
      }

      /**
       * h starts at 0, which maps to DEFAULT_THUMBNAIL. An absent value and an explicit 0
       * therefore read the same, and d() is the only way to tell them apart.
       */
      public final b_2 e() {
        b_2 result = b_2.a(h);
        return result == null ? b_2.DEFAULT_THUMBNAIL : result;
      }

      @Override
      public final void a(com.google.android.m4b.maps.bw.u output) {
        // Output order is 54, 55, 62, matching both bits and field numbers in this class.
        if ((e & 1) == 1) {
          output.b(54, f_3);
        }
        if ((e & 2) == 2) {
          output.b(55, g);
        }
        if ((e & 4) == 4) {
          output.b(62, h);
        }
        c_3.a(output);
      }

      @Override
      public final int b() {
        int size = this.d_3;
        if (size != -1) {
          return size;
        }
        size = 0;
        if ((e & 1) == 1) {
          size += com.google.android.m4b.maps.bw.u.f(54, f_3);
        }
        if ((e & 2) == 2) {
          size += com.google.android.m4b.maps.bw.u.f(55, g);
        }
        if ((e & 4) == 4) {
          // The enum uses u.k, as other enum fields do here, while the two ints use u.f.
          size += com.google.android.m4b.maps.bw.u.k(62, h);
        }
        size += c_3.e();
        this.d_3 = size;
        return size;
      }

      @Override
      protected final Object a(aa.g method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
          case 0: {
            byte isInitialized = i;
            if (isInitialized == 1) {
              return j_3;
            }
            if (isInitialized == 0) {
              return null;
            }
            boolean shouldMemoize = (Boolean) arg0;
            // Only bits 1 and 2 are required. The enum at bit 4 may be missing without failing the
            // check.
            if ((e & 1) != 1) {
              if (shouldMemoize) {
                i = 0;
              }
              return null;
            }
            if ((e & 2) != 2) {
              if (shouldMemoize) {
                i = 0;
              }
              return null;
            }
            if (shouldMemoize) {
              i = 1;
            }
            return j_3;
          }
          case 1: {
            aa.h visitor = (aa.h) arg0;
            j.b.f other = (j.b.f) arg1;
            f_3 = visitor.a((e & 1) == 1, f_3, (other.e & 1) == 1, other.f_3);
            g = visitor.a((e & 2) == 2, g, (other.e & 2) == 2, other.g);
            // The enum's raw int is merged like the scalars, with both presence flags passed to
            // the visitor.
            h = visitor.a((e & 4) == 4, h, (other.e & 4) == 4, other.h);
            if (visitor == aa.f.a) {
              e |= other.e;
            }
            return this;
          }
          case 2: {
            com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg0;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.a();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  // Tags 432 and 440 are 54 and 55 × 8 + 0, varints read into f_3 and g.
                  case 432:
                    e |= 1;
                    f_3 = input.f();
                    break;
                  case 440:
                    e |= 2;
                    g = input.f();
                    break;
                  // Tag 496 = 62 × 8 + 0. An unknown number, for example 3, goes to super.a(62, 3)
                  // and bit 4 stays clear.
                  case 496: {
                    int rawValue = input.m();
                    if (b_2.a(rawValue) == null) {
                      super.a(62, rawValue);
                    } else {
                      e |= 4;
                      h = rawValue;
                    }
                    break;
                  }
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
          }
          // falls through
          case 6:
            return j_3;
          case 3:
            return null;
          case 4:
            return new j.b.f();
          case 5:
            return new j.b.f.a((byte) 0);
          case 7:
            if (k == null) {
              synchronized (j.b.f.class) {
                if (k == null) {
                  k = new com.google.android.m4b.maps.bw.d<>(j_3);
                }
              }
            }
            return k;
          default:
            throw new UnsupportedOperationException();
        }
      }

      /**
       * Returned by j.b.q() when group 53 is absent. Its bits are clear, so it would fail case 0,
       * but j.b checks it only when present.
       */
      public static j.b.f f() {
        return j_3;
      }

      public static final class a extends aa.a<j.b.f, j.b.f.a> implements at {
        private a() {
          super(j.b.f.j_3);
        }

        a(byte ignored) {
          this();
        }
      }

      /**
       * Numbers 0 to 2. a(int) returns null for anything else, and j.b.f's parser uses that null
       * to keep such values out of h.
       */
      public enum b_2 implements ae {
        DEFAULT_THUMBNAIL(0),
        HQ_THUMBNAIL(1),
        HQ_THUMBNAIL_REPROJECTED(2);

        private static final af<b_2> d = new q();
        private final int e;

        public static b_2 a(int value) {
          switch (value) {
            case 0: return DEFAULT_THUMBNAIL;
            case 1: return HQ_THUMBNAIL;
            case 2: return HQ_THUMBNAIL_REPROJECTED;
            default: return null;
          }
        }

        b_2(int value) {
          e = value;
        }
      }
    }

    /**
     * Message with a required d.a at field 34, required ints at 35 and 36, and a list of j.b.g.b_2
     * groups at field 37; every element must report true from x(). Its private setters are used by
     * its builder a, which f() returns.
     */
    public static final class g extends aa<j.b.g, j.b.g.a> implements at {
      private static volatile aw<j.b.g> l;
      private static final j.b.g k = new j.b.g();
      private int e;
      private com.google.android.m4b.maps.ce.d.a f_3;
      private int g_3;
      private int h;
      private byte j_3 = -1;
      /**
       * List of j.b.g.b_2 messages, grown before an add whenever i.a() is false.
       */
      private aj<b_2> i = B();

      static {
        k.w();
      }

      private g() {
      }

      /**
       * Falls back to the d.a default n() while field 34 was never set, so the result is never
       * null.
       */
      public final com.google.android.m4b.maps.ce.d.a a() {
        return f_3 == null ? com.google.android.m4b.maps.ce.d.a.n() : f_3;
      }

      /**
       * Null is refused before bit 1 is set, so a failed call leaves the message unchanged.
       */
      private final void a(com.google.android.m4b.maps.ce.d.a value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.f_3 = value;
        e |= 1;
      }

      public final int c() {
        return g_3;
      }

      /**
       * Sets field 35 under bit 2. The builder calls this only with 512.
       */
      private final void b(int value) {
        e |= 2;
        this.g_3 = value;
      }

      public final int d() {
        return h;
      }

      /**
       * Sets field 36 under bit 4. The builder's b(int) is the route to it.
       */
      private final void c(int value) {
        e |= 4;
        h = value;
      }

      public final int e() {
        return i.size();
      }

      public final b_2 a(int index) {
        return i.get(index);
      }

      /**
       * Null is rejected before the list is touched. A fixed list is copied to capacity 10 or
       * double its size, and the value is then appended.
       */
      private final void a(b_2 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        if (!i.a()) {
          int size = i.size();
          i = i.d(size == 0 ? 10 : size * 2);
        }
        i.add(value);
      }

      @Override
      public final void a(com.google.android.m4b.maps.bw.u output) {
        if ((e & 1) == 1) {
          // Field 34 goes through output.a as a length-delimited value (tag 274 = 34 × 8 + 2). The
          // list at field 37 uses groups (tag 299 = 37 × 8 + 3).
          output.a(34, f_3 == null ? com.google.android.m4b.maps.ce.d.a.n() : f_3);
        }
        if ((e & 2) == 2) {
          output.b(35, g_3);
        }
        if ((e & 4) == 4) {
          output.b(36, h);
        }
        for (int index = 0; index < i.size(); index++) {
          output.c(37, i.get(index));
        }
        c_3.a(output);
      }

      @Override
      public final int b() {
        int size = this.d_3;
        if (size != -1) {
          return size;
        }
        size = 0;
        if ((e & 1) == 1) {
          size += com.google.android.m4b.maps.bw.u.b(34,
              f_3 == null ? com.google.android.m4b.maps.ce.d.a.n() : f_3);
        }
        if ((e & 2) == 2) {
          size += com.google.android.m4b.maps.bw.u.f(35, g_3);
        }
        if ((e & 4) == 4) {
          size += com.google.android.m4b.maps.bw.u.f(36, h);
        }
        for (int index = 0; index < i.size(); index++) {
          size += com.google.android.m4b.maps.bw.u.d(37, i.get(index));
        }
        size += c_3.e();
        this.d_3 = size;
        return size;
      }

      /**
       * Returns a new builder obtained through the dispatcher, after passing the default k to
       * builder.a.
       */
      public static j.b.g.a f() {
        j.b.g defaultInstance = k;
        aa.a builder = (aa.a) defaultInstance.a(aa.g.NEW_BUILDER, null, null);
        builder.a(defaultInstance);
        return (j.b.g.a) builder;
      }

      @Override
      protected final Object a(aa.g method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
          case 0: {
            byte isInitialized = j_3;
            if (isInitialized == 1) {
              return k;
            }
            if (isInitialized == 0) {
              return null;
            }
            boolean shouldMemoize = (Boolean) arg0;
            // All three scalar bits are required, then every list element is checked. Note that
            // the d.a at field 34 must be present, but its own x() is not consulted here.
            if ((e & 1) != 1) {
              if (shouldMemoize) {
                j_3 = 0;
              }
              return null;
            }
            if ((e & 2) != 2) {
              if (shouldMemoize) {
                j_3 = 0;
              }
              return null;
            }
            if ((e & 4) != 4) {
              if (shouldMemoize) {
                j_3 = 0;
              }
              return null;
            }
            for (int index = 0; index < i.size(); index++) {
              if (!i.get(index).x()) {
                if (shouldMemoize) {
                  j_3 = 0;
                }
                return null;
              }
            }
            if (shouldMemoize) {
              j_3 = 1;
            }
            return k;
          }
          case 1: {
            aa.h visitor = (aa.h) arg0;
            j.b.g other = (j.b.g) arg1;
            // The d.a is merged as a message reference with no presence flags. The two ints pass
            // their flags.
            f_3 = visitor.a(f_3, other.f_3);
            g_3 = visitor.a((e & 2) == 2, g_3, (other.e & 2) == 2, other.g_3);
            h = visitor.a((e & 4) == 4, h, (other.e & 4) == 4, other.h);
            i = visitor.a(i, other.i);
            if (visitor == aa.f.a) {
              e |= other.e;
            }
            return this;
          }
          case 2: {
            com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg0;
            com.google.android.m4b.maps.bw.w extensionRegistry = (com.google.android.m4b.maps.bw.w) arg1;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.a();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  // Tag 274 = 34 × 8 + 2. A d.a read earlier absorbs the new one through its
                  // builder.
                  case 274: {
                    com.google.android.m4b.maps.ce.d.a.a_2 subBuilder = null;
                    if ((e & 1) == 1) {
                      subBuilder = (com.google.android.m4b.maps.ce.d.a.a_2) f_3.a(aa.g.NEW_BUILDER, null, null);
                      subBuilder.a(f_3);
                    }
                    f_3 = input.a(com.google.android.m4b.maps.ce.d.a.n(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.a(f_3);
                      f_3 = subBuilder.e();
                    }
                    e |= 1;
                    break;
                  }
                  // Tags 280 and 288 are 35 and 36 × 8 + 0, varints for the two required ints.
                  case 280:
                    e |= 2;
                    g_3 = input.f();
                    break;
                  case 288:
                    e |= 4;
                    h = input.f();
                    break;
                  // Tag 299 = 37 × 8 + 3. Each group becomes one list entry, appended after any
                  // needed growth.
                  case 299: {
                    if (!i.a()) {
                      int size = i.size();
                      i = i.d(size == 0 ? 10 : size * 2);
                    }
                    i.add(input.a(37, b_2.g(), extensionRegistry));
                    break;
                  }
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
          }
          // falls through
          case 6:
            return k;
          case 3:
            // i.b() is called on the list before null is returned, as in the other classes with
            // repeated fields.
            i.b();
            return null;
          case 4:
            return new j.b.g();
          case 5:
            return new j.b.g.a((byte) 0);
          case 7:
            if (l == null) {
              synchronized (j.b.g.class) {
                if (l == null) {
                  l = new com.google.android.m4b.maps.bw.d<>(k);
                }
              }
            }
            return l;
          default:
            throw new UnsupportedOperationException();
        }
      }

      /**
       * Returned by j.b.o() when field 33 is absent. It has no bits set and fails case 0.
       */
      public static j.b.g g() {
        return k;
      }

      /**
       * Builder for j.b.g. Each setter calls d() and then forwards to a private setter on a_4; the
       * names do not line up, since b(int) here reaches the private c(int).
       */
      public static final class a extends aa.a<j.b.g, j.b.g.a> implements at {
        private a() {
          super(j.b.g.k);
        }

        public final j.b.g.a a(com.google.android.m4b.maps.ce.d.a value) {
          d();
          a_4.a(value);
          return this;
        }

        // Always stores 512; the argument is unused.
        public final j.b.g.a a(int value) {
          d();
          a_4.b(512);
          return this;
        }

        /**
         * Sets field 36, not field 35, by forwarding to the private c(int).
         */
        public final j.b.g.a b(int value) {
          d();
          a_4.c(value);
          return this;
        }

        public final j.b.g.a a(b_2 value) {
          d();
          a_4.a(value);
          return this;
        }

        a(byte ignored) {
          this();
        }
      }

      /**
       * List element of j.b.g: required ints at fields 39 and 40 and an optional j.b.b_2 enum at
       * field 60.
       */
      public static final class b_2 extends aa<b_2, b_2.a> implements at {
        private static volatile aw<b_2> k;
        private static final b_2 j_3 = new b_2();
        private int e;
        private int f_3;
        private int g_3;
        private byte i = -1;
        /**
         * Starts at 1 so that e() yields FRONT while field 60 is unset.
         */
        private int h = 1;

        static {
          j_3.w();
        }

        private b_2() {
        }

        public final int a() {
          return f_3;
        }

        private final void a(int value) {
          e |= 1;
          this.f_3 = value;
        }

        public final int c() {
          return g_3;
        }

        private final void b(int value) {
          e |= 2;
          this.g_3 = value;
        }

        public final boolean d() {
          return (e & 4) == 4;
        }

        /**
         * Any stored number without a constant also reads as FRONT. For example, 0 never appears
         * here from parsing but would map to FRONT.
         */
        public final j.b.b_2 e() {
          j.b.b_2 result = j.b.b_2.a(h);
          return result == null ? j.b.b_2.FRONT : result;
        }

        /**
         * Stores the constant's number, so LEFT stores 2. Null is refused before any change.
         */
        private final void a(j.b.b_2 value) {
          if (value == null) {
            throw new NullPointerException();
          }
          e |= 4;
          h = value.a();
        }

        @Override
        public final void a(com.google.android.m4b.maps.bw.u output) {
          if ((e & 1) == 1) {
            output.b(39, f_3);
          }
          if ((e & 2) == 2) {
            output.b(40, g_3);
          }
          if ((e & 4) == 4) {
            // Field 60 is written last, after the two ints, following field-number order.
            output.b(60, h);
          }
          c_3.a(output);
        }

        @Override
        public final int b() {
          int size = this.d_3;
          if (size != -1) {
            return size;
          }
          size = 0;
          if ((e & 1) == 1) {
            size += com.google.android.m4b.maps.bw.u.f(39, f_3);
          }
          if ((e & 2) == 2) {
            size += com.google.android.m4b.maps.bw.u.f(40, g_3);
          }
          if ((e & 4) == 4) {
            size += com.google.android.m4b.maps.bw.u.k(60, h);
          }
          size += c_3.e();
          this.d_3 = size;
          return size;
        }

        /**
         * Builder factory: obtained through the dispatcher and handed the default j_3 via
         * builder.a.
         */
        public static b_2.a f() {
          b_2 defaultInstance = b_2.j_3;
          aa.a builder = (aa.a) defaultInstance.a(aa.g.NEW_BUILDER, null, null);
          builder.a(defaultInstance);
          return (b_2.a) builder;
        }

        @Override
        protected final Object a(aa.g method, Object arg0, Object arg1) {
          switch (method.ordinal()) {
            case 0: {
              byte isInitialized = i;
              if (isInitialized == 1) {
                return j_3;
              }
              if (isInitialized == 0) {
                return null;
              }
              boolean shouldMemoize = (Boolean) arg0;
              // Only the two ints are required; the enum may be missing.
              if ((e & 1) != 1) {
                if (shouldMemoize) {
                  i = 0;
                }
                return null;
              }
              if ((e & 2) != 2) {
                if (shouldMemoize) {
                  i = 0;
                }
                return null;
              }
              if (shouldMemoize) {
                i = 1;
              }
              return j_3;
            }
            case 1: {
              aa.h visitor = (aa.h) arg0;
              b_2 other = (b_2) arg1;
              f_3 = visitor.a((e & 1) == 1, f_3, (other.e & 1) == 1, other.f_3);
              g_3 = visitor.a((e & 2) == 2, g_3, (other.e & 2) == 2, other.g_3);
              h = visitor.a((e & 4) == 4, h, (other.e & 4) == 4, other.h);
              if (visitor == aa.f.a) {
                e |= other.e;
              }
              return this;
            }
            case 2: {
              com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg0;
              boolean done = false;
              while (!done) {
                try {
                  int tag = input.a();
                  switch (tag) {
                    case 0:
                      done = true;
                      break;
                    case 312:
                      e |= 1;
                      f_3 = input.f();
                      break;
                    case 320:
                      e |= 2;
                      g_3 = input.f();
                      break;
                    // Tag 480 = 60 × 8 + 0. An unknown number goes to super.a(60, value) and bit 4
                    // stays clear.
                    case 480: {
                      int rawValue = input.m();
                      if (j.b.b_2.a(rawValue) == null) {
                        super.a(60, rawValue);
                      } else {
                        e |= 4;
                        h = rawValue;
                      }
                      break;
                    }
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
            }
            // falls through
            case 6:
              return j_3;
            case 3:
              return null;
            case 4:
              return new b_2();
            case 5:
              return new b_2.a((byte) 0);
            case 7:
              if (k == null) {
                synchronized (b_2.class) {
                  if (k == null) {
                    k = new com.google.android.m4b.maps.bw.d<>(j_3);
                  }
                }
              }
              return k;
            default:
              throw new UnsupportedOperationException();
          }
        }

        public static b_2 g() {
          return j_3;
        }

        /**
         * Builder for the list element: a(int) sets field 39, b(int) sets field 40 and a(j.b.b_2)
         * sets field 60, each after calling d().
         */
        public static final class a extends aa.a<b_2, b_2.a> implements at {
          private a() {
            super(b_2.j_3);
          }

          public final b_2.a a(int value) {
            d();
            a_4.a(value);
            return this;
          }

          public final b_2.a b(int value) {
            d();
            a_4.b(value);
            return this;
          }

          public final b_2.a a(j.b.b_2 value) {
            d();
            a_4.a(value);
            return this;
          }

          a(byte ignored) {
            this();
          }
        }
      }
    }

    /**
     * Message with no known fields. The writer emits only c_3, the size is only c_3's size, and
     * the parser reads until tag 0 or a false from a(tag, input).
     */
    public static final class e extends aa<j.b.e, j.b.e.a> implements at {
      private static volatile aw<j.b.e> f;
      private static final j.b.e e_3 = new j.b.e();

      static {
        e_3.w();
      }

      private e() {
      }

      @Override
      public final void a(com.google.android.m4b.maps.bw.u output) {
        c_3.a(output);
      }

      @Override
      public final int b() {
        int size = this.d_3;
        if (size != -1) {
          return size;
        }
        size = 0;
        size += c_3.e();
        this.d_3 = size;
        return size;
      }

      @Override
      protected final Object a(aa.g method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
          // Nothing is required, so case 0 returns the default at once without any memo byte.
          // Merging has nothing to copy and returns this unchanged.
          case 0:
            return e_3;
          case 1:
            return this;
          case 2: {
            com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg0;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.a();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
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
          }
          // falls through
          case 6:
            return e_3;
          case 3:
            return null;
          case 4:
            return new j.b.e();
          case 5:
            return new j.b.e.a((byte) 0);
          case 7:
            if (f == null) {
              synchronized (j.b.e.class) {
                if (f == null) {
                  f = new com.google.android.m4b.maps.bw.d<>(e_3);
                }
              }
            }
            return f;
          default:
            throw new UnsupportedOperationException();
        }
      }

      /**
       * Returned by j.b.m() when group 61 is absent.
       */
      public static j.b.e a() {
        return e_3;
      }

      public static final class a extends aa.a<j.b.e, j.b.e.a> implements at {
        private a() {
          super(j.b.e.e_3);
        }

        a(byte ignored) {
          this();
        }
      }
    }

    /**
     * Three optional booleans at fields 18, 56 and 57 (tags 144, 448 and 456, all varints).
     * Nothing is required, so case 0 returns the default immediately. Private setters exist only
     * for 56 and 57, reached through builder a, which h() returns.
     */
    public static final class c extends aa<j.b.c, j.b.c.a> implements at {
      private static volatile aw<j.b.c> j_3;
      private static final j.b.c i = new j.b.c();
      private int e;
      private boolean f_3;
      private boolean g_3;
      private boolean h;

      static {
        i.w();
      }

      private c() {
      }

      public final boolean a() {
        return (e & 1) == 1;
      }

      public final boolean c() {
        return f_3;
      }

      public final boolean d() {
        return (e & 2) == 2;
      }

      public final boolean e() {
        return g_3;
      }

      /**
       * Sets field 56 under bit 2. Passing false still marks it present.
       */
      private final void a(boolean value) {
        e |= 2;
        this.g_3 = value;
      }

      public final boolean f() {
        return (e & 4) == 4;
      }

      public final boolean g() {
        return h;
      }

      /**
       * Sets field 57 under bit 4, with the same present-on-false rule.
       */
      private final void b(boolean value) {
        e |= 4;
        h = value;
      }

      @Override
      public final void a(com.google.android.m4b.maps.bw.u output) {
        if ((e & 1) == 1) {
          // Field 18 is written first; fields 56 and 57 follow in number order.
          output.a(18, f_3);
        }
        if ((e & 2) == 2) {
          output.a(56, g_3);
        }
        if ((e & 4) == 4) {
          output.a(57, h);
        }
        c_3.a(output);
      }

      @Override
      public final int b() {
        int size = this.d_3;
        if (size != -1) {
          return size;
        }
        size = 0;
        if ((e & 1) == 1) {
          size += com.google.android.m4b.maps.bw.u.b(18, f_3);
        }
        if ((e & 2) == 2) {
          size += com.google.android.m4b.maps.bw.u.b(56, g_3);
        }
        if ((e & 4) == 4) {
          size += com.google.android.m4b.maps.bw.u.b(57, h);
        }
        size += c_3.e();
        this.d_3 = size;
        return size;
      }

      public static j.b.c.a h() {
        j.b.c defaultInstance = i;
        aa.a builder = (aa.a) defaultInstance.a(aa.g.NEW_BUILDER, null, null);
        builder.a(defaultInstance);
        return (j.b.c.a) builder;
      }

      @Override
      protected final Object a(aa.g method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
          case 0:
            return i;
          case 1: {
            aa.h visitor = (aa.h) arg0;
            j.b.c other = (j.b.c) arg1;
            // Each boolean passes both presence flags to the visitor; aa.f.a then ORs the bits.
            f_3 = visitor.a((e & 1) == 1, f_3, (other.e & 1) == 1, other.f_3);
            g_3 = visitor.a((e & 2) == 2, g_3, (other.e & 2) == 2, other.g_3);
            h = visitor.a((e & 4) == 4, h, (other.e & 4) == 4, other.h);
            if (visitor == aa.f.a) {
              e |= other.e;
            }
            return this;
          }
          case 2: {
            com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg0;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.a();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  // Tag 144 = 18 × 8 + 0; tags 448 and 456 are 56 and 57 × 8 + 0.
                  case 144:
                    e |= 1;
                    f_3 = input.i();
                    break;
                  case 448:
                    e |= 2;
                    g_3 = input.i();
                    break;
                  case 456:
                    e |= 4;
                    h = input.i();
                    break;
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
          }
          // falls through
          case 6:
            return i;
          case 3:
            return null;
          case 4:
            return new j.b.c();
          case 5:
            return new j.b.c.a((byte) 0);
          case 7:
            if (j_3 == null) {
              synchronized (j.b.c.class) {
                if (j_3 == null) {
                  j_3 = new com.google.android.m4b.maps.bw.d<>(i);
                }
              }
            }
            return j_3;
          default:
            throw new UnsupportedOperationException();
        }
      }

      public static j.b.c i() {
        return i;
      }

      /**
       * a(boolean) sets field 56 and b(boolean) sets field 57; there is no builder setter for
       * field 18.
       */
      public static final class a extends aa.a<j.b.c, j.b.c.a> implements at {
        private a() {
          super(j.b.c.i);
        }

        public final j.b.c.a a(boolean value) {
          d();
          a_4.a(value);
          return this;
        }

        public final j.b.c.a b(boolean value) {
          d();
          a_4.b(value);
          return this;
        }

        a(byte ignored) {
          this();
        }
      }
    }

    /**
     * Six constants numbered 1 to 6. a(int) returns null for other numbers, which j.b.g.b_2's
     * parser uses to reject them.
     */
    public enum b_2 implements ae {
      FRONT(1),
      LEFT(2),
      BACK(3),
      RIGHT(4),
      UP(5),
      DOWN(6);

      private static final af<b_2> g = new o();
      private final int h;

      public final int a() {
        return h;
      }

      public static b_2 a(int value) {
        switch (value) {
          case 1: return FRONT;
          case 2: return LEFT;
          case 3: return BACK;
          case 4: return RIGHT;
          case 5: return UP;
          case 6: return DOWN;
          default: return null;
        }
      }

      b_2(int value) {
        h = value;
      }
    }

    /**
     * Only 3 and 4 map to constants. a(int) gives null for anything else, including 0, so such a
     * value read for field 59 is not added to r.
     */
    public enum d implements ae {
      SPHERICAL(3),
      CUBIC(4);

      private static final af<j.b.d> c = new p();
      private final int d;

      /**
       * Returns the wire number that j.b stores in r, for example 3 for SPHERICAL.
       */
      public final int a() {
        return d;
      }

      public static j.b.d a(int value) {
        switch (value) {
          case 3: return SPHERICAL;
          case 4: return CUBIC;
          default: return null;
        }
      }

      d(int value) {
        d = value;
      }
    }
  }

  /**
   * Message with sub-messages at fields 1, 33, 49 and 58 tracked by bits 1, 2, 4 and 8, and a list
   * of j.a.e at field 63. Case 0 requires bits 1, 2 and 4 and the own checks of fields 1 and 49;
   * field 58 is optional.
   */
  public static final class a extends aa<j.a, j.a.b> implements at {
    private static volatile aw<j.a> m;
    private static final j.a l = new j.a();
    private int e_3;
    private j.a.c f_3;
    private j.a.g g_3;
    private a_2 h_3;
    private j.a.f j_3;
    private byte k = -1;
    /**
     * List of j.a.e entries, each written length-delimited rather than as a group.
     */
    private aj<j.a.e> i_3 = B();

    static {
      l.w();
    }

    private a() {
    }

    /**
     * Falls back to the j.a.c default N() when field 1 was never read. That default fails its own
     * check.
     */
    public final j.a.c a() {
      return f_3 == null ? j.a.c.N() : f_3;
    }

    public final j.a.g c() {
      return g_3 == null ? j.a.g.r() : g_3;
    }

    /**
     * Falls back to the a_2 default g(). Unlike j.a.c, that default passes case 0 because its list
     * is empty.
     */
    public final a_2 d() {
      return h_3 == null ? a_2.g() : h_3;
    }

    public final int e() {
      return i_3.size();
    }

    public final j.a.e a(int index) {
      return i_3.get(index);
    }

    public final boolean f() {
      return (e_3 & 8) == 8;
    }

    public final j.a.f g() {
      return j_3 == null ? j.a.f.f() : j_3;
    }

    @Override
    public final void a(com.google.android.m4b.maps.bw.u output) {
      // Fields 1, 33, 49 and 58 go through output.c as groups (tags 11, 267, 395 and 467). Each
      // list entry goes through output.a with tag 506 = 63 × 8 + 2.
      if ((e_3 & 1) == 1) {
        output.c(1, f_3 == null ? j.a.c.N() : f_3);
      }
      if ((e_3 & 2) == 2) {
        output.c(33, g_3 == null ? j.a.g.r() : g_3);
      }
      if ((e_3 & 4) == 4) {
        output.c(49, h_3 == null ? a_2.g() : h_3);
      }
      if ((e_3 & 8) == 8) {
        output.c(58, j_3 == null ? j.a.f.f() : j_3);
      }
      for (int index = 0; index < i_3.size(); index++) {
        output.a(63, i_3.get(index));
      }
      c_3.a(output);
    }

    @Override
    public final int b() {
      int size = this.d_3;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((e_3 & 1) == 1) {
        size += com.google.android.m4b.maps.bw.u.d(1, f_3 == null ? j.a.c.N() : f_3);
      }
      if ((e_3 & 2) == 2) {
        size += com.google.android.m4b.maps.bw.u.d(33, g_3 == null ? j.a.g.r() : g_3);
      }
      if ((e_3 & 4) == 4) {
        size += com.google.android.m4b.maps.bw.u.d(49, h_3 == null ? a_2.g() : h_3);
      }
      if ((e_3 & 8) == 8) {
        size += com.google.android.m4b.maps.bw.u.d(58, j_3 == null ? j.a.f.f() : j_3);
      }
      // List entries use u.b, matching output.a in the writer, while the four groups use u.d.
      for (int index = 0; index < i_3.size(); index++) {
        size += com.google.android.m4b.maps.bw.u.b(63, i_3.get(index));
      }
      size += c_3.e();
      this.d_3 = size;
      return size;
    }

    @Override
    protected final Object a(aa.g method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0: {
          byte isInitialized = k;
          if (isInitialized == 1) {
            return l;
          }
          if (isInitialized == 0) {
            return null;
          }
          boolean shouldMemoize = (Boolean) arg0;
          // Presence of fields 1, 33 and 49 is tested first, then j.a.c and a_2 must pass their
          // own checks. Field 33's own check and the list elements are not consulted.
          if ((e_3 & 1) != 1) {
            if (shouldMemoize) {
              k = 0;
            }
            return null;
          }
          if ((e_3 & 2) != 2) {
            if (shouldMemoize) {
              k = 0;
            }
            return null;
          }
          if ((e_3 & 4) != 4) {
            if (shouldMemoize) {
              k = 0;
            }
            return null;
          }
          if (!(f_3 == null ? j.a.c.N() : f_3).x()) {
            if (shouldMemoize) {
              k = 0;
            }
            return null;
          }
          if (!(h_3 == null ? a_2.g() : h_3).x()) {
            if (shouldMemoize) {
              k = 0;
            }
            return null;
          }
          if (shouldMemoize) {
            k = 1;
          }
          return l;
        }
        case 1: {
          aa.h visitor = (aa.h) arg0;
          j.a other = (j.a) arg1;
          // Every field is a message or a list, so the visitor receives references only. The
          // presence bits are ORed only for aa.f.a.
          f_3 = visitor.a(f_3, other.f_3);
          g_3 = visitor.a(g_3, other.g_3);
          h_3 = visitor.a(h_3, other.h_3);
          i_3 = visitor.a(i_3, other.i_3);
          j_3 = visitor.a(j_3, other.j_3);
          if (visitor == aa.f.a) {
            e_3 |= other.e_3;
          }
          return this;
        }
        case 2: {
          com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg0;
          com.google.android.m4b.maps.bw.w extensionRegistry = (com.google.android.m4b.maps.bw.w) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 11 = 1 × 8 + 3 is group 1. An earlier j.a.c absorbs the new one through its
                // builder.
                case 11: {
                  j.a.c.a_2 subBuilder = null;
                  if ((e_3 & 1) == 1) {
                    subBuilder = (j.a.c.a_2) f_3.a(aa.g.NEW_BUILDER, null, null);
                    subBuilder.a(f_3);
                  }
                  f_3 = input.a(1, j.a.c.N(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.a(f_3);
                    f_3 = subBuilder.e();
                  }
                  e_3 |= 1;
                  break;
                }
                // Tag 267 = 33 × 8 + 3, tag 395 = 49 × 8 + 3 and tag 467 = 58 × 8 + 3 follow the
                // same merge-or-store pattern.
                case 267: {
                  j.a.g.a_2 subBuilder = null;
                  if ((e_3 & 2) == 2) {
                    subBuilder = (j.a.g.a_2) g_3.a(aa.g.NEW_BUILDER, null, null);
                    subBuilder.a(g_3);
                  }
                  g_3 = input.a(33, j.a.g.r(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.a(g_3);
                    g_3 = subBuilder.e();
                  }
                  e_3 |= 2;
                  break;
                }
                case 395: {
                  a_2.a_3 subBuilder = null;
                  if ((e_3 & 4) == 4) {
                    subBuilder = (a_2.a_3) h_3.a(aa.g.NEW_BUILDER, null, null);
                    subBuilder.a(h_3);
                  }
                  h_3 = input.a(49, a_2.g(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.a(h_3);
                    h_3 = subBuilder.e();
                  }
                  e_3 |= 4;
                  break;
                }
                case 467: {
                  j.a.f.a_2 subBuilder = null;
                  if ((e_3 & 8) == 8) {
                    subBuilder = (j.a.f.a_2) j_3.a(aa.g.NEW_BUILDER, null, null);
                    subBuilder.a(j_3);
                  }
                  j_3 = input.a(58, j.a.f.f(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.a(j_3);
                    j_3 = subBuilder.e();
                  }
                  e_3 |= 8;
                  break;
                }
                // Tag 506 = 63 × 8 + 2. Each occurrence appends one j.a.e, read without a field
                // number because it is length-delimited rather than a group.
                case 506: {
                  if (!i_3.a()) {
                    int size = i_3.size();
                    i_3 = i_3.d(size == 0 ? 10 : size * 2);
                  }
                  i_3.add(input.a(j.a.e.l(), extensionRegistry));
                  break;
                }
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
        }
        // falls through
        case 6:
          return l;
        case 3:
          // i_3.b() is called on the list before null is returned.
          i_3.b();
          return null;
        case 4:
          return new j.a();
        case 5:
          return new j.a.b((byte) 0);
        case 7:
          if (m == null) {
            synchronized (j.a.class) {
              if (m == null) {
                m = new com.google.android.m4b.maps.bw.d<>(l);
              }
            }
          }
          return m;
        default:
          throw new UnsupportedOperationException();
      }
    }

    /**
     * Shared default returned by j.c.e() when field 3 is absent. It fails case 0 because no
     * presence bits are set.
     */
    public static j.a h() {
      return l;
    }

    /**
     * Returns what the dispatcher yields for GET_PARSER, cast unchecked to aw<j.a>.
     */
    public static aw<j.a> i() {
      return (aw) l.a(aa.g.GET_PARSER, null, null);
    }

    public static final class b extends aa.a<j.a, j.a.b> implements at {
      private b() {
        super(j.a.l);
      }

      b(byte ignored) {
        this();
      }
    }

    /**
     * Two optional bw.h values at fields 59 and 60 (tags 474 and 482, both length-delimited).
     * Nothing is required, so case 0 returns at once. j.a holds it as group 58.
     */
    public static final class f extends aa<j.a.f, j.a.f.a_2> implements at {
      private static volatile aw<j.a.f> i;
      private static final j.a.f h_3 = new j.a.f();
      private int e;
      private com.google.android.m4b.maps.bw.h f_3 = com.google.android.m4b.maps.bw.h.a;
      private com.google.android.m4b.maps.bw.h g = com.google.android.m4b.maps.bw.h.a;

      static {
        h_3.w();
      }

      private f() {
      }

      /**
       * Presence of field 59. c() returns bw.h.a until it is read, so use this to tell the two
       * apart.
       */
      public final boolean a() {
        return (e & 1) == 1;
      }

      public final com.google.android.m4b.maps.bw.h c() {
        return f_3;
      }

      public final boolean d() {
        return (e & 2) == 2;
      }

      public final com.google.android.m4b.maps.bw.h e() {
        return g;
      }

      @Override
      public final void a(com.google.android.m4b.maps.bw.u output) {
        if ((e & 1) == 1) {
          output.a(59, f_3);
        }
        if ((e & 2) == 2) {
          output.a(60, g);
        }
        c_3.a(output);
      }

      @Override
      public final int b() {
        int size = this.d_3;
        if (size != -1) {
          return size;
        }
        size = 0;
        if ((e & 1) == 1) {
          size += com.google.android.m4b.maps.bw.u.b(59, f_3);
        }
        if ((e & 2) == 2) {
          size += com.google.android.m4b.maps.bw.u.b(60, g);
        }
        size += c_3.e();
        this.d_3 = size;
        return size;
      }

      @Override
      protected final Object a(aa.g method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
          case 0:
            return h_3;
          case 1: {
            aa.h visitor = (aa.h) arg0;
            j.a.f other = (j.a.f) arg1;
            // Both values are merged with their presence flags; aa.f.a then ORs the bits.
            f_3 = visitor.a((e & 1) == 1, f_3, (other.e & 1) == 1, other.f_3);
            g = visitor.a((e & 2) == 2, g, (other.e & 2) == 2, other.g);
            if (visitor == aa.f.a) {
              e |= other.e;
            }
            return this;
          }
          case 2: {
            com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg0;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.a();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  // Tag 474 = 59 × 8 + 2 and tag 482 = 60 × 8 + 2. A repeated occurrence replaces
                  // the earlier value.
                  case 474:
                    e |= 1;
                    f_3 = input.k();
                    break;
                  case 482:
                    e |= 2;
                    g = input.k();
                    break;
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
          }
          // falls through
          case 6:
            return h_3;
          case 3:
            return null;
          case 4:
            return new j.a.f();
          case 5:
            return new a_2((byte) 0);
          case 7:
            if (i == null) {
              synchronized (j.a.f.class) {
                if (i == null) {
                  i = new com.google.android.m4b.maps.bw.d<>(h_3);
                }
              }
            }
            return i;
          default:
            throw new UnsupportedOperationException();
        }
      }

      public static j.a.f f() {
        return h_3;
      }

      public static final class a_2 extends aa.a<j.a.f, a_2> implements at {
        private a_2() {
          super(j.a.f.h_3);
        }

        a_2(byte ignored) {
          this();
        }
      }
    }

    /**
     * List element of j.a: optional strings at fields 1, 2, 4 and 5, and a float at field 3.
     * Nothing is required, so case 0 returns the default immediately.
     */
    public static final class e extends aa<j.a.e, j.a.e.a_2> implements at {
      private static volatile aw<j.a.e> l;
      private static final j.a.e k = new j.a.e();
      private int e_3;
      /**
       * The float defaults to 0, so g() returns 0.0 while field 3 is absent; f() tells the two
       * cases apart.
       */
      private float h;
      private String f_3 = "";
      private String g = "";
      private String i = "";
      private String j_3 = "";

      static {
        k.w();
      }

      private e() {
      }

      public final boolean a() {
        return (e_3 & 1) == 1;
      }

      public final String c() {
        return f_3;
      }

      public final boolean d() {
        return (e_3 & 2) == 2;
      }

      public final String e() {
        return g;
      }

      public final boolean f() {
        return (e_3 & 4) == 4;
      }

      public final float g() {
        return h;
      }

      public final boolean h() {
        return (e_3 & 8) == 8;
      }

      public final String i() {
        return i;
      }

      public final boolean j() {
        return (e_3 & 0x10) == 16;
      }

      public final String k() {
        return j_3;
      }

      @Override
      public final void a(com.google.android.m4b.maps.bw.u output) {
        // Output order is 1 to 5, matching both bits and field numbers here.
        if ((e_3 & 1) == 1) {
          output.a(1, f_3);
        }
        if ((e_3 & 2) == 2) {
          output.a(2, g);
        }
        if ((e_3 & 4) == 4) {
          output.a(3, h);
        }
        if ((e_3 & 8) == 8) {
          output.a(4, i);
        }
        if ((e_3 & 0x10) == 16) {
          output.a(5, j_3);
        }
        c_3.a(output);
      }

      @Override
      public final int b() {
        int size = this.d_3;
        if (size != -1) {
          return size;
        }
        size = 0;
        if ((e_3 & 1) == 1) {
          size += com.google.android.m4b.maps.bw.u.b(1, f_3);
        }
        if ((e_3 & 2) == 2) {
          size += com.google.android.m4b.maps.bw.u.b(2, g);
        }
        if ((e_3 & 4) == 4) {
          size += com.google.android.m4b.maps.bw.u.b(3, h);
        }
        if ((e_3 & 8) == 8) {
          size += com.google.android.m4b.maps.bw.u.b(4, i);
        }
        if ((e_3 & 0x10) == 16) {
          size += com.google.android.m4b.maps.bw.u.b(5, j_3);
        }
        size += c_3.e();
        this.d_3 = size;
        return size;
      }

      @Override
      protected final Object a(aa.g method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
          case 0:
            return k;
          case 1: {
            aa.h visitor = (aa.h) arg0;
            j.a.e other = (j.a.e) arg1;
            // Each of the five fields passes both presence flags, so the visitor can keep or
            // replace them one by one.
            f_3 = visitor.a((e_3 & 1) == 1, f_3, (other.e_3 & 1) == 1, other.f_3);
            g = visitor.a((e_3 & 2) == 2, g, (other.e_3 & 2) == 2, other.g);
            h = visitor.a((e_3 & 4) == 4, h, (other.e_3 & 4) == 4, other.h);
            i = visitor.a((e_3 & 8) == 8, i, (other.e_3 & 8) == 8, other.i);
            j_3 = visitor.a((e_3 & 0x10) == 16, j_3, (other.e_3 & 0x10) == 16, other.j_3);
            if (visitor == aa.f.a) {
              e_3 |= other.e_3;
            }
            return this;
          }
          case 2: {
            com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg0;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.a();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  // Tags 10, 18, 34 and 42 are fields 1, 2, 4 and 5 × 8 + 2, all length-delimited
                  // strings.
                  case 10: {
                    String value = input.j();
                    e_3 |= 1;
                    f_3 = value;
                    break;
                  }
                  case 18: {
                    String value = input.j();
                    e_3 |= 2;
                    g = value;
                    break;
                  }
                  // Tag 29 = 3 × 8 + 5 uses the 32-bit fixed wire type, so the float takes four
                  // bytes on the wire.
                  case 29:
                    e_3 |= 4;
                    h = input.c();
                    break;
                  case 34: {
                    String value = input.j();
                    e_3 |= 8;
                    i = value;
                    break;
                  }
                  case 42: {
                    String value = input.j();
                    e_3 |= 0x10;
                    j_3 = value;
                    break;
                  }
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
          }
          // falls through
          case 6:
            return k;
          case 3:
            return null;
          case 4:
            return new j.a.e();
          case 5:
            return new a_2((byte) 0);
          case 7:
            if (l == null) {
              synchronized (j.a.e.class) {
                if (l == null) {
                  l = new com.google.android.m4b.maps.bw.d<>(k);
                }
              }
            }
            return l;
          default:
            throw new UnsupportedOperationException();
        }
      }

      /**
       * Default element, passed to the reader as the prototype for each field 63 entry in j.a.
       */
      public static j.a.e l() {
        return k;
      }

      public static final class a_2 extends aa.a<j.a.e, a_2> implements at {
        private a_2() {
          super(j.a.e.k);
        }

        a_2(byte ignored) {
          this();
        }
      }
    }

    /**
     * Message with optional ints at fields 50 and 51 and a list of a_2.b groups at field 52. Case
     * 0 checks only the list elements.
     */
    public static final class a_2 extends aa<a_2, a_2.a_3> implements at {
      private static volatile aw<a_2> k;
      private static final a_2 j_3 = new a_2();
      private int e;
      private byte i_3 = -1;
      /**
       * These non-zero defaults are what c() and e() return while fields 50 and 51 are absent. a()
       * and d() report whether a value was actually read.
       */
      private int f_3 = 450000;
      private int g = 500000;
      private aj<a_2.b> h = B();

      static {
        j_3.w();
      }

      private a_2() {
      }

      public final boolean a() {
        return (e & 1) == 1;
      }

      public final int c() {
        return f_3;
      }

      public final boolean d() {
        return (e & 2) == 2;
      }

      public final int e() {
        return g;
      }

      public final int f() {
        return h.size();
      }

      public final a_2.b a(int index) {
        return h.get(index);
      }

      @Override
      public final void a(com.google.android.m4b.maps.bw.u output) {
        // Output order is 50, 51 and then each list entry as its own group 52.
        if ((e & 1) == 1) {
          output.b(50, f_3);
        }
        if ((e & 2) == 2) {
          output.b(51, g);
        }
        for (int index = 0; index < h.size(); index++) {
          output.c(52, h.get(index));
        }
        c_3.a(output);
      }

      @Override
      public final int b() {
        int size = this.d_3;
        if (size != -1) {
          return size;
        }
        size = 0;
        if ((e & 1) == 1) {
          size += com.google.android.m4b.maps.bw.u.f(50, f_3);
        }
        if ((e & 2) == 2) {
          size += com.google.android.m4b.maps.bw.u.f(51, g);
        }
        for (int index = 0; index < h.size(); index++) {
          size += com.google.android.m4b.maps.bw.u.d(52, h.get(index));
        }
        size += c_3.e();
        this.d_3 = size;
        return size;
      }

      @Override
      protected final Object a(aa.g method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
          case 0: {
            byte isInitialized = i_3;
            if (isInitialized == 1) {
              return j_3;
            }
            if (isInitialized == 0) {
              return null;
            }
            boolean shouldMemoize = (Boolean) arg0;
            // Every element must report true from x(). An empty list passes, so a fresh instance
            // counts as initialized.
            for (int index = 0; index < h.size(); index++) {
              if (!h.get(index).x()) {
                if (shouldMemoize) {
                  i_3 = 0;
                }
                return null;
              }
            }
            if (shouldMemoize) {
              i_3 = 1;
            }
            return j_3;
          }
          case 1: {
            aa.h visitor = (aa.h) arg0;
            a_2 other = (a_2) arg1;
            f_3 = visitor.a((e & 1) == 1, f_3, (other.e & 1) == 1, other.f_3);
            g = visitor.a((e & 2) == 2, g, (other.e & 2) == 2, other.g);
            h = visitor.a(h, other.h);
            if (visitor == aa.f.a) {
              e |= other.e;
            }
            return this;
          }
          case 2: {
            com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg0;
            com.google.android.m4b.maps.bw.w extensionRegistry = (com.google.android.m4b.maps.bw.w) arg1;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.a();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  // Tags 400 and 408 are 50 and 51 × 8 + 0, varints that replace the non-zero
                  // defaults.
                  case 400:
                    e |= 1;
                    f_3 = input.f();
                    break;
                  case 408:
                    e |= 2;
                    g = input.f();
                    break;
                  // Tag 419 = 52 × 8 + 3. The list is grown to 10 or double its size when fixed,
                  // and then the group is appended.
                  case 419: {
                    if (!h.a()) {
                      int size = h.size();
                      h = h.d(size == 0 ? 10 : size * 2);
                    }
                    h.add(input.a(52, a_2.b.m(), extensionRegistry));
                    break;
                  }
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
          }
          // falls through
          case 6:
            return j_3;
          case 3:
            h.b();
            return null;
          case 4:
            return new a_2();
          case 5:
            return new a_3((byte) 0);
          case 7:
            if (k == null) {
              synchronized (a_2.class) {
                if (k == null) {
                  k = new com.google.android.m4b.maps.bw.d<>(j_3);
                }
              }
            }
            return k;
          default:
            throw new UnsupportedOperationException();
        }
      }

      /**
       * Returned by j.a.d() when field 49 is absent. It passes case 0 because its list is empty.
       */
      public static a_2 g() {
        return j_3;
      }

      public static final class a_3 extends aa.a<a_2, a_3> implements at {
        private a_3() {
          super(a_2.j_3);
        }

        a_3(byte ignored) {
          this();
        }
      }

      /**
       * Element of a_2's list: an int at field 53, a string at 54 (the only required field), an
       * int at 55, strings at 56 and 57, and an i enum at field 62.
       */
      public static final class b extends aa<a_2.b, a_2.b.a_3> implements at {
        private static volatile aw<a_2.b> n;
        private static final a_2.b m = new a_2.b();
        private int e;
        private int f_3;
        private int k;
        private byte l = -1;
        private String g = "";
        /**
         * f() returns this value while field 55 is absent; e() reports whether the field was read.
         */
        private int h = -2130839438;
        private String i_3 = "";
        private String j_3 = "";

        static {
          m.w();
        }

        private b() {
        }

        public final boolean a() {
          return (e & 1) == 1;
        }

        public final int c() {
          return f_3;
        }

        public final String d() {
          return g;
        }

        public final boolean e() {
          return (e & 4) == 4;
        }

        public final int f() {
          return h;
        }

        public final boolean g() {
          return (e & 8) == 8;
        }

        public final String h() {
          return i_3;
        }

        public final boolean i() {
          return (e & 0x10) == 16;
        }

        public final String j() {
          return j_3;
        }

        public final boolean k() {
          return (e & 0x20) == 32;
        }

        /**
         * k starts at 0, which maps to OUTDOOR, so an absent field or an unmapped number both read
         * as OUTDOOR.
         */
        public final i l() {
          i result = i.a(k);
          return result == null ? i.OUTDOOR : result;
        }

        @Override
        public final void a(com.google.android.m4b.maps.bw.u output) {
          // Fields are written in order 53 to 57 and then 62. The enum at bit 32 goes through
          // output.b like the ints.
          if ((e & 1) == 1) {
            output.b(53, f_3);
          }
          if ((e & 2) == 2) {
            output.a(54, g);
          }
          if ((e & 4) == 4) {
            output.b(55, h);
          }
          if ((e & 8) == 8) {
            output.a(56, i_3);
          }
          if ((e & 0x10) == 16) {
            output.a(57, j_3);
          }
          if ((e & 0x20) == 32) {
            output.b(62, k);
          }
          c_3.a(output);
        }

        @Override
        public final int b() {
          int size = this.d_3;
          if (size != -1) {
            return size;
          }
          size = 0;
          if ((e & 1) == 1) {
            size += com.google.android.m4b.maps.bw.u.f(53, f_3);
          }
          if ((e & 2) == 2) {
            size += com.google.android.m4b.maps.bw.u.b(54, g);
          }
          if ((e & 4) == 4) {
            size += com.google.android.m4b.maps.bw.u.f(55, h);
          }
          if ((e & 8) == 8) {
            size += com.google.android.m4b.maps.bw.u.b(56, i_3);
          }
          if ((e & 0x10) == 16) {
            size += com.google.android.m4b.maps.bw.u.b(57, j_3);
          }
          if ((e & 0x20) == 32) {
            size += com.google.android.m4b.maps.bw.u.k(62, k);
          }
          size += c_3.e();
          this.d_3 = size;
          return size;
        }

        @Override
        protected final Object a(aa.g method, Object arg0, Object arg1) {
          switch (method.ordinal()) {
            case 0: {
              byte isInitialized = l;
              if (isInitialized == 1) {
                return m;
              }
              if (isInitialized == 0) {
                return null;
              }
              boolean shouldMemoize = (Boolean) arg0;
              // Only bit 2, the string at field 54, is required. An empty string still counts once
              // its tag has been read.
              if ((e & 2) != 2) {
                if (shouldMemoize) {
                  l = 0;
                }
                return null;
              }
              if (shouldMemoize) {
                l = 1;
              }
              return m;
            }
            case 1: {
              aa.h visitor = (aa.h) arg0;
              a_2.b other = (a_2.b) arg1;
              // All six fields pass both presence flags, including the enum's raw int in k.
              f_3 = visitor.a((e & 1) == 1, f_3, (other.e & 1) == 1, other.f_3);
              g = visitor.a((e & 2) == 2, g, (other.e & 2) == 2, other.g);
              h = visitor.a((e & 4) == 4, h, (other.e & 4) == 4, other.h);
              i_3 = visitor.a((e & 8) == 8, i_3, (other.e & 8) == 8, other.i_3);
              j_3 = visitor.a((e & 0x10) == 16, j_3, (other.e & 0x10) == 16, other.j_3);
              k = visitor.a((e & 0x20) == 32, k, (other.e & 0x20) == 32, other.k);
              if (visitor == aa.f.a) {
                e |= other.e;
              }
              return this;
            }
            case 2: {
              com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg0;
              boolean done = false;
              while (!done) {
                try {
                  int tag = input.a();
                  switch (tag) {
                    case 0:
                      done = true;
                      break;
                    // Tags 424 and 440 are 53 and 55 × 8 + 0, varints. Tags 434, 450 and 458 are
                    // 54, 56 and 57 × 8 + 2, strings.
                    case 424:
                      e |= 1;
                      f_3 = input.f();
                      break;
                    case 434: {
                      String value = input.j();
                      e |= 2;
                      g = value;
                      break;
                    }
                    case 440:
                      e |= 4;
                      h = input.f();
                      break;
                    case 450: {
                      String value = input.j();
                      e |= 8;
                      i_3 = value;
                      break;
                    }
                    case 458: {
                      String value = input.j();
                      e |= 0x10;
                      j_3 = value;
                      break;
                    }
                    // Tag 496 = 62 × 8 + 0. A number with no i constant, for example 2, goes to
                    // super.a(62, 2) and bit 32 stays clear.
                    case 496: {
                      int rawValue = input.m();
                      if (i.a(rawValue) == null) {
                        super.a(62, rawValue);
                      } else {
                        e |= 0x20;
                        k = rawValue;
                      }
                      break;
                    }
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
            }
            // falls through
            case 6:
              return m;
            case 3:
              return null;
            case 4:
              return new a_2.b();
            case 5:
              return new a_3((byte) 0);
            case 7:
              if (n == null) {
                synchronized (a_2.b.class) {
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

        /**
         * Default element, passed as the prototype when group 52 entries are parsed.
         */
        public static a_2.b m() {
          return m;
        }

        public static final class a_3 extends aa.a<a_2.b, a_3> implements at {
          private a_3() {
            super(a_2.b.m);
          }

          a_3(byte ignored) {
            this();
          }
        }
      }
    }

    /**
     * Message with eight optional ints at fields 34 to 41 (tags 272 to 328 in steps of 8, all
     * varints); field 38 holds an h enum number. Nothing is required, so case 0 returns at once.
     * j.a holds it as group 33.
     */
    public static final class g extends aa<j.a.g, j.a.g.a_2> implements at {
      private static volatile aw<j.a.g> o;
      private static final j.a.g n = new j.a.g();
      private int e;
      private int f_3;
      private int g_3;
      private int h_3;
      private int i;
      /**
       * Starts at 3, which maps to SPHERICAL in k(). The next three defaults are what m(), o() and
       * q() return while their bits are clear.
       */
      private int j_3 = 3;
      private int k = 80000000;
      private int l = -90000000;
      private int m = 90000000;

      static {
        n.w();
      }

      private g() {
      }

      public final boolean a() {
        return (e & 1) == 1;
      }

      public final int c() {
        return f_3;
      }

      public final boolean d() {
        return (e & 2) == 2;
      }

      public final int e() {
        return g_3;
      }

      public final boolean f() {
        return (e & 4) == 4;
      }

      public final int g() {
        return h_3;
      }

      @Deprecated
      public final boolean h() {
        return (e & 8) == 8;
      }

      @Deprecated
      public final int i() {
        return i;
      }

      public final boolean j() {
        return (e & 0x10) == 16;
      }

      /**
       * 3 maps to SPHERICAL and 4 maps to CUBIC. Any other stored number, including 0, falls back
       * to SPHERICAL.
       */
      public final j.a.h k() {
        j.a.h result = j.a.h.a(j_3);
        return result == null ? j.a.h.SPHERICAL : result;
      }

      public final boolean l() {
        return (e & 0x20) == 32;
      }

      public final int m() {
        return k;
      }

      public final boolean n() {
        return (e & 0x40) == 64;
      }

      public final int o() {
        return l;
      }

      public final boolean p() {
        return (e & 0x80) == 128;
      }

      public final int q() {
        return m;
      }

      @Override
      public final void a(com.google.android.m4b.maps.bw.u output) {
        // Fields are written in order 34 to 41. The enum at 38 goes through output.b but is sized
        // with u.k in b().
        if ((e & 1) == 1) {
          output.b(34, f_3);
        }
        if ((e & 2) == 2) {
          output.b(35, g_3);
        }
        if ((e & 4) == 4) {
          output.b(36, h_3);
        }
        if ((e & 8) == 8) {
          output.b(37, i);
        }
        if ((e & 0x10) == 16) {
          output.b(38, j_3);
        }
        if ((e & 0x20) == 32) {
          output.b(39, k);
        }
        if ((e & 0x40) == 64) {
          output.b(40, l);
        }
        if ((e & 0x80) == 128) {
          output.b(41, m);
        }
        c_3.a(output);
      }

      @Override
      public final int b() {
        int size = this.d_3;
        if (size != -1) {
          return size;
        }
        size = 0;
        if ((e & 1) == 1) {
          size += com.google.android.m4b.maps.bw.u.f(34, f_3);
        }
        if ((e & 2) == 2) {
          size += com.google.android.m4b.maps.bw.u.f(35, g_3);
        }
        if ((e & 4) == 4) {
          size += com.google.android.m4b.maps.bw.u.f(36, h_3);
        }
        if ((e & 8) == 8) {
          size += com.google.android.m4b.maps.bw.u.f(37, i);
        }
        if ((e & 0x10) == 16) {
          size += com.google.android.m4b.maps.bw.u.k(38, j_3);
        }
        if ((e & 0x20) == 32) {
          size += com.google.android.m4b.maps.bw.u.f(39, k);
        }
        if ((e & 0x40) == 64) {
          size += com.google.android.m4b.maps.bw.u.f(40, l);
        }
        if ((e & 0x80) == 128) {
          size += com.google.android.m4b.maps.bw.u.f(41, m);
        }
        size += c_3.e();
        this.d_3 = size;
        return size;
      }

      @Override
      protected final Object a(aa.g method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
          case 0:
            return n;
          case 1: {
            aa.h visitor = (aa.h) arg0;
            j.a.g other = (j.a.g) arg1;
            // Each of the eight ints passes both presence flags, including the enum's raw number
            // in j_3.
            f_3 = visitor.a((e & 1) == 1, f_3, (other.e & 1) == 1, other.f_3);
            g_3 = visitor.a((e & 2) == 2, g_3, (other.e & 2) == 2, other.g_3);
            h_3 = visitor.a((e & 4) == 4, h_3, (other.e & 4) == 4, other.h_3);
            i = visitor.a((e & 8) == 8, i, (other.e & 8) == 8, other.i);
            j_3 = visitor.a((e & 0x10) == 16, j_3, (other.e & 0x10) == 16, other.j_3);
            k = visitor.a((e & 0x20) == 32, k, (other.e & 0x20) == 32, other.k);
            l = visitor.a((e & 0x40) == 64, l, (other.e & 0x40) == 64, other.l);
            m = visitor.a((e & 0x80) == 128, m, (other.e & 0x80) == 128, other.m);
            if (visitor == aa.f.a) {
              e |= other.e;
            }
            return this;
          }
          case 2: {
            com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg0;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.a();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  // Tag 272 = 34 × 8 + 0. The next tags add 8 per field, up to 328 for field 41.
                  case 272:
                    e |= 1;
                    f_3 = input.f();
                    break;
                  case 280:
                    e |= 2;
                    g_3 = input.f();
                    break;
                  case 288:
                    e |= 4;
                    h_3 = input.f();
                    break;
                  case 296:
                    e |= 8;
                    i = input.f();
                    break;
                  // Tag 304 = 38 × 8 + 0. A number with no h constant goes to super.a(38, value),
                  // so j_3 keeps 3 and bit 16 stays clear.
                  case 304: {
                    int rawValue = input.m();
                    if (j.a.h.a(rawValue) == null) {
                      super.a(38, rawValue);
                    } else {
                      e |= 0x10;
                      j_3 = rawValue;
                    }
                    break;
                  }
                  case 312:
                    e |= 0x20;
                    k = input.f();
                    break;
                  case 320:
                    e |= 0x40;
                    l = input.f();
                    break;
                  case 328:
                    e |= 0x80;
                    m = input.f();
                    break;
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
          }
          // falls through
          case 6:
            return n;
          case 3:
            return null;
          case 4:
            return new j.a.g();
          case 5:
            return new a_2((byte) 0);
          case 7:
            if (o == null) {
              synchronized (j.a.g.class) {
                if (o == null) {
                  o = new com.google.android.m4b.maps.bw.d<>(n);
                }
              }
            }
            return o;
          default:
            throw new UnsupportedOperationException();
        }
      }

      /**
       * Returned by j.a.c() when field 33 is absent. Because case 0 here always succeeds, that
       * default would pass.
       */
      public static j.a.g r() {
        return n;
      }

      public static final class a_2 extends aa.a<j.a.g, a_2> implements at {
        private a_2() {
          super(j.a.g.n);
        }

        a_2(byte ignored) {
          this();
        }
      }
    }

    /**
     * Message with seventeen presence bits covering fields 2 to 17 and 61. Case 0 requires fields
     * 4, 5, 8, 10, 14 and 15 and that the g.d at field 10 passes x(). Field 17's bit is 4, so the
     * writer emits it after field 16 even though its bit comes third.
     */
    public static final class c extends aa<j.a.c, j.a.c.a_2> implements at {
      private static volatile aw<j.a.c> y;
      private static final j.a.c x = new j.a.c();
      private int e;
      private boolean f_3;
      private int g_3;
      private int i_3;
      private int j_3;
      private com.google.android.m4b.maps.ce.g.d o;
      private int s;
      private int t;
      private int v;
      private byte w = -1;
      /**
       * These non-zero defaults are what the getters return while the matching bit is clear. For
       * example, g() returns 2000 without field 17, and u_3 = 1 makes K() return GOOGLE.
       */
      private int h = 2000;
      private int k = 512;
      private int l = 512;
      private String m = "";
      private int n = 4;
      private String p = "";
      private String q = "";
      private String r = "";
      private int u_3 = 1;

      static {
        x.w();
      }

      private c() {
      }

      public final boolean a() {
        return (e & 1) == 1;
      }

      public final boolean c() {
        return f_3;
      }

      public final boolean d() {
        return (e & 2) == 2;
      }

      public final int e() {
        return g_3;
      }

      public final boolean f() {
        return (e & 4) == 4;
      }

      public final int g() {
        return h;
      }

      /**
       * No presence test is offered for fields 4 and 5, but case 0 requires both, so an
       * initialized message always has them.
       */
      public final int h() {
        return i_3;
      }

      public final int i() {
        return j_3;
      }

      public final boolean j() {
        return (e & 0x20) == 32;
      }

      public final int k() {
        return k;
      }

      public final boolean l() {
        return (e & 0x40) == 64;
      }

      public final int m() {
        return l;
      }

      public final String n() {
        return m;
      }

      public final boolean o() {
        return (e & 0x100) == 256;
      }

      public final int p() {
        return n;
      }

      /**
       * Falls back to the g.d default e() while field 10 is absent. Case 0 then fails anyway,
       * because bit 512 is required.
       */
      public final com.google.android.m4b.maps.ce.g.d q() {
        return o == null ? com.google.android.m4b.maps.ce.g.d.e() : o;
      }

      public final boolean r() {
        return (e & 0x400) == 1024;
      }

      public final String s() {
        return p;
      }

      public final boolean t() {
        return (e & 0x800) == 2048;
      }

      public final String E() {
        return q;
      }

      public final boolean F() {
        return (e & 0x1000) == 4096;
      }

      public final String G() {
        return r;
      }

      public final int H() {
        return s;
      }

      public final int I() {
        return t;
      }

      public final boolean J() {
        return (e & 0x8000) == 32768;
      }

      /**
       * Any unmapped number, such as 0, falls back to GOOGLE, as does the initial 1.
       */
      public final j.a.d K() {
        j.a.d result = j.a.d.a(u_3);
        return result == null ? j.a.d.GOOGLE : result;
      }

      public final boolean L() {
        return (e & 0x10000) == 65536;
      }

      /**
       * v starts at 0, which maps to OUTDOOR; an unmapped number also reads as OUTDOOR.
       */
      public final i M() {
        i result = i.a(v);
        return result == null ? i.OUTDOOR : result;
      }

      @Override
      public final void a(com.google.android.m4b.maps.bw.u output) {
        // Fields go out in order 2 to 16, then 17 (bit 4) and then 61. Field 10 is the only
        // sub-message and is written with output.a, matching tag 82 = 10 × 8 + 2.
        if ((e & 1) == 1) {
          output.a(2, f_3);
        }
        if ((e & 2) == 2) {
          output.b(3, g_3);
        }
        if ((e & 8) == 8) {
          output.b(4, i_3);
        }
        if ((e & 0x10) == 16) {
          output.b(5, j_3);
        }
        if ((e & 0x20) == 32) {
          output.b(6, k);
        }
        if ((e & 0x40) == 64) {
          output.b(7, l);
        }
        if ((e & 0x80) == 128) {
          output.a(8, m);
        }
        if ((e & 0x100) == 256) {
          output.b(9, n);
        }
        if ((e & 0x200) == 512) {
          output.a(10, o == null ? com.google.android.m4b.maps.ce.g.d.e() : o);
        }
        if ((e & 0x400) == 1024) {
          output.a(11, p);
        }
        if ((e & 0x800) == 2048) {
          output.a(12, q);
        }
        if ((e & 0x1000) == 4096) {
          output.a(13, r);
        }
        if ((e & 0x2000) == 8192) {
          output.b(14, s);
        }
        if ((e & 0x4000) == 16384) {
          output.b(15, t);
        }
        if ((e & 0x8000) == 32768) {
          output.b(16, u_3);
        }
        if ((e & 4) == 4) {
          output.b(17, h);
        }
        if ((e & 0x10000) == 65536) {
          output.b(61, v);
        }
        c_3.a(output);
      }

      @Override
      public final int b() {
        // Mirrors the writer: both enum fields use u.k, the ints use u.f, and field 10 uses u.b
        // like the strings.
        int size = this.d_3;
        if (size != -1) {
          return size;
        }
        size = 0;
        if ((e & 1) == 1) {
          size += com.google.android.m4b.maps.bw.u.b(2, f_3);
        }
        if ((e & 2) == 2) {
          size += com.google.android.m4b.maps.bw.u.f(3, g_3);
        }
        if ((e & 8) == 8) {
          size += com.google.android.m4b.maps.bw.u.f(4, i_3);
        }
        if ((e & 0x10) == 16) {
          size += com.google.android.m4b.maps.bw.u.f(5, j_3);
        }
        if ((e & 0x20) == 32) {
          size += com.google.android.m4b.maps.bw.u.f(6, k);
        }
        if ((e & 0x40) == 64) {
          size += com.google.android.m4b.maps.bw.u.f(7, l);
        }
        if ((e & 0x80) == 128) {
          size += com.google.android.m4b.maps.bw.u.b(8, m);
        }
        if ((e & 0x100) == 256) {
          size += com.google.android.m4b.maps.bw.u.f(9, n);
        }
        if ((e & 0x200) == 512) {
          size += com.google.android.m4b.maps.bw.u.b(10,
              o == null ? com.google.android.m4b.maps.ce.g.d.e() : o);
        }
        if ((e & 0x400) == 1024) {
          size += com.google.android.m4b.maps.bw.u.b(11, p);
        }
        if ((e & 0x800) == 2048) {
          size += com.google.android.m4b.maps.bw.u.b(12, q);
        }
        if ((e & 0x1000) == 4096) {
          size += com.google.android.m4b.maps.bw.u.b(13, r);
        }
        if ((e & 0x2000) == 8192) {
          size += com.google.android.m4b.maps.bw.u.f(14, s);
        }
        if ((e & 0x4000) == 16384) {
          size += com.google.android.m4b.maps.bw.u.f(15, t);
        }
        if ((e & 0x8000) == 32768) {
          size += com.google.android.m4b.maps.bw.u.k(16, u_3);
        }
        if ((e & 4) == 4) {
          size += com.google.android.m4b.maps.bw.u.f(17, h);
        }
        if ((e & 0x10000) == 65536) {
          size += com.google.android.m4b.maps.bw.u.k(61, v);
        }
        size += c_3.e();
        this.d_3 = size;
        return size;
      }

      @Override
      protected final Object a(aa.g method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
          case 0: {
            byte isInitialized = w;
            if (isInitialized == 1) {
              return x;
            }
            if (isInitialized == 0) {
              return null;
            }
            boolean shouldMemoize = (Boolean) arg0;
            // The required bits are tested in order 8, 16, 128, 512, 8192 and 16384, and the first
            // missing one returns null. The g.d check runs only after all six are present.
            if ((e & 8) != 8) {
              if (shouldMemoize) {
                w = 0;
              }
              return null;
            }
            if ((e & 0x10) != 16) {
              if (shouldMemoize) {
                w = 0;
              }
              return null;
            }
            if ((e & 0x80) != 128) {
              if (shouldMemoize) {
                w = 0;
              }
              return null;
            }
            if ((e & 0x200) != 512) {
              if (shouldMemoize) {
                w = 0;
              }
              return null;
            }
            if ((e & 0x2000) != 8192) {
              if (shouldMemoize) {
                w = 0;
              }
              return null;
            }
            if ((e & 0x4000) != 16384) {
              if (shouldMemoize) {
                w = 0;
              }
              return null;
            }
            if (!(o == null ? com.google.android.m4b.maps.ce.g.d.e() : o).x()) {
              if (shouldMemoize) {
                w = 0;
              }
              return null;
            }
            if (shouldMemoize) {
              w = 1;
            }
            return x;
          }
          case 1: {
            aa.h visitor = (aa.h) arg0;
            j.a.c other = (j.a.c) arg1;
            // Scalars, strings and enum numbers pass both presence flags. Field 10 passes
            // references only, like other message fields.
            f_3 = visitor.a((e & 1) == 1, f_3, (other.e & 1) == 1, other.f_3);
            g_3 = visitor.a((e & 2) == 2, g_3, (other.e & 2) == 2, other.g_3);
            h = visitor.a((e & 4) == 4, h, (other.e & 4) == 4, other.h);
            i_3 = visitor.a((e & 8) == 8, i_3, (other.e & 8) == 8, other.i_3);
            j_3 = visitor.a((e & 0x10) == 16, j_3, (other.e & 0x10) == 16, other.j_3);
            k = visitor.a((e & 0x20) == 32, k, (other.e & 0x20) == 32, other.k);
            l = visitor.a((e & 0x40) == 64, l, (other.e & 0x40) == 64, other.l);
            m = visitor.a((e & 0x80) == 128, m, (other.e & 0x80) == 128, other.m);
            n = visitor.a((e & 0x100) == 256, n, (other.e & 0x100) == 256, other.n);
            o = visitor.a(o, other.o);
            p = visitor.a((e & 0x400) == 1024, p, (other.e & 0x400) == 1024, other.p);
            q = visitor.a((e & 0x800) == 2048, q, (other.e & 0x800) == 2048, other.q);
            r = visitor.a((e & 0x1000) == 4096, r, (other.e & 0x1000) == 4096, other.r);
            this.s = visitor.a((e & 0x2000) == 8192, this.s, (other.e & 0x2000) == 8192, other.s);
            t = visitor.a((e & 0x4000) == 16384, t, (other.e & 0x4000) == 16384, other.t);
            u_3 = visitor.a((e & 0x8000) == 32768, u_3, (other.e & 0x8000) == 32768, other.u_3);
            v = visitor.a((e & 0x10000) == 65536, v, (other.e & 0x10000) == 65536, other.v);
            if (visitor == aa.f.a) {
              e |= other.e;
            }
            return this;
          }
          case 2: {
            com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg0;
            com.google.android.m4b.maps.bw.w extensionRegistry = (com.google.android.m4b.maps.bw.w) arg1;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.a();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  // Tag 16 = 2 × 8 + 0 is read as a boolean. Tags 24 to 56 in steps of 8 are
                  // varint ints for fields 3 to 7.
                  case 16:
                    e |= 1;
                    f_3 = input.i();
                    break;
                  case 24:
                    e |= 2;
                    g_3 = input.f();
                    break;
                  case 32:
                    e |= 8;
                    i_3 = input.f();
                    break;
                  case 40:
                    e |= 0x10;
                    j_3 = input.f();
                    break;
                  case 48:
                    e |= 0x20;
                    k = input.f();
                    break;
                  case 56:
                    e |= 0x40;
                    l = input.f();
                    break;
                  // Tags 66, 90, 98 and 106 are fields 8, 11, 12 and 13 × 8 + 2, all strings.
                  case 66: {
                    String value = input.j();
                    e |= 0x80;
                    m = value;
                    break;
                  }
                  case 72:
                    e |= 0x100;
                    n = input.f();
                    break;
                  // Tag 82 = 10 × 8 + 2. An earlier g.d absorbs the new one through its builder
                  // before bit 512 is set.
                  case 82: {
                    com.google.android.m4b.maps.ce.g.d.a subBuilder = null;
                    if ((e & 0x200) == 512) {
                      subBuilder = (com.google.android.m4b.maps.ce.g.d.a) o.a(aa.g.NEW_BUILDER, null, null);
                      subBuilder.a(o);
                    }
                    o = input.a(com.google.android.m4b.maps.ce.g.d.e(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.a(o);
                      o = subBuilder.e();
                    }
                    e |= 0x200;
                    break;
                  }
                  case 90: {
                    String value = input.j();
                    e |= 0x400;
                    p = value;
                    break;
                  }
                  case 98: {
                    String value = input.j();
                    e |= 0x800;
                    q = value;
                    break;
                  }
                  case 106: {
                    String value = input.j();
                    e |= 0x1000;
                    r = value;
                    break;
                  }
                  // Tags 112 and 120 are fields 14 and 15 × 8 + 0, the last two required ints.
                  case 112:
                    e |= 0x2000;
                    this.s = input.f();
                    break;
                  case 120:
                    e |= 0x4000;
                    t = input.f();
                    break;
                  // Tag 128 = 16 × 8 + 0. An unknown number goes to super.a(16, value), so u_3
                  // keeps 1 and bit 32768 stays clear.
                  case 128: {
                    int rawValue = input.m();
                    if (j.a.d.a(rawValue) == null) {
                      super.a(16, rawValue);
                    } else {
                      e |= 0x8000;
                      u_3 = rawValue;
                    }
                    break;
                  }
                  // Tag 136 = 17 × 8 + 0 sets h under bit 4, replacing the 2000 default.
                  case 136:
                    e |= 4;
                    h = input.f();
                    break;
                  // Tag 488 = 61 × 8 + 0. An unknown number goes to super.a(61, value) and bit
                  // 65536 stays clear.
                  case 488: {
                    int rawValue = input.m();
                    if (i.a(rawValue) == null) {
                      super.a(61, rawValue);
                    } else {
                      e |= 0x10000;
                      v = rawValue;
                    }
                    break;
                  }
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
          }
          // falls through
          case 6:
            return x;
          case 3:
            return null;
          case 4:
            return new j.a.c();
          case 5:
            return new a_2((byte) 0);
          case 7:
            if (y == null) {
              synchronized (j.a.c.class) {
                if (y == null) {
                  y = new com.google.android.m4b.maps.bw.d<>(x);
                }
              }
            }
            return y;
          default:
            throw new UnsupportedOperationException();
        }
      }

      /**
       * Returned by j.a.a() when field 1 is absent. It fails case 0, since none of its required
       * bits are set.
       */
      public static j.a.c N() {
        return x;
      }

      public static final class a_2 extends aa.a<j.a.c, a_2> implements at {
        private a_2() {
          super(j.a.c.x);
        }

        a_2(byte ignored) {
          this();
        }
      }
    }

    /**
     * Two constants, 0 and 1. a(int) returns null for anything else, and the parsers of j.a.c and
     * a_2.b use that null to keep such numbers out of their fields.
     */
    public enum i implements ae {
      OUTDOOR(0),
      INDOOR(1);

      private static final af<i> c = new m();
      private final int d;

      public final int a() {
        return d;
      }

      public static i a(int value) {
        switch (value) {
          case 0: return OUTDOOR;
          case 1: return INDOOR;
          default: return null;
        }
      }

      i(int value) {
        d = value;
      }
    }

    /**
     * 1 and 2 map to GOOGLE and IMMERSIVE. Any other number gives null, which j.a.c's parser
     * routes to super.a(16, ...).
     */
    public enum d implements ae {
      GOOGLE(1),
      IMMERSIVE(2);

      private static final af<j.a.d> c = new k();
      private final int d;

      public static j.a.d a(int value) {
        switch (value) {
          case 1: return GOOGLE;
          case 2: return IMMERSIVE;
          default: return null;
        }
      }

      d(int value) {
        d = value;
      }
    }

    /**
     * 3 and 4 map to SPHERICAL and CUBIC. Any other number gives null, and j.a.g's parser then
     * leaves j_3 at its default of 3.
     */
    public enum h implements ae {
      SPHERICAL(3),
      CUBIC(4);

      private static final af<j.a.h> c = new l();
      private final int d;

      public static j.a.h a(int value) {
        switch (value) {
          case 3: return SPHERICAL;
          case 4: return CUBIC;
          default: return null;
        }
      }

      h(int value) {
        d = value;
      }
    }
  }
}

/*
 * Defines six message types, g.d, g.a, g.e, g.b with its nested g.b.d and g.b.c, and g.c. They
 * hold int, byte-string, enum-number and nested-message fields, with a presence bit mask per type
 * recording which fields were set. Each type writes itself in a(output), computes and caches its
 * size in b(), and does its other work in one a(aa.g, arg1, arg2) dispatch switch: initialization
 * check, merge, parse, new instance, new builder and parser. g.b is the composite: a required type
 * number plus optional g.d, g.b.c, g.b.d, g.e and g.a parts; g.c pairs a required g.d with three
 * ints. Every type builds one static default instance in its static block; its builder, its parser
 * and the null fallbacks in enclosing types all use that instance.
 */
package com.google.android.m4b.maps.ce;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.ae;
import com.google.android.m4b.maps.bw.af;
import com.google.android.m4b.maps.bw.aj;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;

import java.io.IOException;

public final class g {

  /**
   * Message with two int fields, numbers 1 and 2, tracked by presence bits 1 and 2 in e; the
   * initialization check requires both. g.b uses it as field 2 and g.c as field 1.
   */
  public static final class d extends aa<g.d, g.d.a> implements at {
    /**
     * Shared default instance: the builder constructor passes it to super, case 7 builds the
     * parser from it, and the success, parse and default-instance cases of the dispatch switch
     * return it.
     */
    private static final com.google.android.m4b.maps.ce.g.d i;

    static {
      i = new com.google.android.m4b.maps.ce.g.d();
      // w() runs once on the default instance here in the static initializer, before any method of
      // this class can hand the instance out.
      i.w();
    }

    /**
     * Private, so instances come only from case 4 of the dispatch switch or from code inside this
     * class.
     */
    private d() {}

    /**
     * Each setter calls d() first, then passes the value to a_4 and returns this builder, so calls
     * can be chained, as in g.d.d().a(3).b(7).
     */
    public static final class a
        extends aa.a<com.google.android.m4b.maps.ce.g.d, com.google.android.m4b.maps.ce.g.d.a>
        implements at {
      private a() {
        super(com.google.android.m4b.maps.ce.g.d.i);
      }

      /* synthetic */ a(byte b) {
        // The byte argument is ignored; this constructor lets case 5 of the enclosing dispatch
        // switch create a builder while the no-argument constructor stays private.
        this();
      }

      /**
       * Value for field 1; d() must run before a_4 receives the value, the same order every setter
       * in this file follows.
       */
      public final com.google.android.m4b.maps.ce.g.d.a a(int value) {
        d();
        a_4.a(value);
        return this;
      }

      public final com.google.android.m4b.maps.ce.g.d.a b(int value) {
        d();
        a_4.b(value);
        return this;
      }
    }

    /**
     * Parser, created lazily in case 7; volatile so a thread that sees it non-null also sees the
     * fully constructed object.
     */
    private static volatile aw<com.google.android.m4b.maps.ce.g.d> j;

    /**
     * Presence mask: bit 1 marks f_3 (field 1) and bit 2 marks g_3 (field 2) as set. Writing,
     * sizing, merging and the initialization check all decide by these bits rather than by the
     * values.
     */
    private int e;
    private int f_3;
    private int g_3;

    /**
     * Memoized initialization result: -1 not yet computed, 0 known to lack a required field, 1
     * known complete. It is written only when the check is called with arg1 true.
     */
    private byte h = -1;

    /**
     * Returns f_3 whether or not bit 1 is set; an instance that never had field 1 set returns 0.
     */
    public final int a() {
      return this.f_3;
    }

    /**
     * The bit is set even for a value of 0, so an explicit 0 counts as present and is written out.
     */
    private void a(int value) {
      this.e |= 1;
      this.f_3 = value;
    }

    public final int c() {
      return this.g_3;
    }

    private void b(int value) {
      this.e |= 2;
      this.g_3 = value;
    }

    @Override
    public final void a(com.google.android.m4b.maps.bw.u output) {
      // A field whose bit is clear is skipped entirely, while one set to 0 is still written,
      // because the test is on the bit and not on the value.
      if ((this.e & 1) == 1) {
        output.b(1, this.f_3);
      }
      if ((this.e & 2) == 2) {
        output.b(2, this.g_3);
      }
      // c_3 is written after all known fields, so its bytes always follow them.
      c_3.a(output);
    }

    @Override
    public final int b() {
      // d_3 holds the cached size; -1 means it has not been computed for this instance yet.
      int size = this.d_3;
      if (size == -1) {
        size = 0;
        if ((this.e & 1) == 1) {
          size += com.google.android.m4b.maps.bw.u.f(1, this.f_3);
        }
        if ((this.e & 2) == 2) {
          size += com.google.android.m4b.maps.bw.u.f(2, this.g_3);
        }
        // Adds c_3's own size so the total covers everything a(output) writes, c_3 included.
        size += c_3.e();
        // Once stored, later calls return this value without looking at e or the fields again.
        this.d_3 = size;
      }
      return size;
    }

    /**
     * Gets a builder through the dispatch switch with NEW_BUILDER, then passes the default
     * instance i to builder.a before returning it as the g.d builder type.
     */
    public static com.google.android.m4b.maps.ce.g.d.a d() {
      aa.a builder = (aa.a) i.a(aa.g.NEW_BUILDER, null, null);
      builder.a(i);
      return (com.google.android.m4b.maps.ce.g.d.a) builder;
    }

    @Override
    protected final Object a(aa.g methodToInvoke, Object arg1, Object arg2) {
      boolean done;
      // The switch is on the ordinal of methodToInvoke, so the case numbers must stay in step with
      // the order of aa.g's constants.
      switch (methodToInvoke.ordinal()) {
        case 0: // initialization check
          byte isInitialized = this.h;
          // A memoized result skips the field tests: 1 returns the default instance as success, 0
          // returns null as failure.
          if (isInitialized == 1) {
            return i;
          } else if (isInitialized == 0) {
            return null;
          }

          // arg1 must be a Boolean; a null here fails with NullPointerException on unboxing and
          // any other type with ClassCastException.
          boolean shouldMemoize = ((Boolean) arg1).booleanValue();
          // Field 1 is required: without bit 1 the check fails, and the failure is memoized only
          // when shouldMemoize is true.
          if (!((this.e & 1) == 1)) {
            if (shouldMemoize) {
              this.h = (byte) 0;
            }
            return null;
          }
          // Field 2 is required in the same way; the tests run in field order, so a message
          // missing both stops at field 1.
          if (!((this.e & 2) == 2)) {
            if (shouldMemoize) {
              this.h = (byte) 0;
            }
            return null;
          }

          if (shouldMemoize) {
            this.h = (byte) 1;
          }
          // A non-null result, here the default instance, marks success; null marks failure.
          return i;
        case 1: // merge from another message
          // For each field, visitor.a gets both presence flags and both values and its result
          // replaces this field, so the visitor alone decides which side wins.
          aa.h visitor = (aa.h) arg1;
          com.google.android.m4b.maps.ce.g.d other = (com.google.android.m4b.maps.ce.g.d) arg2;
          this.f_3 = visitor.a((this.e & 1) == 1, this.f_3,
              (other.e & 1) == 1, other.f_3);
          this.g_3 = visitor.a((this.e & 2) == 2, this.g_3,
              (other.e & 2) == 2, other.g_3);
          // Presence bits are OR'ed in only for the visitor aa.f.a; with any other visitor e keeps
          // its old bits even though values may have changed.
          if (visitor == aa.f.a) {
            this.e |= other.e;
          }
          return this;
        case 2: // parse from stream, then fall through to return the default instance
          com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg1;
          done = false;
          while (!done) {
            try {
              // A tag is the field number times 8 plus the wire type: 8 is field 1 and 16 is field
              // 2, both wire type 0. A tag of 0 ends the loop.
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8:
                  this.e |= 1;
                  this.f_3 = input.f();
                  break;
                case 16:
                  this.e |= 2;
                  this.g_3 = input.f();
                  break;
                default:
                  // Any other tag goes to the inherited a(tag, input); when that returns false the
                  // loop stops and parsing ends without an error.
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
        case 6: // default instance
          return i;
        case 3: // make immutable
          return null;
        case 4: // new instance
          return new com.google.android.m4b.maps.ce.g.d();
        case 5: // new builder
          return new com.google.android.m4b.maps.ce.g.d.a((byte) 0);
        case 7: // parser
          // The outer test skips the lock once j exists; the inner test under the class lock stops
          // two threads that both saw null from each creating a parser.
          if (j == null) {
            synchronized (com.google.android.m4b.maps.ce.g.d.class) {
              if (j == null) {
                j = new com.google.android.m4b.maps.bw.d<>(i);
              }
            }
          }
          return j;
        default:
          // Any ordinal without a case, such as one added to aa.g later in its order, ends here.
          throw new UnsupportedOperationException();
      }
    }

    /**
     * Default instance; g.b and g.c write and check it in place of a null g.d reference.
     */
    public static com.google.android.m4b.maps.ce.g.d e() {
      return i;
    }
  }

  /**
   * Same layout and required fields as g.d, two ints at fields 1 and 2, but written with output.d,
   * sized with u.h and read with input.o instead of output.b, u.f and input.f. Its builder has no
   * setters, so values come only from parsing or merging.
   */
  public static final class a extends aa<g.a, g.a.a_2> implements at {
    private static final com.google.android.m4b.maps.ce.g.a i;

    static {
      i = new com.google.android.m4b.maps.ce.g.a();
      i.w();
    }

    private a() {}

    public static final class a_2
        extends aa.a<com.google.android.m4b.maps.ce.g.a, com.google.android.m4b.maps.ce.g.a.a_2>
        implements at {
      private a_2() {
        super(com.google.android.m4b.maps.ce.g.a.i);
      }

      /* synthetic */ a_2(byte b) {
        this();
      }
    }

    /**
     * Parser, created lazily in case 7 under the class lock.
     */
    private static volatile aw<com.google.android.m4b.maps.ce.g.a> j;

    /**
     * Presence mask: bit 1 for f_3 (field 1), bit 2 for g_3 (field 2).
     */
    private int e;
    private int f_3;
    private int g_3;

    /**
     * Memoized initialization result: -1 unknown, 0 incomplete, 1 complete.
     */
    private byte h = -1;

    @Override
    public final void a(com.google.android.m4b.maps.bw.u output) {
      if ((this.e & 1) == 1) {
        // output.d here pairs with u.h in b() and input.o in the parser; a change to one of the
        // three calls affects how the others must match.
        output.d(1, this.f_3);
      }
      if ((this.e & 2) == 2) {
        output.d(2, this.g_3);
      }
      c_3.a(output);
    }

    @Override
    public final int b() {
      // -1 in d_3 means the size has not been computed yet.
      int size = this.d_3;
      if (size == -1) {
        size = 0;
        if ((this.e & 1) == 1) {
          // u.h is the sizing call paired with output.d above, so the cached size follows the same
          // calls as the written bytes.
          size += com.google.android.m4b.maps.bw.u.h(1, this.f_3);
        }
        if ((this.e & 2) == 2) {
          size += com.google.android.m4b.maps.bw.u.h(2, this.g_3);
        }
        size += c_3.e();
        this.d_3 = size;
      }
      return size;
    }

    @Override
    protected final Object a(aa.g methodToInvoke, Object arg1, Object arg2) {
      boolean done;
      switch (methodToInvoke.ordinal()) {
        case 0: // initialization check
          byte isInitialized = this.h;
          if (isInitialized == 1) {
            return i;
          } else if (isInitialized == 0) {
            return null;
          }

          boolean shouldMemoize = ((Boolean) arg1).booleanValue();
          // Both fields are required; a missing bit 1 or bit 2 fails the check and returns null.
          if (!((this.e & 1) == 1)) {
            if (shouldMemoize) {
              this.h = (byte) 0;
            }
            return null;
          }
          if (!((this.e & 2) == 2)) {
            if (shouldMemoize) {
              this.h = (byte) 0;
            }
            return null;
          }

          if (shouldMemoize) {
            this.h = (byte) 1;
          }
          return i;
        case 1: // merge from another message
          aa.h visitor = (aa.h) arg1;
          com.google.android.m4b.maps.ce.g.a other = (com.google.android.m4b.maps.ce.g.a) arg2;
          // Each field's winner is chosen by the visitor from both presence flags and both values.
          this.f_3 = visitor.a((this.e & 1) == 1, this.f_3,
              (other.e & 1) == 1, other.f_3);
          this.g_3 = visitor.a((this.e & 2) == 2, this.g_3,
              (other.e & 2) == 2, other.g_3);
          // Only the aa.f.a visitor merges the presence bits.
          if (visitor == aa.f.a) {
            this.e |= other.e;
          }
          return this;
        case 2: // parse from stream, then fall through to return the default instance
          com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg1;
          done = false;
          while (!done) {
            try {
              // Tags 8 and 16 are fields 1 and 2 with wire type 0, the same tags as g.d, but the
              // values are read with input.o.
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8:
                  this.e |= 1;
                  this.f_3 = input.o();
                  break;
                case 16:
                  this.e |= 2;
                  this.g_3 = input.o();
                  break;
                default:
                  // Unhandled tags go to the inherited a(tag, input); a false result ends the
                  // loop.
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
        case 6: // default instance
          return i;
        case 3: // make immutable
          return null;
        case 4: // new instance
          return new com.google.android.m4b.maps.ce.g.a();
        case 5: // new builder
          return new com.google.android.m4b.maps.ce.g.a.a_2((byte) 0);
        case 7: // parser
          // Double-checked creation: the second test under the lock keeps a single parser when
          // threads race.
          if (j == null) {
            synchronized (com.google.android.m4b.maps.ce.g.a.class) {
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

    /**
     * Default instance, which g.b writes and checks in place of a null g.a reference.
     */
    public static com.google.android.m4b.maps.ce.g.a a() {
      return i;
    }
  }

  /**
   * Message with three required int fields, numbers 1 to 3, tracked by bits 1, 2 and 4 of e_3. Its
   * builder has no setters.
   */
  public static final class e extends aa<g.e, g.e.a> implements at {
    /**
     * Shared default instance, handed to the builder constructor and the parser and returned on
     * success and after parsing.
     */
    private static final com.google.android.m4b.maps.ce.g.e j;

    static {
      j = new com.google.android.m4b.maps.ce.g.e();
      j.w();
    }

    private e() {}

    public static final class a
        extends aa.a<com.google.android.m4b.maps.ce.g.e, com.google.android.m4b.maps.ce.g.e.a>
        implements at {
      private a() {
        super(com.google.android.m4b.maps.ce.g.e.j);
      }

      /* synthetic */ a(byte b) {
        this();
      }
    }

    /**
     * Parser, created lazily in case 7.
     */
    private static volatile aw<com.google.android.m4b.maps.ce.g.e> k;

    /**
     * Presence mask: bit 1 for f_3 (field 1), bit 2 for g_3 (field 2), bit 4 for h (field 3); mask
     * value and field number differ from the third field on.
     */
    private int e_3;
    private int f_3;
    private int g_3;
    private int h;

    /**
     * Memoized initialization result: -1 unknown, 0 incomplete, 1 complete.
     */
    private byte i = -1;

    @Override
    public final void a(com.google.android.m4b.maps.bw.u output) {
      if ((this.e_3 & 1) == 1) {
        output.b(1, this.f_3);
      }
      if ((this.e_3 & 2) == 2) {
        output.b(2, this.g_3);
      }
      // Mask 4 writes field 3; a field added here would take mask 8.
      if ((this.e_3 & 4) == 4) {
        output.b(3, this.h);
      }
      c_3.a(output);
    }

    @Override
    public final int b() {
      // -1 in d_3 means not yet computed.
      int size = this.d_3;
      if (size == -1) {
        size = 0;
        if ((this.e_3 & 1) == 1) {
          size += com.google.android.m4b.maps.bw.u.f(1, this.f_3);
        }
        if ((this.e_3 & 2) == 2) {
          size += com.google.android.m4b.maps.bw.u.f(2, this.g_3);
        }
        if ((this.e_3 & 4) == 4) {
          size += com.google.android.m4b.maps.bw.u.f(3, this.h);
        }
        size += c_3.e();
        this.d_3 = size;
      }
      return size;
    }

    @Override
    protected final Object a(aa.g methodToInvoke, Object arg1, Object arg2) {
      boolean done;
      switch (methodToInvoke.ordinal()) {
        case 0: // initialization check
          byte isInitialized = this.i;
          if (isInitialized == 1) {
            return j;
          } else if (isInitialized == 0) {
            return null;
          }

          boolean shouldMemoize = ((Boolean) arg1).booleanValue();
          // All three fields are required; the first missing bit decides the failure.
          if (!((this.e_3 & 1) == 1)) {
            if (shouldMemoize) {
              this.i = (byte) 0;
            }
            return null;
          }
          if (!((this.e_3 & 2) == 2)) {
            if (shouldMemoize) {
              this.i = (byte) 0;
            }
            return null;
          }
          if (!((this.e_3 & 4) == 4)) {
            if (shouldMemoize) {
              this.i = (byte) 0;
            }
            return null;
          }

          if (shouldMemoize) {
            this.i = (byte) 1;
          }
          return j;
        case 1: // merge from another message
          aa.h visitor = (aa.h) arg1;
          com.google.android.m4b.maps.ce.g.e other = (com.google.android.m4b.maps.ce.g.e) arg2;
          this.f_3 = visitor.a((this.e_3 & 1) == 1, this.f_3,
              (other.e_3 & 1) == 1, other.f_3);
          this.g_3 = visitor.a((this.e_3 & 2) == 2, this.g_3,
              (other.e_3 & 2) == 2, other.g_3);
          this.h = visitor.a((this.e_3 & 4) == 4, this.h,
              (other.e_3 & 4) == 4, other.h);
          // Only the aa.f.a visitor merges the presence bits.
          if (visitor == aa.f.a) {
            this.e_3 |= other.e_3;
          }
          return this;
        case 2: // parse from stream, then fall through to return the default instance
          com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg1;
          done = false;
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8:
                  this.e_3 |= 1;
                  this.f_3 = input.f();
                  break;
                case 16:
                  this.e_3 |= 2;
                  this.g_3 = input.f();
                  break;
                // Tag 24 is field 3 (3 × 8) with wire type 0.
                case 24:
                  this.e_3 |= 4;
                  this.h = input.f();
                  break;
                default:
                  // Unhandled tags go to the inherited a(tag, input); a false result ends the
                  // loop.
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
        case 6: // default instance
          return j;
        case 3: // make immutable
          return null;
        case 4: // new instance
          return new com.google.android.m4b.maps.ce.g.e();
        case 5: // new builder
          return new com.google.android.m4b.maps.ce.g.e.a((byte) 0);
        case 7: // parser
          // Double-checked creation keeps a single parser when threads race.
          if (k == null) {
            synchronized (com.google.android.m4b.maps.ce.g.e.class) {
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

    /**
     * Default instance, which g.b writes and checks in place of a null g.e reference.
     */
    public static com.google.android.m4b.maps.ce.g.e a() {
      return j;
    }
  }

  /**
   * Composite message: a required type number at field 1 and optional nested parts g.d (field 2),
   * g.b.c (group 3), g.b.d (group 7), g.e (field 13) and g.a (field 14), tracked by bits 1 to 32
   * of e_3.
   */
  public static final class b extends aa<g.b, g.b.a> implements at {
    /**
     * Shared default instance, used by the builder, the parser and the success and post-parse
     * returns.
     */
    private static final com.google.android.m4b.maps.ce.g.b m;

    static {
      m = new com.google.android.m4b.maps.ce.g.b();
      m.w();
    }

    private b() {}

    /**
     * Builder with setters for the type and the g.d part; each calls d() before passing the value
     * to a_4 and returns this builder.
     */
    public static final class a
        extends aa.a<com.google.android.m4b.maps.ce.g.b, com.google.android.m4b.maps.ce.g.b.a>
        implements at {
      private a() {
        super(com.google.android.m4b.maps.ce.g.b.m);
      }

      /* synthetic */ a(byte b) {
        this();
      }

      /**
       * Sets the type value; whether null is rejected depends on a_4, while the private setter
       * below rejects it with NullPointerException.
       */
      public final com.google.android.m4b.maps.ce.g.b.a a(b_2 value) {
        d();
        a_4.a(value);
        return this;
      }

      /**
       * Sets the g.d part at field 2.
       */
      public final com.google.android.m4b.maps.ce.g.b.a a(
          com.google.android.m4b.maps.ce.g.d value) {
        d();
        a_4.a(value);
        return this;
      }
    }

    /**
     * Member of g.b written as group 7: ints at fields 8, 9 and 11, one byte string at field 10
     * and a repeated byte string at field 12. It has no required fields.
     */
    public static final class d
        extends aa<com.google.android.m4b.maps.ce.g.b.d, com.google.android.m4b.maps.ce.g.b.d.a>
        implements at {
      /**
       * Shared default instance for this group type.
       */
      private static final com.google.android.m4b.maps.ce.g.b.d k;

      static {
        k = new com.google.android.m4b.maps.ce.g.b.d();
        k.w();
      }

      private d() {}

      public static final class a
          extends aa.a<com.google.android.m4b.maps.ce.g.b.d,
              com.google.android.m4b.maps.ce.g.b.d.a>
          implements at {
        private a() {
          super(com.google.android.m4b.maps.ce.g.b.d.k);
        }

        /* synthetic */ a(byte b) {
          this();
        }
      }

      /**
       * Parser, created lazily in case 7.
       */
      private static volatile aw<com.google.android.m4b.maps.ce.g.b.d> l;

      /**
       * Presence mask: 1 for f_3 (field 8), 2 for g_3 (field 9), 4 for h_3 (field 10), 8 for i
       * (field 11); the list at field 12 has no bit.
       */
      private int e;
      private int f_3;
      private int g_3;
      /**
       * Starts as bw.h.a, the value the field holds until field 10 is read or merged in.
       */
      private com.google.android.m4b.maps.bw.h h_3 = com.google.android.m4b.maps.bw.h.a;
      private int i;
      /**
       * Starts as the list from B(); the parser swaps in a growable list before its first add.
       */
      private aj<com.google.android.m4b.maps.bw.h> j = B();

      @Override
      public final void a(com.google.android.m4b.maps.bw.u output) {
        // Field numbers start at 8, so tags differ from the other types, e.g. 64 for field 8.
        if ((this.e & 1) == 1) {
          output.b(8, this.f_3);
        }
        if ((this.e & 2) == 2) {
          output.b(9, this.g_3);
        }
        if ((this.e & 4) == 4) {
          output.a(10, this.h_3);
        }
        if ((this.e & 8) == 8) {
          output.b(11, this.i);
        }
        // Each element is written as its own field 12 entry in list order; an empty list writes
        // nothing.
        for (int index = 0; index < this.j.size(); index++) {
          output.a(12, this.j.get(index));
        }
        c_3.a(output);
      }

      @Override
      public final int b() {
        int size = this.d_3;
        if (size == -1) {
          size = 0;
          if ((this.e & 1) == 1) {
            size += com.google.android.m4b.maps.bw.u.f(8, this.f_3);
          }
          if ((this.e & 2) == 2) {
            size += com.google.android.m4b.maps.bw.u.f(9, this.g_3);
          }
          if ((this.e & 4) == 4) {
            size += com.google.android.m4b.maps.bw.u.b(10, this.h_3);
          }
          if ((this.e & 8) == 8) {
            size += com.google.android.m4b.maps.bw.u.f(11, this.i);
          }
          for (int index = 0; index < this.j.size(); index++) {
            // Adds each element's size without its tag; the tags are counted below.
            size += com.google.android.m4b.maps.bw.u.a(this.j.get(index));
          }
          // One byte per element for tag 98, which is below 128 and so fits in one varint byte;
          // three elements add 3 here.
          size += 1 * this.j.size();

          size += c_3.e();
          this.d_3 = size;
        }
        return size;
      }

      @Override
      protected final Object a(aa.g methodToInvoke, Object arg1, Object arg2) {
        boolean done;
        switch (methodToInvoke.ordinal()) {
          case 0: // initialization check
            // No field is required, so the check always succeeds and nothing is memoized.
            return k;
          case 1: // merge from another message
            aa.h visitor = (aa.h) arg1;
            com.google.android.m4b.maps.ce.g.b.d other =
                (com.google.android.m4b.maps.ce.g.b.d) arg2;
            this.f_3 = visitor.a((this.e & 1) == 1, this.f_3,
                (other.e & 1) == 1, other.f_3);
            this.g_3 = visitor.a((this.e & 2) == 2, this.g_3,
                (other.e & 2) == 2, other.g_3);
            this.h_3 = visitor.a((this.e & 4) == 4, this.h_3,
                (other.e & 4) == 4, other.h_3);
            this.i = visitor.a((this.e & 8) == 8, this.i,
                (other.e & 8) == 8, other.i);
            // The list is merged by visitor.a(list, list) with no presence flags.
            this.j = visitor.a(this.j, other.j);
            // Only the aa.f.a visitor merges the presence bits.
            if (visitor == aa.f.a) {
              this.e |= other.e;
            }
            return this;
          case 2: // parse from stream, then fall through to return the default instance
            com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg1;
            done = false;
            while (!done) {
              try {
                // Tags 64, 72 and 88 are fields 8, 9 and 11 with wire type 0; 82 and 98 are fields
                // 10 and 12 with wire type 2.
                int tag = input.a();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  case 64:
                    this.e |= 1;
                    this.f_3 = input.f();
                    break;
                  case 72:
                    this.e |= 2;
                    this.g_3 = input.f();
                    break;
                  case 82:
                    this.e |= 4;
                    this.h_3 = input.k();
                    break;
                  case 88:
                    this.e |= 8;
                    this.i = input.f();
                    break;
                  // Each tag 98 read appends one element, so the list keeps the order the input
                  // gave.
                  case 98:
                    // Replace an immutable list with a larger mutable copy before adding.
                    if (!this.j.a()) {
                      aj<com.google.android.m4b.maps.bw.h> current = this.j;
                      int listSize = current.size();
                      // The new size requested is 10 for an empty list and double the current size
                      // otherwise, e.g. 12 for 6 elements.
                      this.j = current.d(listSize == 0 ? 10 : listSize * 2);
                    }
                    this.j.add(input.k());
                    break;
                  default:
                    // Unhandled tags go to the inherited a(tag, input); a false result ends the
                    // loop.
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
          case 6: // default instance
            return k;
          case 3: // make immutable
            // The only type here whose make-immutable step does work: it calls b() on the list,
            // while every other type returns null at once.
            this.j.b();
            return null;
          case 4: // new instance
            return new com.google.android.m4b.maps.ce.g.b.d();
          case 5: // new builder
            return new com.google.android.m4b.maps.ce.g.b.d.a((byte) 0);
          case 7: // parser
            // Double-checked creation keeps a single parser when threads race.
            if (l == null) {
              synchronized (com.google.android.m4b.maps.ce.g.b.d.class) {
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
       * Default instance, which g.b writes in place of a null g.b.d reference.
       */
      public static com.google.android.m4b.maps.ce.g.b.d a() {
        return k;
      }
    }

    /**
     * Member of g.b written as group 3: ints at fields 4 and 5 and a byte string at field 6, none
     * required.
     */
    public static final class c
        extends aa<com.google.android.m4b.maps.ce.g.b.c, com.google.android.m4b.maps.ce.g.b.c.a>
        implements at {
      /**
       * Shared default instance for this group type.
       */
      private static final com.google.android.m4b.maps.ce.g.b.c i;

      static {
        i = new com.google.android.m4b.maps.ce.g.b.c();
        i.w();
      }

      private c() {}

      public static final class a
          extends aa.a<com.google.android.m4b.maps.ce.g.b.c,
              com.google.android.m4b.maps.ce.g.b.c.a>
          implements at {
        private a() {
          super(com.google.android.m4b.maps.ce.g.b.c.i);
        }

        /* synthetic */ a(byte b) {
          this();
        }
      }

      /**
       * Parser, created lazily in case 7.
       */
      private static volatile aw<com.google.android.m4b.maps.ce.g.b.c> j;

      /**
       * Presence mask: 1 for f_3 (field 4), 2 for g_3 (field 5), 4 for h_3 (field 6).
       */
      private int e;
      private int f_3;
      private int g_3;
      /**
       * Holds bw.h.a until field 6 is read or merged in.
       */
      private com.google.android.m4b.maps.bw.h h_3 = com.google.android.m4b.maps.bw.h.a;

      @Override
      public final void a(com.google.android.m4b.maps.bw.u output) {
        if ((this.e & 1) == 1) {
          // Field numbers start at 4, so the first tag is 32.
          output.b(4, this.f_3);
        }
        if ((this.e & 2) == 2) {
          output.b(5, this.g_3);
        }
        if ((this.e & 4) == 4) {
          output.a(6, this.h_3);
        }
        c_3.a(output);
      }

      @Override
      public final int b() {
        // -1 in d_3 means not yet computed.
        int size = this.d_3;
        if (size == -1) {
          size = 0;
          if ((this.e & 1) == 1) {
            size += com.google.android.m4b.maps.bw.u.f(4, this.f_3);
          }
          if ((this.e & 2) == 2) {
            size += com.google.android.m4b.maps.bw.u.f(5, this.g_3);
          }
          if ((this.e & 4) == 4) {
            size += com.google.android.m4b.maps.bw.u.b(6, this.h_3);
          }
          size += c_3.e();
          this.d_3 = size;
        }
        return size;
      }

      @Override
      protected final Object a(aa.g methodToInvoke, Object arg1, Object arg2) {
        boolean done;
        switch (methodToInvoke.ordinal()) {
          case 0: // initialization check
            // No field is required, so the check always succeeds without memoizing.
            return i;
          case 1: // merge from another message
            aa.h visitor = (aa.h) arg1;
            com.google.android.m4b.maps.ce.g.b.c other =
                (com.google.android.m4b.maps.ce.g.b.c) arg2;
            this.f_3 = visitor.a((this.e & 1) == 1, this.f_3,
                (other.e & 1) == 1, other.f_3);
            this.g_3 = visitor.a((this.e & 2) == 2, this.g_3,
                (other.e & 2) == 2, other.g_3);
            this.h_3 = visitor.a((this.e & 4) == 4, this.h_3,
                (other.e & 4) == 4, other.h_3);
            // Only the aa.f.a visitor merges the presence bits.
            if (visitor == aa.f.a) {
              this.e |= other.e;
            }
            return this;
          case 2: // parse from stream, then fall through to return the default instance
            com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg1;
            done = false;
            while (!done) {
              try {
                int tag = input.a();
                // Tags 32 and 40 are fields 4 and 5 with wire type 0; 50 is field 6 with wire type
                // 2.
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  case 32:
                    this.e |= 1;
                    this.f_3 = input.f();
                    break;
                  case 40:
                    this.e |= 2;
                    this.g_3 = input.f();
                    break;
                  case 50:
                    this.e |= 4;
                    this.h_3 = input.k();
                    break;
                  default:
                    // Unhandled tags go to the inherited a(tag, input); a false result ends the
                    // loop.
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
          case 6: // default instance
            return i;
          case 3: // make immutable
            return null;
          case 4: // new instance
            return new com.google.android.m4b.maps.ce.g.b.c();
          case 5: // new builder
            return new com.google.android.m4b.maps.ce.g.b.c.a((byte) 0);
          case 7: // parser
            // Double-checked creation keeps a single parser when threads race.
            if (j == null) {
              synchronized (com.google.android.m4b.maps.ce.g.b.c.class) {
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

      /**
       * Default instance, which g.b writes in place of a null g.b.c reference.
       */
      public static com.google.android.m4b.maps.ce.g.b.c a() {
        return i;
      }
    }

    /**
     * Parser for g.b, created lazily in case 7.
     */
    private static volatile aw<com.google.android.m4b.maps.ce.g.b> n;

    /**
     * Presence mask: 1 type (f_3), 2 g.d (g_3), 4 g.b.c (h_3), 8 g.b.d (i), 16 g.e (j), 32 g.a
     * (k).
     */
    private int e_3;
    /**
     * Starts at 1, MAP_POINT's number, so an unset type still reads as a valid value.
     */
    private int f_3 = 1;
    private com.google.android.m4b.maps.ce.g.d g_3;
    private com.google.android.m4b.maps.ce.g.b.c h_3;
    /**
     * Group part written at field 7.
     */
    private com.google.android.m4b.maps.ce.g.b.d i;
    private com.google.android.m4b.maps.ce.g.e j;
    private com.google.android.m4b.maps.ce.g.a k;

    /**
     * Memoized initialization result: -1 unknown, 0 incomplete, 1 complete.
     */
    private byte l = -1;

    /**
     * Type values with numbers 1 to 5; a(int) maps a number back and returns null for any other,
     * such as 0 or 6.
     */
    public enum b_2 implements ae {
      MAP_POINT(1),
      POLYLINE(2),
      POLYGON(3),
      PIXEL_POINT(4),
      EFFICIENT_MAP_POINT(5);

      private static final af<b_2> f = new com.google.android.m4b.maps.ce.h();

      /**
       * Number of this constant, returned by a() and stored in f_3.
       */
      private final int g;

      public final int a() {
        return this.g;
      }

      public static b_2 a(int value) {
        switch (value) {
          case 1: return MAP_POINT;
          case 2: return POLYLINE;
          case 3: return POLYGON;
          case 4: return PIXEL_POINT;
          case 5: return EFFICIENT_MAP_POINT;
          default: return null;
        }
      }

      private b_2(int value) {
        this.g = value;
      }
    }

    /**
     * A null value throws before any state changes; the enum's number is stored, not the constant.
     */
    private void a(b_2 value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.e_3 |= 1;
      this.f_3 = value.a();
    }

    /**
     * A null value throws before the bit is set, so e_3 never marks a null part as present through
     * this setter.
     */
    private void a(com.google.android.m4b.maps.ce.g.d value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.g_3 = value;
      this.e_3 |= 2;
    }

    @Override
    public final void a(com.google.android.m4b.maps.bw.u output) {
      if ((this.e_3 & 1) == 1) {
        output.b(1, this.f_3);
      }
      if ((this.e_3 & 2) == 2) {
        // A set bit with a null reference writes the default instance instead, so the field still
        // appears in the output.
        output.a(2, this.g_3 == null ? com.google.android.m4b.maps.ce.g.d.e() : this.g_3);
      }
      if ((this.e_3 & 4) == 4) {
        // Field 3 is written with output.c and sized with u.d, unlike output.a for fields 2, 13
        // and 14; its tag in the parser is 27 (3 × 8 + 3).
        output.c(3, this.h_3 == null ? com.google.android.m4b.maps.ce.g.b.c.a() : this.h_3);
      }
      if ((this.e_3 & 8) == 8) {
        // Field 7 uses the same calls as field 3; its parser tag is 59 (7 × 8 + 3).
        output.c(7, this.i == null ? com.google.android.m4b.maps.ce.g.b.d.a() : this.i);
      }
      if ((this.e_3 & 16) == 16) {
        output.a(13, this.j == null ? com.google.android.m4b.maps.ce.g.e.a() : this.j);
      }
      if ((this.e_3 & 32) == 32) {
        output.a(14, this.k == null ? com.google.android.m4b.maps.ce.g.a.a() : this.k);
      }
      c_3.a(output);
    }

    @Override
    public final int b() {
      // -1 in d_3 means not yet computed.
      int size = this.d_3;
      if (size == -1) {
        size = 0;
        if ((this.e_3 & 1) == 1) {
          // The type is sized with u.k though it is written with output.b.
          size += com.google.android.m4b.maps.bw.u.k(1, this.f_3);
        }
        if ((this.e_3 & 2) == 2) {
          // Each part is sized from the same object a(output) writes, its default instance when
          // the reference is null, so the two agree.
          size += com.google.android.m4b.maps.bw.u.b(2, this.g_3 == null
              ? com.google.android.m4b.maps.ce.g.d.e() : this.g_3);
        }
        if ((this.e_3 & 4) == 4) {
          size += com.google.android.m4b.maps.bw.u.d(3, this.h_3 == null
              ? com.google.android.m4b.maps.ce.g.b.c.a() : this.h_3);
        }
        if ((this.e_3 & 8) == 8) {
          size += com.google.android.m4b.maps.bw.u.d(7, this.i == null
              ? com.google.android.m4b.maps.ce.g.b.d.a() : this.i);
        }
        if ((this.e_3 & 16) == 16) {
          size += com.google.android.m4b.maps.bw.u.b(13, this.j == null
              ? com.google.android.m4b.maps.ce.g.e.a() : this.j);
        }
        if ((this.e_3 & 32) == 32) {
          size += com.google.android.m4b.maps.bw.u.b(14, this.k == null
              ? com.google.android.m4b.maps.ce.g.a.a() : this.k);
        }
        size += c_3.e();
        this.d_3 = size;
      }
      return size;
    }

    /**
     * Gets a builder through the dispatch switch with NEW_BUILDER and passes the default instance
     * m to builder.a before returning it.
     */
    public static com.google.android.m4b.maps.ce.g.b.a a() {
      aa.a builder = (aa.a) m.a(aa.g.NEW_BUILDER, null, null);
      builder.a(m);
      return (com.google.android.m4b.maps.ce.g.b.a) builder;
    }

    @Override
    protected final Object a(aa.g methodToInvoke, Object arg1, Object arg2) {
      boolean done;
      switch (methodToInvoke.ordinal()) {
        case 0: // initialization check
          byte isInitialized = this.l;
          if (isInitialized == 1) {
            return m;
          } else if (isInitialized == 0) {
            return null;
          }

          boolean shouldMemoize = ((Boolean) arg1).booleanValue();
          // Only the type (bit 1) is required; a missing type fails the check.
          if (!((this.e_3 & 1) == 1)) {
            if (shouldMemoize) {
              this.l = (byte) 0;
            }
            return null;
          }
          // Parts g.d, g.e and g.a are optional, but once present they must pass their own x();
          // g.b.c and g.b.d are not checked because their checks always succeed.
          if ((this.e_3 & 2) == 2) {
            if (!(this.g_3 == null ? com.google.android.m4b.maps.ce.g.d.e() : this.g_3).x()) {
              if (shouldMemoize) {
                this.l = (byte) 0;
              }
              return null;
            }
          }
          if ((this.e_3 & 16) == 16) {
            if (!(this.j == null ? com.google.android.m4b.maps.ce.g.e.a() : this.j).x()) {
              if (shouldMemoize) {
                this.l = (byte) 0;
              }
              return null;
            }
          }
          if ((this.e_3 & 32) == 32) {
            if (!(this.k == null ? com.google.android.m4b.maps.ce.g.a.a() : this.k).x()) {
              if (shouldMemoize) {
                this.l = (byte) 0;
              }
              return null;
            }
          }

          if (shouldMemoize) {
            this.l = (byte) 1;
          }
          return m;
        case 1: // merge from another message
          aa.h visitor = (aa.h) arg1;
          com.google.android.m4b.maps.ce.g.b other = (com.google.android.m4b.maps.ce.g.b) arg2;
          // Only the type uses presence flags; the five parts are merged by visitor.a(this part,
          // other part) and get presence only from the OR below.
          this.f_3 = visitor.a((this.e_3 & 1) == 1, this.f_3,
              (other.e_3 & 1) == 1, other.f_3);
          this.g_3 = visitor.a(this.g_3, other.g_3);
          this.h_3 = visitor.a(this.h_3, other.h_3);
          this.i = visitor.a(this.i, other.i);
          this.j = visitor.a(this.j, other.j);
          this.k = visitor.a(this.k, other.k);
          // Only the aa.f.a visitor merges the presence bits.
          if (visitor == aa.f.a) {
            this.e_3 |= other.e_3;
          }
          return this;
        case 2: // parse from stream, then fall through to return the default instance
          com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg1;
          // The registry in arg2 is passed on to every nested read.
          com.google.android.m4b.maps.bw.w extensionRegistry =
              (com.google.android.m4b.maps.bw.w) arg2;
          done = false;
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8:
                  // Tag 8 reads a raw number; one a(int) rejects, e.g. 9, goes to super.a(1,
                  // rawValue) and leaves bit 1 and f_3 as they were.
                  int rawValue = input.m();
                  if (b_2.a(rawValue) == null) {
                    super.a(1, rawValue);
                  } else {
                    this.e_3 |= 1;
                    this.f_3 = rawValue;
                  }
                  break;
                // Tag 18 is field 2 with wire type 2; when g.d is already present, a builder
                // seeded with the current value merges the newly read one, so repeated occurrences
                // combine instead of replacing.
                case 18:
                  com.google.android.m4b.maps.ce.g.d.a subBuilder = null;
                  if ((this.e_3 & 2) == 2) {
                    subBuilder = (com.google.android.m4b.maps.ce.g.d.a)
                        this.g_3.a(aa.g.NEW_BUILDER, null, null);
                    subBuilder.a(this.g_3);
                  }
                  // The default g.d instance is passed with the registry for the nested read.
                  this.g_3 = input.a(
                      com.google.android.m4b.maps.ce.g.d.e(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.a(this.g_3);
                    // The merged value from subBuilder.e() replaces the one just read.
                    this.g_3 = subBuilder.e();
                  }
                  this.e_3 |= 2;
                  break;
                // Tag 27 is field 3 with wire type 3; the group read gets the field number 3 so it
                // can recognize the group's end tag, 28 (3 × 8 + 4).
                case 27:
                  com.google.android.m4b.maps.ce.g.b.c.a subBuilder2 = null;
                  if ((this.e_3 & 4) == 4) {
                    subBuilder2 = (com.google.android.m4b.maps.ce.g.b.c.a)
                        this.h_3.a(aa.g.NEW_BUILDER, null, null);
                    subBuilder2.a(this.h_3);
                  }
                  this.h_3 = input.a(3,
                      com.google.android.m4b.maps.ce.g.b.c.a(), extensionRegistry);
                  if (subBuilder2 != null) {
                    subBuilder2.a(this.h_3);
                    this.h_3 = subBuilder2.e();
                  }
                  this.e_3 |= 4;
                  break;
                // Tag 59 is field 7 with wire type 3, read as a group with field number 7 and
                // merged with any earlier value the same way.
                case 59:
                  com.google.android.m4b.maps.ce.g.b.d.a subBuilder3 = null;
                  if ((this.e_3 & 8) == 8) {
                    subBuilder3 = (com.google.android.m4b.maps.ce.g.b.d.a)
                        this.i.a(aa.g.NEW_BUILDER, null, null);
                    subBuilder3.a(this.i);
                  }
                  this.i = input.a(7,
                      com.google.android.m4b.maps.ce.g.b.d.a(), extensionRegistry);
                  if (subBuilder3 != null) {
                    subBuilder3.a(this.i);
                    this.i = subBuilder3.e();
                  }
                  this.e_3 |= 8;
                  break;
                // Tag 106 is field 13 (13 × 8 + 2), a length-delimited g.e merged with any earlier
                // value.
                case 106:
                  com.google.android.m4b.maps.ce.g.e.a subBuilder4 = null;
                  if ((this.e_3 & 16) == 16) {
                    subBuilder4 = (com.google.android.m4b.maps.ce.g.e.a)
                        this.j.a(aa.g.NEW_BUILDER, null, null);
                    subBuilder4.a(this.j);
                  }
                  this.j = input.a(
                      com.google.android.m4b.maps.ce.g.e.a(), extensionRegistry);
                  if (subBuilder4 != null) {
                    subBuilder4.a(this.j);
                    this.j = subBuilder4.e();
                  }
                  this.e_3 |= 16;
                  break;
                // Tag 114 is field 14 (14 × 8 + 2), a length-delimited g.a merged with any earlier
                // value.
                case 114:
                  com.google.android.m4b.maps.ce.g.a.a_2 subBuilder5 = null;
                  if ((this.e_3 & 32) == 32) {
                    subBuilder5 = (com.google.android.m4b.maps.ce.g.a.a_2)
                        this.k.a(aa.g.NEW_BUILDER, null, null);
                    subBuilder5.a(this.k);
                  }
                  this.k = input.a(
                      com.google.android.m4b.maps.ce.g.a.a(), extensionRegistry);
                  if (subBuilder5 != null) {
                    subBuilder5.a(this.k);
                    this.k = subBuilder5.e();
                  }
                  this.e_3 |= 32;
                  break;
                default:
                  // Unhandled tags go to the inherited a(tag, input); a false result ends the
                  // loop.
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
        case 6: // default instance
          return m;
        case 3: // make immutable
          return null;
        case 4: // new instance
          return new com.google.android.m4b.maps.ce.g.b();
        case 5: // new builder
          return new com.google.android.m4b.maps.ce.g.b.a((byte) 0);
        case 7: // parser
          // Double-checked creation keeps a single parser when threads race.
          if (n == null) {
            synchronized (com.google.android.m4b.maps.ce.g.b.class) {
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
     * Default instance of g.b, with type number 1 and no parts set.
     */
    public static com.google.android.m4b.maps.ce.g.b c() {
      return m;
    }
  }

  /**
   * Message pairing a g.d at field 1 with ints at fields 2, 3 and 4; fields 1 to 3 are required,
   * and the g.d must also pass its own x().
   */
  public static final class c extends aa<g.c, g.c.a> implements at {
    /**
     * Shared default instance, used by the builder, the parser and the success and post-parse
     * returns.
     */
    private static final com.google.android.m4b.maps.ce.g.c k;

    static {
      k = new com.google.android.m4b.maps.ce.g.c();
      k.w();
    }

    private c() {}

    /**
     * Builder with a setter for each field; each calls d() before passing the value to a_4 and
     * returns this builder.
     */
    public static final class a
        extends aa.a<com.google.android.m4b.maps.ce.g.c, com.google.android.m4b.maps.ce.g.c.a>
        implements at {
      private a() {
        super(com.google.android.m4b.maps.ce.g.c.k);
      }

      /* synthetic */ a(byte b) {
        this();
      }

      public final com.google.android.m4b.maps.ce.g.c.a a(
          com.google.android.m4b.maps.ce.g.d value) {
        d();
        a_4.a(value);
        return this;
      }

      public final com.google.android.m4b.maps.ce.g.c.a a(int value) {
        d();
        a_4.a(value);
        return this;
      }

      public final com.google.android.m4b.maps.ce.g.c.a b(int value) {
        d();
        a_4.b(value);
        return this;
      }

      public final com.google.android.m4b.maps.ce.g.c.a c(int value) {
        d();
        a_4.c(value);
        return this;
      }
    }

    /**
     * Parser, created lazily in case 7.
     */
    private static volatile aw<com.google.android.m4b.maps.ce.g.c> l;

    /**
     * Presence mask: 1 for f_3 (g.d, field 1), 2 for g_3 (field 2), 4 for h (field 3), 8 for i
     * (field 4).
     */
    private int e;
    private com.google.android.m4b.maps.ce.g.d f_3;
    private int g_3;
    private int h;
    private int i;

    /**
     * Memoized initialization result: -1 unknown, 0 incomplete, 1 complete.
     */
    private byte j = -1;

    /**
     * A null value throws before the bit is set.
     */
    private void a(com.google.android.m4b.maps.ce.g.d value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.f_3 = value;
      this.e |= 1;
    }

    private void a(int value) {
      this.e |= 2;
      this.g_3 = value;
    }

    private void b(int value) {
      this.e |= 4;
      this.h = value;
    }

    private void c(int value) {
      this.e |= 8;
      this.i = value;
    }

    @Override
    public final void a(com.google.android.m4b.maps.bw.u output) {
      if ((this.e & 1) == 1) {
        // A set bit with a null reference writes g.d's default instance.
        output.a(1, this.f_3 == null ? com.google.android.m4b.maps.ce.g.d.e() : this.f_3);
      }
      if ((this.e & 2) == 2) {
        output.b(2, this.g_3);
      }
      if ((this.e & 4) == 4) {
        output.b(3, this.h);
      }
      if ((this.e & 8) == 8) {
        output.b(4, this.i);
      }
      c_3.a(output);
    }

    @Override
    public final int b() {
      // -1 in d_3 means not yet computed.
      int size = this.d_3;
      if (size == -1) {
        size = 0;
        if ((this.e & 1) == 1) {
          size += com.google.android.m4b.maps.bw.u.b(1, this.f_3 == null
              ? com.google.android.m4b.maps.ce.g.d.e() : this.f_3);
        }
        if ((this.e & 2) == 2) {
          size += com.google.android.m4b.maps.bw.u.f(2, this.g_3);
        }
        if ((this.e & 4) == 4) {
          size += com.google.android.m4b.maps.bw.u.f(3, this.h);
        }
        if ((this.e & 8) == 8) {
          size += com.google.android.m4b.maps.bw.u.f(4, this.i);
        }
        size += c_3.e();
        this.d_3 = size;
      }
      return size;
    }

    public static com.google.android.m4b.maps.ce.g.c.a a() {
      aa.a builder = (aa.a) k.a(aa.g.NEW_BUILDER, null, null);
      builder.a(k);
      return (com.google.android.m4b.maps.ce.g.c.a) builder;
    }

    @Override
    protected final Object a(aa.g methodToInvoke, Object arg1, Object arg2) {
      boolean done;
      switch (methodToInvoke.ordinal()) {
        case 0: // initialization check
          byte isInitialized = this.j;
          if (isInitialized == 1) {
            return k;
          } else if (isInitialized == 0) {
            return null;
          }

          boolean shouldMemoize = ((Boolean) arg1).booleanValue();
          // Bits 1, 2 and 4 are tested first; field 4 (bit 8) is optional and never checked.
          if (!((this.e & 1) == 1)) {
            if (shouldMemoize) {
              this.j = (byte) 0;
            }
            return null;
          }
          if (!((this.e & 2) == 2)) {
            if (shouldMemoize) {
              this.j = (byte) 0;
            }
            return null;
          }
          if (!((this.e & 4) == 4)) {
            if (shouldMemoize) {
              this.j = (byte) 0;
            }
            return null;
          }
          // The nested g.d, or its default instance when the reference is null, must pass x() for
          // the whole message to pass.
          if (!(this.f_3 == null ? com.google.android.m4b.maps.ce.g.d.e() : this.f_3).x()) {
            if (shouldMemoize) {
              this.j = (byte) 0;
            }
            return null;
          }

          if (shouldMemoize) {
            this.j = (byte) 1;
          }
          return k;
        case 1: // merge from another message
          aa.h visitor = (aa.h) arg1;
          com.google.android.m4b.maps.ce.g.c other = (com.google.android.m4b.maps.ce.g.c) arg2;
          // The g.d part merges by visitor.a(part, part) without presence flags; the ints use
          // their bits.
          this.f_3 = visitor.a(this.f_3, other.f_3);
          this.g_3 = visitor.a((this.e & 2) == 2, this.g_3,
              (other.e & 2) == 2, other.g_3);
          this.h = visitor.a((this.e & 4) == 4, this.h,
              (other.e & 4) == 4, other.h);
          this.i = visitor.a((this.e & 8) == 8, this.i,
              (other.e & 8) == 8, other.i);
          // Only the aa.f.a visitor merges the presence bits.
          if (visitor == aa.f.a) {
            this.e |= other.e;
          }
          return this;
        case 2: // parse from stream, then fall through to return the default instance
          com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg1;
          com.google.android.m4b.maps.bw.w extensionRegistry =
              (com.google.android.m4b.maps.bw.w) arg2;
          done = false;
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 is field 1 with wire type 2; an existing g.d is merged with the newly
                // read one through a builder rather than replaced.
                case 10:
                  com.google.android.m4b.maps.ce.g.d.a subBuilder = null;
                  if ((this.e & 1) == 1) {
                    subBuilder = (com.google.android.m4b.maps.ce.g.d.a)
                        this.f_3.a(aa.g.NEW_BUILDER, null, null);
                    subBuilder.a(this.f_3);
                  }
                  this.f_3 = input.a(
                      com.google.android.m4b.maps.ce.g.d.e(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.a(this.f_3);
                    this.f_3 = subBuilder.e();
                  }
                  this.e |= 1;
                  break;
                // Tags 16, 24 and 32 are fields 2, 3 and 4 with wire type 0.
                case 16:
                  this.e |= 2;
                  this.g_3 = input.f();
                  break;
                case 24:
                  this.e |= 4;
                  this.h = input.f();
                  break;
                case 32:
                  this.e |= 8;
                  this.i = input.f();
                  break;
                default:
                  // Unhandled tags go to the inherited a(tag, input); a false result ends the
                  // loop.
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
        case 6: // default instance
          return k;
        case 3: // make immutable
          return null;
        case 4: // new instance
          return new com.google.android.m4b.maps.ce.g.c();
        case 5: // new builder
          return new com.google.android.m4b.maps.ce.g.c.a((byte) 0);
        case 7: // parser
          // Double-checked creation keeps a single parser when threads race.
          if (l == null) {
            synchronized (com.google.android.m4b.maps.ce.g.c.class) {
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
     * Default instance of g.c with no fields set, which fails the initialization check because
     * fields 1 to 3 are missing.
     */
    public static com.google.android.m4b.maps.ce.g.c c() {
      return k;
    }
  }
}

/*
 * Defines six message types nested in s (e, b, c, f, a and d) that read themselves from the
 * protocol-buffer wire format, write themselves back, compute their encoded size and merge with
 * another instance of the same type. Every type routes this work through one method, a(aa.g,
 * Object, Object), which switches on the argument's ordinal. Each type records which optional
 * fields were set in an int bitmask, and the writer and the size method consult the same bits.
 * Messages nest: c holds a repeated list of e; e holds a g.c, a b and an a; b holds a repeated
 * list of f; a holds a g.c and a repeated list of d. Each type keeps one static default instance,
 * a lazily built parser and a builder whose constructor receives that default instance.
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

public final class s {

  /**
   * Message with eight fields numbered 1 to 8: ints 1, 2 and 4, a string 3, nested messages 5
   * (g.c), 6 (b) and 7 (a), and a bool 8. Bit 1 << (n - 1) of e_3 marks field n as present, so
   * field 5 is bit 16 and field 8 is bit 128.
   */
  public static final class e
      extends aa<s.e, s.e.a>
      implements at {
    private e() {}

    /**
     * Presence bitmask read by the parser, the merge, the writer, the size method and the check in
     * case 0; a field is written only when its bit is set, whatever its value.
     */
    private int e_3;

    private int i;

    private com.google.android.m4b.maps.ce.g.c j;

    private s.b k;

    private s.a l;

    private boolean m;

    /**
     * Field 2 starts at 1, so an instance that never read field 2 still reports 1 even though bit
     * 2 is clear.
     */
    private int g_3 = 1;

    /**
     * Field 3; starts empty rather than null, so the writer and size method never see a null
     * string.
     */
    private String h = "";

    @Override
    protected final Object a(aa.g method,
                              Object arg0,
                              Object arg1) {
      Object obj = this;

      // The ordinal picks the operation: 0 check nested messages, 1 merge with another instance, 2
      // parse, 3 the list step, 4 new instance, 5 new builder, 6 default instance, 7 parser.
      switch (method.ordinal()) {
        case 0:
          {
            // n caches an earlier answer: 1 means passed, 0 means failed, and -1 (its starting
            // value) means not yet computed, which falls through to the full check below.
            byte isInitialized = n;
            if (isInitialized == 1) {
              obj = o;
              break;
            }
            if (isInitialized == 0) {
              obj = null;
              break;
            }

            // Fails when field 5 is present and its value (the g.c default instance if j is null)
            // answers false to x(); an absent field 5 is never examined. On failure the answer is
            // cached only when arg0 is true.
            if ((e_3 & 16) == 16 &&
                !((obj = (j == null
                    ? com.google.android.m4b.maps.ce.g.c.c()
                    : j)) == null ||
                 ((aa) obj).x())) {
              if ((Boolean)arg0) {
                n = 0;
              }
              obj = null;
              break;
            }
            // Same rule for field 7 (the a message). Field 6 is not examined, which matches b's
            // own case 0 always returning its default instance.
            if ((e_3 & 64) == 64 &&
                !((obj = (l == null
                    ? s.a.a()
                    : l)) == null ||
                 ((aa) obj).x())) {
              if ((Boolean)arg0) {
                n = 0;
              }
              obj = null;
              break;
            }
            // Every present nested message passed, so the success is cached when arg0 asks for it,
            // and the non-null default instance o is returned as the pass signal.
            if ((Boolean) arg0) {
              n = 1;
            }
            obj = o;
            break;
          }
        // Double-checked creation: the volatile read skips the lock once p exists, and the second
        // null check under the class lock keeps two racing threads from each building a parser.
        case 7:
          {
            if (p == null) {
                synchronized (s.e.class) {
                  if (p == null) {
                    p = new com.google.android.m4b.maps.bw.d<s.e>(
                        o);
                  }
                }
            }
            obj = p;
            break;
          }

        case 4:
          obj = new s.e();
          break;

        // Returns a fresh builder, whose constructor binds it to the default instance o.
        case 5:
          obj = new s.e.a();
          break;

        case 2: {
          com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q)arg0;
          com.google.android.m4b.maps.bw.w extensionRegistry = (com.google.android.m4b.maps.bw.w)arg1;
          boolean done = false;
          // Reads tags until input.a() gives 0 or the default branch returns false. A tag packs
          // field number and wire type as field << 3 | type, so 8 is field 1 varint, 26 is field 3
          // length-delimited and 42 is field 5 length-delimited.
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Any tag not listed, such as 74 (field 9, type 2), goes to a(tag, input); a false
                // answer ends the loop just as tag 0 does.
                default: {
                  if (!a(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Scalar fields set their presence bit before reading; a repeated tag for the same
                // field simply overwrites the value, so the last occurrence wins.
                case 8: {
                  e_3 |= 1;
                  int n = input.f();
                  f_3 = n;
                  break;
                }
                case 16: {
                  e_3 |= 2;
                  int n = input.f();
                  g_3 = n;
                  break;
                }
                // The string is read first and the bit set after it, so a failing read leaves bit
                // 4 clear.
                case 26: {
                  String s = input.j();
                  e_3 |= 4;
                  h = s;
                  break;
                }
                case 32: {
                  e_3 |= 8;
                  int n = input.f();
                  i = n;
                  break;
                }
                // Field 5 may appear more than once. When bit 16 is already set, the current j is
                // loaded into a new builder (obtained through NEW_BUILDER) before the next
                // occurrence is read.
                case 42: {
                  com.google.android.m4b.maps.ce.g.c.a builder = null;
                  if ((e_3 & 16) == 16) {
                    aa current = j;
                    aa.a copy = (aa.a) current.a(aa.g.NEW_BUILDER, null, null);
                    copy.a(current);
                    builder = (com.google.android.m4b.maps.ce.g.c.a) copy;
                  }
                  // The new occurrence is parsed against the g.c default instance, which serves as
                  // the prototype for the nested read.
                  j = input.a(com.google.android.m4b.maps.ce.g.c.c(), extensionRegistry);
                  // With an earlier value present, the new one is merged on top of it in the
                  // builder and the built result replaces j, so two partial occurrences combine
                  // instead of the second discarding the first.
                  if (builder != null) {
                    builder.a(j);
                    j = builder.e();
                  }
                  // The bit is set only after a successful parse and merge; an exception before
                  // this leaves field 5 absent unless it was already present.
                  e_3 |= 16;
                  break;
                }
                case 50: {
                  s.b.a builder = null;
                  if ((e_3 & 32) == 32) {
                    aa current = k;
                    aa.a copy = (aa.a) current.a(aa.g.NEW_BUILDER, null, null);
                    copy.a(current);
                    builder = (s.b.a) copy;
                  }
                  k = input.a(s.b.a(),
                              extensionRegistry);
                  if (builder != null) {
                    builder.a(k);
                    k = builder.e();
                  }
                  e_3 |= 32;
                  break;
                }
                case 58: {
                  s.a.b builder = null;
                  if ((e_3 & 64) == 64) {
                    aa current = l;
                    aa.a copy = (aa.a) current.a(aa.g.NEW_BUILDER, null, null);
                    copy.a(current);
                    builder = (s.a.b) copy;
                  }
                  l = input.a(s.a.a(),
                              extensionRegistry);
                  if (builder != null) {
                    builder.a(l);
                    l = builder.e();
                  }
                  e_3 |= 64;
                  break;
                }
                // Field 8 is the only bool in this type: tag 64 is 8 << 3 with varint type 0.
                case 64: {
                  e_3 |= 128;
                  boolean b = input.i();
                  m = b;
                  break;
                }
              }
            } catch (ak e) {
              // Both failure kinds leave unchecked: an ak is tagged with this partly filled
              // message through e.a(this), and a plain IOException is first wrapped in a new ak
              // with the same message.
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new ak(e.getMessage()).a(this));
            }
          }
          // After parsing, the default instance is returned.
          obj = o;
          break;
        }
        // Combines this instance with other through the visitor. Scalars pass both presence flags
        // and both values so the visitor can choose; message fields pass only the two references.
        case 1: {
          aa.h visitor = (aa.h) arg0;
          s.e other = (s.e) arg1;
          f_3 = visitor.a((e_3 & 1) == 1, f_3,
              (other.e_3 & 1) == 1, other.f_3);
          g_3 = visitor.a((e_3 & 2) == 2, g_3,
              (other.e_3 & 2) == 2, other.g_3);
          h = visitor.a((e_3 & 4) == 4, h,
              (other.e_3 & 4) == 4, other.h);
          i = visitor.a((e_3 & 8) == 8, i,
              (other.e_3 & 8) == 8, other.i);
          // Message fields are combined by the visitor without presence flags; their bits are
          // joined only in the step below.
          j = visitor.a(j, other.j);
          k = visitor.a(k, other.k);
          l = visitor.a(l, other.l);
          m = visitor.a((e_3 & 128) == 128, m,
              (other.e_3 & 128) == 128, other.m);
          // Only for the visitor aa.f.a are presence bits joined with OR. For example, bits 5
          // (fields 1 and 3) here and 2 (field 2) in other give 7.
          if (visitor == aa.f.a) {
            e_3 |= other.e_3;
          }
          break;
        }
        case 6: {
          obj = o;
          break;
        }

        // This type holds no lists, so the list step has nothing to act on and returns null.
        case 3:
          obj = null;
          break;

        default:
          throw new UnsupportedOperationException();
        }
        return obj;
    }

    /**
     * Writes present fields in ascending field-number order, then c_3. A present message field
     * whose reference is null is written as that type's default instance, so a set bit always
     * produces output.
     */
    @Override
    public final void a(com.google.android.m4b.maps.bw.u output) {
      if ((e_3 & 1) == 1) {
        output.b(1, f_3);
      }
      if ((e_3 & 2) == 2) {
        output.b(2, g_3);
      }
      if ((e_3 & 4) == 4) {
        output.a(3, h);
      }
      if ((e_3 & 8) == 8) {
        output.b(4, i);
      }
      if ((e_3 & 16) == 16) {
        output.a(5, j == null
          ? com.google.android.m4b.maps.ce.g.c.c() : j);
      }
      if ((e_3 & 32) == 32) {
        output.a(6,
          k == null ?
          s.b.a()
          : k);
      }
      if ((e_3 & 64) == 64) {
        output.a(7,
          l == null ?
          s.a.a()
          : l);
      }
      if ((e_3 & 128) == 128) {
        output.a(8, m);
      }
      // c_3 is written last, after all known fields; its size is added last in b() as well.
      c_3.a(output);
    }

    /**
     * Encoded size, cached in d_3, where -1 means not yet computed. It adds one term per present
     * field, using the same bits and null defaults as the writer, so the two always cover the same
     * fields.
     */
    @Override
    public final int b() {
      int size = d_3;
      if (size == -1) {
        size = 0;
        if ((e_3 & 1) == 1) {
          size += com.google.android.m4b.maps.bw.u.f(1, f_3);
        }
        if ((e_3 & 2) == 2) {
          size += com.google.android.m4b.maps.bw.u.f(2, g_3);
        }
        if ((e_3 & 4) == 4) {
          size += com.google.android.m4b.maps.bw.u.b(3, h);
        }
        if ((e_3 & 8) == 8) {
          size += com.google.android.m4b.maps.bw.u.f(4, i);
        }
        if ((e_3 & 16) == 16) {
          size += com.google.android.m4b.maps.bw.u.b(5,
            j == null
            ? com.google.android.m4b.maps.ce.g.c.c() : j);
        }
        if ((e_3 & 32) == 32) {
          size += com.google.android.m4b.maps.bw.u.b(6,
            k == null ?
                s.b.a()
                : k);
        }
        if ((e_3 & 64) == 64) {
          size += com.google.android.m4b.maps.bw.u.b(7,
            l == null ?
                s.a.a()
                : l);
        }
        if ((e_3 & 128) == 128) {
          size += com.google.android.m4b.maps.bw.u.b(8, m);
        }

        // The c_3 contribution mirrors the writer's final call, and storing the total in d_3 makes
        // later calls return it without recounting.
        size += c_3.e();
        d_3 = size;
      }
      return size;
    }

    /**
     * Returns the shared default instance, which also serves as the parse prototype for field 6's
     * parent in c.
     */
    public static s.e a() {
        return o;
    }

    /**
     * Lazily created in case 7; volatile so the unlocked first read sees a fully built parser.
     */
    private static volatile aw<s.e> p;

    private byte n = -1;

    private int f_3;

    /**
     * Built once in the static block below; cases 0, 2 and 6 return it, and nested reads use it as
     * their prototype.
     */
    private static final s.e o;
    static {
      // w() is called on the default instance before it is published.
      o = new s.e();
      o.w();
    }

    /**
     * Builder for e; it takes the default instance o as its starting point.
     */
    public static final class a extends
        aa.a<s.e, s.e.a>
        implements at {
      private a() {
        super(s.e.o);
      }

    }

}

  /**
   * Message with an int field 1 (bit 1 of e) and repeated field 2 holding f messages. A repeated
   * field has no presence bit; its list size alone decides what is written.
   */
  public static final class b
      extends aa<s.b, s.b.a>
      implements at {
    private b() {}

    private int e;

    private int f_3;

    /**
     * Starts as whatever B() returns and is replaced during parsing when a() is false (see case
     * 18).
     */
    private aj<s.f> g = B();

    @Override
    protected final Object a(aa.g method,
                              Object arg0,
                              Object arg1) {
      Object obj = this;

      switch (method.ordinal()) {
        // No field of b is examined here, so the check always succeeds and returns the default
        // instance h, never null.
        case 0:
          {
            obj = h;
            break;
          }
        case 7:
          {
            if (i == null) {
                synchronized (s.b.class) {
                  if (i == null) {
                    i = new com.google.android.m4b.maps.bw.d<s.b>(
                        h);
                  }
                }
            }
            obj = i;
            break;
          }

        case 4:
          obj = new s.b();
          break;

        case 5:
          obj = new s.b.a();
          break;

        // Same tag loop as in e; only tags 8 (field 1 varint) and 18 (field 2 length-delimited)
        // are recognised.
        case 2: {
          com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q)arg0;
          com.google.android.m4b.maps.bw.w extensionRegistry = (com.google.android.m4b.maps.bw.w)arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!a(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 8: {
                  e |= 1;
                  int n = input.f();
                  f_3 = n;
                  break;
                }
                case 18: {
                  // Before the first add, a list whose a() is false is swapped for current.d(n),
                  // with n 10 for an empty list and twice the size otherwise; a list of 4 gets n =
                  // 8.
                  if (!g.a()) {
                    aj<s.f> current = g;
                    int size = current.size();
                    g = current.d(size == 0 ? 10 : size * 2);
                  }
                  // Each occurrence of tag 18 appends one f parsed against f's default instance,
                  // so list order follows stream order.
                  g.add(
                      input.a(s.f.a(),
                          extensionRegistry));
                  break;
                }
              }
            } catch (ak e) {
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new ak(e.getMessage()).a(this));
            }
          }
          // After parsing, the default instance is returned.
          obj = h;
          break;
        }
        case 1: {
          aa.h visitor = (aa.h) arg0;
          s.b other = (s.b) arg1;
          f_3 = visitor.a((e & 1) == 1, f_3,
              (other.e & 1) == 1, other.f_3);
          // The visitor receives both lists whole; field 2 carries no presence bit to join.
          g = visitor.a(g, other.g);
          if (visitor == aa.f.a) {
            e |= other.e;
          }
          break;
        }
        case 6: {
          obj = h;
          break;
        }

        // The one type-specific step of case 3: b() is called on the list g before null is
        // returned.
        case 3:
          g.b();
          obj = null;
          break;

        default:
          throw new UnsupportedOperationException();
        }
        return obj;
    }

    @Override
    public final void a(com.google.android.m4b.maps.bw.u output) {
      if ((e & 1) == 1) {
        output.b(1, f_3);
      }
      // One tagged entry per list element, so an empty list writes nothing for field 2.
      for (int i = 0; i < g.size(); i++) {
        output.a(2, g.get(i));
      }
      c_3.a(output);
    }

    @Override
    public final int b() {
      int size = d_3;
      if (size == -1) {
        size = 0;
        if ((e & 1) == 1) {
          size += com.google.android.m4b.maps.bw.u.f(1, f_3);
        }
        // Each element's size is computed with its tag included, matching the writer's one call
        // per element.
        for (int i = 0; i < g.size(); i++) {
          size += com.google.android.m4b.maps.bw.u.b(2, g.get(i));
        }

        size += c_3.e();
        d_3 = size;
      }
      return size;
    }

    /**
     * Default instance, also the prototype for every element parsed into g.
     */
    public static s.b a() {
        return h;
    }

    private static volatile aw<s.b> i;

    private static final s.b h;
    static {
      h = new s.b();
      h.w();
    }

    /**
     * Builder for b, bound to the default instance h.
     */
    public static final class a extends
        aa.a<s.b, s.b.a>
        implements at {
      private a() {
        super(s.b.h);
      }

    }

}

  /**
   * Message with repeated e messages in field 1, repeated f.b enum numbers in field 2, and an
   * optional c.b enum number in field 3 (bit 1 of e_3).
   */
  public static final class c
      extends aa<s.c, s.c.a>
      implements at {
    private c() {}

    /**
     * Cached result of the case-0 check: -1 unknown, 0 failed, 1 passed.
     */
    private byte j = -1;
    private aj<s.e> f_3 = B();

    /**
     * Holds field 2's enum numbers as raw ints; only numbers that f.b.a accepts are stored.
     */
    private ag g = z();

    /**
     * Set to a new u(); its use is not shown here.
     */
    private static final ah<Integer, s.f.b> h = new u();

    private int e_3;

    private int i;

    /**
     * Enum for field 3. Each constant keeps its wire number in l, and a(int) maps a number back to
     * its constant.
     */
    public enum b implements ae {
    UI_UNKNOWN(0),
    UI_GMM_MAPS_SEARCH(1),
    UI_GMM_LOCAL_SEARCH(2),
    UI_GMM_NAVIGATION(3),
    UI_GMM_DIRECTIONS(4),
    UI_GMM_CHECKIN_AT(5),
    UI_GMM_OFFLINE_MAP_NEW_AREA(6),
    UI_GMM_LOCAL_ADD_CATEGORY(7),
    UI_GMM_DIRECTIONS_SHORTCUT_WIDGET(8),
    UI_GMM_TRAFFIC_WIDGET(9),
    ;
    /**
     * Set to a new v(); its use is not shown here.
     */
    private static final af<s.c.b> k = new v();
    private final int l;
    /**
     * Returns null for any number outside 0 to 9, which callers treat as an unrecognised value;
     * for example, 10 yields null.
     */
    public static s.c.b a(int n) {
        switch (n) {
            case 0: return UI_UNKNOWN;
            case 1: return UI_GMM_MAPS_SEARCH;
            case 2: return UI_GMM_LOCAL_SEARCH;
            case 3: return UI_GMM_NAVIGATION;
            case 4: return UI_GMM_DIRECTIONS;
            case 5: return UI_GMM_CHECKIN_AT;
            case 6: return UI_GMM_OFFLINE_MAP_NEW_AREA;
            case 7: return UI_GMM_LOCAL_ADD_CATEGORY;
            case 8: return UI_GMM_DIRECTIONS_SHORTCUT_WIDGET;
            case 9: return UI_GMM_TRAFFIC_WIDGET;
            default: return null;
        }
    }
    private b(int n) {
      this.l = n;
    }

}

    @Override
    protected final Object a(aa.g method,
                              Object arg0,
                              Object arg1) {
      Object obj = this;

      switch (method.ordinal()) {
        case 0:
          {
            byte isInitialized = j;
            if (isInitialized == 1) {
              obj =  k;
              break;
            }
            if (isInitialized == 0) {
              obj = null;
              break;
            }

            // The same memoize flag as in e, read once up front; each e in field 1 must pass x().
            boolean shouldMemoize = ((Boolean) arg0).booleanValue();
            // Stops at the first element that answers false and caches 0 only when memoizing; an
            // empty list passes.
            for (int i = 0; i < f_3.size(); i++) {
              if (!f_3.get(i).x()) {
                if (shouldMemoize) {
                  j = 0;
                }
                obj = null;
                return obj;
              }
            }
            // Every element passed (or there were none), so 1 is cached when asked and the default
            // instance k signals success.
            if (shouldMemoize) {
              j = 1;
            }
            obj = k;
            break;
          }
        case 7:
          {
            if (l == null) {
                synchronized (s.c.class) {
                  if (l == null) {
                    l = new com.google.android.m4b.maps.bw.d<s.c>(
                        k);
                  }
                }
            }
            obj = l;
            break;
          }

        case 4:
          obj = new s.c();
          break;

        case 5:
          obj = new s.c.a();
          break;

        // Besides the repeated message tag 10, field 2 is accepted in both unpacked form (tag 16,
        // varint) and packed form (tag 18, length-delimited), so either encoding parses into the
        // same list g.
        case 2: {
          com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q)arg0;
          com.google.android.m4b.maps.bw.w extensionRegistry = (com.google.android.m4b.maps.bw.w)arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!a(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  if (!f_3.a()) {
                    aj<s.e> current = f_3;
                    int size = current.size();
                    f_3 = current.d(size == 0 ? 10 : size * 2);
                  }
                  f_3.add(
                      input.a(s.e.a(),
                          extensionRegistry));
                  break;
                }
                // Unpacked form: one enum number per tag. The list is prepared before the value is
                // read, as in the other repeated fields.
                case 16: {
                  int n2;
                  if (!g.a()) {
                    ag current = g;
                    int size = current.size();
                    g = current.a(size == 0 ? 10 : size * 2);
                  }
                  n2 = input.m();
                  // Field 2 is validated against f.b, not c.b, so 0 to 12 are accepted. Any other
                  // number, say 13, is passed to super.a(2, 13) and not added to g.
                  if (s.f.b.a(n2) == null) {
                    super.a(2, n2);
                    break;
                  }
                  g.c(n2);
                  break;
                }
                // The length read with p() goes to b(), and the value b() returns is kept in ln2
                // and given back to c() after the loop.
                case 18: {
                  // Packed encoding of the repeated enum field.
                  int ln2 = input.b(input.p());
                  if (!g.a()) {
                    ag current = g;
                    int size = current.size();
                    g = current.a(size == 0 ? 10 : size * 2);
                  }
                  // Reads values while r() is positive. An unrecognised number goes to super.a
                  // with field 2 and continue skips adding it, so the rest of the block is still
                  // read.
                  while (input.r() > 0) {
                    int n2 = input.m();
                    if (s.f.b.a(n2) == null) {
                      super.a(2, n2);
                      continue;
                    }
                    g.c(n2);
                  }
                  // Runs after the loop, whatever mix of known and unknown values the block held.
                  input.c(ln2);
                  break;
                }
                // Field 3 uses the c.b mapping (0 to 9). An unknown number such as 12 goes to
                // super.a(3, 12), and bit 1 stays clear, so i keeps its earlier value.
                case 24: {
                  int n2 = input.m();
                  if (s.c.b.a(n2) == null) {
                    super.a(3, n2);
                    break;
                  }
                  e_3 |= 1;
                  i = n2;
                  break;
                }
              }
            } catch (ak e) {
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new ak(e.getMessage()).a(this));
            }
          }
          // After parsing, the default instance is returned.
          obj = k;
          break;
        }
        // Both lists go to the visitor whole; only field 3 has presence flags to compare.
        case 1: {
          aa.h visitor = (aa.h) arg0;
          s.c other = (s.c) arg1;
          f_3 = visitor.a(f_3, other.f_3);
          g = visitor.a(g, other.g);
          i = visitor.a((e_3 & 1) == 1, i,
              (other.e_3 & 1) == 1, other.i);
          if (visitor == aa.f.a) {
            e_3 |= other.e_3;
          }
          break;
        }
        case 6: {
          obj = k;
          break;
        }

        // Calls b() on both lists, f_3 and g, before returning null.
        case 3:
          f_3.b();
          g.b();
          obj = null;
          break;

        default:
          throw new UnsupportedOperationException();
        }
        return obj;
    }

    /**
     * Field 1 elements go first, then each field 2 value with its own tag (never packed), then
     * field 3 if bit 1 is set, then c_3.
     */
    @Override
    public final void a(com.google.android.m4b.maps.bw.u output) {
      for (int i = 0; i < f_3.size(); i++) {
        output.a(1, f_3.get(i));
      }
      // g.b(i) reads the int at position i; the writer emits it even though the parser may have
      // received it packed.
      for (int i = 0; i < g.size(); i++) {
        output.b(2, g.b(i));
      }
      if ((e_3 & 1) == 1) {
        output.b(3, this.i);
      }
      c_3.a(output);
    }

    @Override
    public final int b() {
      int size = d_3;
      if (size == -1) {
        size = 0;
        for (int i = 0; i < f_3.size(); i++) {
          size += com.google.android.m4b.maps.bw.u.b(1, f_3.get(i));
        }
        {
          // dataSize sums u.f of each value without tags; the line after it adds the tag bytes.
          int dataSize = 0;
          for (int i = 0; i < g.size(); i++) {
            dataSize += com.google.android.m4b.maps.bw.u.f(
              g.b(i));
          }
          size += dataSize;
          // One byte per element for the tag, because field 2 is written once per element and tag
          // 16 fits in a single byte. Three elements add 3 to dataSize.
          size += 1 * g.size();
        }
        // Field 3 is sized with u.k, while field 2's values are sized with the one-argument u.f.
        if ((e_3 & 1) == 1) {
          size += com.google.android.m4b.maps.bw.u.k(3, this.i);
        }

        size += c_3.e();
        d_3 = size;
      }
      return size;
    }

    /**
     * Default instance k, the success value of case 0 and the result of case 6.
     */
    public static s.c a() {
        return k;
    }

    private static volatile aw<s.c> l;

    private static final s.c k;
    static {
      k = new s.c();
      k.w();
    }

    /**
     * Builder for c, bound to the default instance k.
     */
    public static final class a extends
        aa.a<s.c, s.c.a>
        implements at {
      private a() {
        super(s.c.k);
      }

    }

}

  /**
   * Message of six int fields: field 1 is an f.b enum number (bit 1 of e), and fields 2 to 6 are
   * plain varints on bits 2, 4, 8, 16 and 32.
   */
  public static final class f
      extends aa<s.f, s.f.a>
      implements at {
    private f() {}

    private int e;

    /**
     * Enum for field 1, with wire numbers 0 to 12 stored in o; a(int) gives null outside that
     * range.
     */
    public enum b implements ae {
    SOURCE_UNKNOWN(0),
    SOURCE_SUGGESTSERVER(1),
    SOURCE_PSUGGEST(2),
    SOURCE_ADDRESSBOOK(3),
    SOURCE_MY_LOCATION(4),
    SOURCE_GMM_STARRING(5),
    SOURCE_GMM_RECENT_PLACES(6),
    SOURCE_GMM_ACTIVE_PLACES(7),
    SOURCE_GMM_SEARCH_HISTORY(8),
    SOURCE_GMM_CONTACT(9),
    SOURCE_GMM_OFFLINE_SEARCH(10),
    SOURCE_GMM_MY_PLACES(11),
    SOURCE_GMM_ODELAY(12),
    ;
    private static final af<s.f.b> n = new w();
    private final int o;
    /**
     * Also used by c to validate field 2, so both types accept the same thirteen numbers.
     */
    public static s.f.b a(int n) {
        switch (n) {
            case 0: return SOURCE_UNKNOWN;
            case 1: return SOURCE_SUGGESTSERVER;
            case 2: return SOURCE_PSUGGEST;
            case 3: return SOURCE_ADDRESSBOOK;
            case 4: return SOURCE_MY_LOCATION;
            case 5: return SOURCE_GMM_STARRING;
            case 6: return SOURCE_GMM_RECENT_PLACES;
            case 7: return SOURCE_GMM_ACTIVE_PLACES;
            case 8: return SOURCE_GMM_SEARCH_HISTORY;
            case 9: return SOURCE_GMM_CONTACT;
            case 10: return SOURCE_GMM_OFFLINE_SEARCH;
            case 11: return SOURCE_GMM_MY_PLACES;
            case 12: return SOURCE_GMM_ODELAY;
            default: return null;
        }
    }
    private b(int n) {
      this.o = n;
    }

}

    /**
     * Field 1 defaults to 1, which a(int) maps to SOURCE_SUGGESTSERVER; the default holds even
     * while bit 1 is clear.
     */
    private int f_3 = 1;

    /**
     * Field 2 defaults to 1.
     */
    private int g = 1;

    /**
     * Field 3 defaults to 2.
     */
    private int h = 2;

    private int i;

    private int j;

    private int k;

    @Override
    protected final Object a(aa.g method,
                              Object arg0,
                              Object arg1) {
      Object obj = this;

      switch (method.ordinal()) {
        // f has no nested messages or lists to inspect, so the check returns the default instance
        // l unconditionally.
        case 0:
          {
            obj = l;
            break;
          }
        case 7:
          {
            if (m == null) {
                synchronized (s.f.class) {
                  if (m == null) {
                    m = new com.google.android.m4b.maps.bw.d<s.f>(
                        l);
                  }
                }
            }
            obj = m;
            break;
          }

        case 4:
          obj = new s.f();
          break;

        case 5:
          obj = new s.f.a();
          break;

        // The second argument goes unread here because no field of f parses a nested message.
        case 2: {
          com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q)arg0;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!a(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Field 1 is read as an enum number. Only a value accepted by f.b.a sets bit 1 and
                // replaces f_3; an unknown one goes to super.a(1, n2) and f_3 keeps its default of
                // 1.
                case 8: {
                  int n2;
                  n2 = input.m();
                  if (s.f.b.a(n2) == null) {
                    super.a(1, n2);
                    break;
                  }
                  e |= 1;
                  f_3 = n2;
                  break;
                }
                // Fields 2 to 6 follow one pattern: set the bit, read a varint, store it. Tags 16
                // to 48 step by 8 because each is field << 3 with wire type 0.
                case 16: {
                  e |= 2;
                  int n = input.f();
                  g = n;
                  break;
                }
                case 24: {
                  e |= 4;
                  int n = input.f();
                  h = n;
                  break;
                }
                case 32: {
                  e |= 8;
                  int n = input.f();
                  i = n;
                  break;
                }
                case 40: {
                  e |= 16;
                  int n = input.f();
                  j = n;
                  break;
                }
                case 48: {
                  e |= 32;
                  int n = input.f();
                  k = n;
                  break;
                }
              }
            } catch (ak e) {
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new ak(e.getMessage()).a(this));
            }
          }
          // After parsing, the default instance is returned.
          obj = l;
          break;
        }
        // Each of the six fields passes both presence flags and both values to the visitor.
        case 1: {
          aa.h visitor = (aa.h) arg0;
          s.f other = (s.f) arg1;
          f_3 = visitor.a((e & 1) == 1, f_3,
              (other.e & 1) == 1, other.f_3);
          g = visitor.a((e & 2) == 2, g,
              (other.e & 2) == 2, other.g);
          h = visitor.a((e & 4) == 4, h,
              (other.e & 4) == 4, other.h);
          i = visitor.a((e & 8) == 8, i,
              (other.e & 8) == 8, other.i);
          j = visitor.a((e & 16) == 16, j,
              (other.e & 16) == 16, other.j);
          k = visitor.a((e & 32) == 32, k,
              (other.e & 32) == 32, other.k);
          // As in the other types, bits are ORed only for aa.f.a.
          if (visitor == aa.f.a) {
            e |= other.e;
          }
          break;
        }
        case 6: {
          obj = l;
          break;
        }

        // No lists, so the list step returns null without further work.
        case 3:
          obj = null;
          break;

        default:
          throw new UnsupportedOperationException();
        }
        return obj;
    }

    /**
     * Writes fields 1 to 6 in order, each only when its bit is set, then c_3.
     */
    @Override
    public final void a(com.google.android.m4b.maps.bw.u output) {
      if ((e & 1) == 1) {
        output.b(1, f_3);
      }
      if ((e & 2) == 2) {
        output.b(2, g);
      }
      if ((e & 4) == 4) {
        output.b(3, h);
      }
      if ((e & 8) == 8) {
        output.b(4, i);
      }
      if ((e & 16) == 16) {
        output.b(5, j);
      }
      if ((e & 32) == 32) {
        output.b(6, k);
      }
      c_3.a(output);
    }

    @Override
    public final int b() {
      int size = d_3;
      if (size == -1) {
        size = 0;
        // Field 1 is sized with u.k and the other five with u.f; the writer uses b for all six.
        if ((e & 1) == 1) {
          size += com.google.android.m4b.maps.bw.u.k(1, f_3);
        }
        if ((e & 2) == 2) {
          size += com.google.android.m4b.maps.bw.u.f(2, g);
        }
        if ((e & 4) == 4) {
          size += com.google.android.m4b.maps.bw.u.f(3, h);
        }
        if ((e & 8) == 8) {
          size += com.google.android.m4b.maps.bw.u.f(4, i);
        }
        if ((e & 16) == 16) {
          size += com.google.android.m4b.maps.bw.u.f(5, j);
        }
        if ((e & 32) == 32) {
          size += com.google.android.m4b.maps.bw.u.f(6, k);
        }

        size += c_3.e();
        d_3 = size;
      }
      return size;
    }

    /**
     * Default instance, used by b as the prototype for each parsed list element.
     */
    public static s.f a() {
        return l;
    }

    private static volatile aw<s.f> m;

    private static final s.f l;
    static {
      l = new s.f();
      l.w();
    }

    /**
     * Builder for f, bound to the default instance l.
     */
    public static final class a extends
        aa.a<s.f, s.f.a>
        implements at {
      private a() {
        super(s.f.l);
      }

    }

}

  /**
   * Message with ints in fields 1 to 3, a nested g.c in field 4, an a_2 enum number in field 5 and
   * repeated d messages in field 6. Presence bits in e are 1, 2, 4, 8 and 16 for fields 1 to 5;
   * field 6 has none.
   */
  public static final class a
      extends aa<s.a, s.a.b>
      implements at {
    private a() {}

    /**
     * Cached check result, with the same -1/0/1 meaning as in e and c.
     */
    private byte l = -1;

    private int f_3;

    private int g_3;

    private int e;

    private int h;

    private com.google.android.m4b.maps.ce.g.c i;

    private int j;

    /**
     * Repeated field 6, grown in case 50 by the same rule as the other lists.
     */
    private aj<s.d> k = B();

    @Override
    protected final Object a(aa.g method,
                              Object arg0,
                              Object arg1) {
      Object obj = this;

      switch (method.ordinal()) {
        case 0:
          {
            byte isInitialized = l;
            if (isInitialized == 1) {
              obj =  m;
              break;
            }
            if (isInitialized == 0) {
              obj = null;
              break;
            }

            // Only field 4 is examined; the d elements of field 6 are not checked here.
            boolean shouldMemoize = ((Boolean) arg0).booleanValue();
            // Fails when bit 8 is set and the g.c value, or its default instance if i is null,
            // answers false to x(). The failure is cached only when memoizing.
            if ((e & 8) == 8 &&
                !((obj = (i == null
                    ? com.google.android.m4b.maps.ce.g.c.c()
                    : i)) == null ||
                 ((aa) obj).x())) {
              if (shouldMemoize) {
                l = 0;
              }
              obj = null;
              break;
            }
            // Field 4 passed or is absent, so success is cached when asked and the default
            // instance m is returned.
            if (shouldMemoize) {
              l = 1;
            }
            obj = m;
            break;
          }
        case 7:
          {
            if (n == null) {
                synchronized (s.a.class) {
                  if (n == null) {
                    n = new com.google.android.m4b.maps.bw.d<s.a>(
                        m);
                  }
                }
            }
            obj = n;
            break;
          }

        case 4:
          obj = new s.a();
          break;

        case 5:
          obj = new s.a.b();
          break;

        // Tags recognised here: 8, 16 and 24 for fields 1 to 3, 34 for field 4 (length-delimited),
        // 40 for field 5 and 50 for field 6.
        case 2: {
          com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q)arg0;
          com.google.android.m4b.maps.bw.w extensionRegistry = (com.google.android.m4b.maps.bw.w)arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!a(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 8: {
                  e |= 1;
                  int value = input.f();
                  f_3 = value;
                  break;
                }
                case 16: {
                  e |= 2;
                  int value = input.f();
                  g_3 = value;
                  break;
                }
                case 24: {
                  e |= 4;
                  int value = input.f();
                  h = value;
                  break;
                }
                case 34: {
                  com.google.android.m4b.maps.ce.g.c.a builder = null;
                  // A second occurrence of field 4 is merged into the first through a builder
                  // built from the current i, just as field 5 is in e.
                  if ((e & 8) == 8) {
                    aa current = i;
                    aa.a copy = (aa.a) current.a(aa.g.NEW_BUILDER, null, null);
                    copy.a(current);
                    builder = (com.google.android.m4b.maps.ce.g.c.a) copy;
                  }
                  // Parsed against the g.c default instance; bit 8 is set only after the merge
                  // below.
                  i = input.a(com.google.android.m4b.maps.ce.g.c.c(), extensionRegistry);
                  if (builder != null) {
                    builder.a(i);
                    i = builder.e();
                  }
                  e |= 8;
                  break;
                }
                case 40: {
                  int n2;
                  n2 = input.m();
                  // Only 0 and 1 pass a_2.a. Any other value, say 2, goes to super.a(5, 2), bit 16
                  // stays clear and j is unchanged.
                  if (a_2.a(n2) == null) {
                    super.a(5, n2);
                    break;
                  }
                  e |= 16;
                  j = n2;
                  break;
                }
                // Appends one d per tag 50, parsed against d's default instance, after the list
                // has been prepared.
                case 50: {
                  if (!k.a()) {
                    aj<s.d> current = k;
                    int size = current.size();
                    k = current.d(size == 0 ? 10 : size * 2);
                  }
                  k.add(
                      input.a(s.d.a(),
                          extensionRegistry));
                  break;
                }
              }
            } catch (ak e) {
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new ak(e.getMessage()).a(this));
            }
          }
          // After parsing, the default instance is returned.
          obj = m;
          break;
        }
        // Scalars and the enum pass presence flags; the message field 4 and the list in field 6
        // pass only the two values.
        case 1: {
          aa.h visitor = (aa.h) arg0;
          s.a other = (s.a) arg1;
          f_3 = visitor.a((e & 1) == 1, f_3,
              (other.e & 1) == 1, other.f_3);
          g_3 = visitor.a((e & 2) == 2, g_3,
              (other.e & 2) == 2, other.g_3);
          h = visitor.a((e & 4) == 4, h,
              (other.e & 4) == 4, other.h);
          // Field 4 has a bit (8), but like other message fields it is handed to the visitor
          // without it; the OR below still joins that bit.
          i = visitor.a(i, other.i);
          j = visitor.a((e & 16) == 16, j,
              (other.e & 16) == 16, other.j);
          k = visitor.a(k, other.k);
          if (visitor == aa.f.a) {
            e |= other.e;
          }
          break;
        }
        case 6: {
          obj = m;
          break;
        }

        // Calls b() on the list in field 6.
        case 3:
          k.b();
          obj = null;
          break;

        default:
          throw new UnsupportedOperationException();
        }
        return obj;
    }

    @Override
    public final void a(com.google.android.m4b.maps.bw.u output) {
      if ((e & 1) == 1) {
        output.b(1, f_3);
      }
      if ((e & 2) == 2) {
        output.b(2, g_3);
      }
      if ((e & 4) == 4) {
        output.b(3, h);
      }
      // A present field 4 with a null reference is written as the g.c default instance.
      if ((e & 8) == 8) {
        output.a(4,
          i == null
          ? com.google.android.m4b.maps.ce.g.c.c()
          : i);
      }
      if ((e & 16) == 16) {
        output.b(5, j);
      }
      // Field 6 comes after field 5, one tagged entry per element; an empty list adds nothing.
      for (int index = 0; index < k.size(); index++) {
        output.a(6, k.get(index));
      }
      c_3.a(output);
    }

    /**
     * Cached in d_3 as in the other types; the terms follow the writer's order and conditions,
     * with c_3 added last.
     */
    @Override
    public final int b() {
      int size = d_3;
      if (size == -1) {
        size = 0;
        if ((e & 1) == 1) {
          size += com.google.android.m4b.maps.bw.u.f(1, f_3);
        }
        if ((e & 2) == 2) {
          size += com.google.android.m4b.maps.bw.u.f(2, g_3);
        }
        if ((e & 4) == 4) {
          size += com.google.android.m4b.maps.bw.u.f(3, h);
        }
        if ((e & 8) == 8) {
          size += com.google.android.m4b.maps.bw.u.b(4,
            i == null
            ? com.google.android.m4b.maps.ce.g.c.c() : i);
        }
        // The enum field 5 is sized with u.k, like the enum fields in c and f.
        if ((e & 16) == 16) {
          size += com.google.android.m4b.maps.bw.u.k(5, j);
        }
        for (int index = 0; index < k.size(); index++) {
          size += com.google.android.m4b.maps.bw.u.b(6, k.get(index));
        }

        size += c_3.e();
        d_3 = size;
      }
      return size;
    }

    /**
     * Default instance, used by e as the prototype when parsing field 7.
     */
    public static s.a a() {
        return m;
    }

    private static volatile aw<s.a> n;

    private static final s.a m;
    static {
      m = new s.a();
      m.w();
    }

    /**
     * Builder for a. It is named b because a already names the enum a_2's enclosing type, and it
     * is bound to the default instance m.
     */
    public static final class b extends
        aa.a<s.a, s.a.b>
        implements at {
      private b() {
        super(s.a.m);
      }

    }

    /**
     * Two-value enum for field 5; a(int) returns null for anything other than 0 or 1.
     */
    public enum a_2 implements ae {
    ACCEPT_CLICK(0),
    ACCEPT_SELECT(1),
    ;
    private static final af<a_2> c = new t();
    private final int d;
    /**
     * Unknown numbers yield null, which the parser treats as a value to pass to super.a rather
     * than store.
     */
    public static a_2 a(int n) {
        switch (n) {
            case 0: return ACCEPT_CLICK;
            case 1: return ACCEPT_SELECT;
            default: return null;
        }
    }
    private a_2(int n) {
      this.d = n;
    }

}

}

  /**
   * Message of six optional fields: strings 1 and 4, bools 2, 3 and 6, and an int 5, with presence
   * bits 1, 2, 4, 8, 16 and 32 in e.
   */
  public static final class d
      extends aa<s.d, s.d.a>
      implements at {
    private d() {}

    /**
     * Field 1 starts empty, not null.
     */
    private String f_3 = "";

    private int e;

    private boolean g;

    private boolean h;

    /**
     * Field 4 likewise starts empty.
     */
    private String i = "";

    private int j;

    private boolean k;

    @Override
    protected final Object a(aa.g method,
                              Object arg0,
                              Object arg1) {
      Object obj = this;

      switch (method.ordinal()) {
        // d has no nested messages, so the check always returns the default instance l.
        case 0:
          {
            obj = l;
            break;
          }
        case 7:
          {
            if (m == null) {
                synchronized (s.d.class) {
                  if (m == null) {
                    m = new com.google.android.m4b.maps.bw.d<s.d>(
                        l);
                  }
                }
            }
            obj = m;
            break;
          }

        case 4:
          obj = new s.d();
          break;

        case 5:
          obj = new s.d.a();
          break;

        // Only the input stream is used; strings are read with j(), bools with i() and the int
        // with f().
        case 2: {
          com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q)arg0;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!a(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // As in e's field 3, the string is read before bit 1 is set, so a failed read
                // leaves the field absent.
                case 10: {
                  String s = input.j();
                  e |= 1;
                  f_3 = s;
                  break;
                }
                // Bool fields 2, 3 and 6 use varint tags 16, 24 and 48.
                case 16: {
                  e |= 2;
                  boolean b = input.i();
                  g = b;
                  break;
                }
                case 24: {
                  e |= 4;
                  boolean b = input.i();
                  h = b;
                  break;
                }
                case 34: {
                  String s = input.j();
                  e |= 8;
                  i = s;
                  break;
                }
                case 40: {
                  e |= 16;
                  int n = input.f();
                  j = n;
                  break;
                }
                case 48: {
                  e |= 32;
                  boolean b = input.i();
                  k = b;
                  break;
                }
              }
            } catch (ak e) {
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new ak(e.getMessage()).a(this));
            }
          }
          // After parsing, the default instance is returned.
          obj = l;
          break;
        }
        // All six fields pass presence flags and values to the visitor, and bits are joined only
        // for aa.f.a.
        case 1: {
          aa.h visitor = (aa.h) arg0;
          s.d other = (s.d) arg1;
          f_3 = visitor.a((e & 1) == 1, f_3,
              (other.e & 1) == 1, other.f_3);
          g = visitor.a((e & 2) == 2, g,
              (other.e & 2) == 2, other.g);
          h = visitor.a((e & 4) == 4, h,
              (other.e & 4) == 4, other.h);
          i = visitor.a((e & 8) == 8, i,
              (other.e & 8) == 8, other.i);
          j = visitor.a((e & 16) == 16, j,
              (other.e & 16) == 16, other.j);
          k = visitor.a((e & 32) == 32, k,
              (other.e & 32) == 32, other.k);
          if (visitor == aa.f.a) {
            e |= other.e;
          }
          break;
        }
        case 6: {
          obj = l;
          break;
        }

        // No lists, so the list step only returns null.
        case 3:
          obj = null;
          break;

        default:
          throw new UnsupportedOperationException();
        }
        return obj;
    }

    /**
     * Strings and bools are written with a(...) and the int field 5 with b(...), each gated by its
     * bit, with c_3 written last.
     */
    @Override
    public final void a(com.google.android.m4b.maps.bw.u output) {
      if ((e & 1) == 1) {
        output.a(1, f_3);
      }
      if ((e & 2) == 2) {
        output.a(2, g);
      }
      if ((e & 4) == 4) {
        output.a(3, h);
      }
      if ((e & 8) == 8) {
        output.a(4, i);
      }
      if ((e & 16) == 16) {
        output.b(5, j);
      }
      if ((e & 32) == 32) {
        output.a(6, k);
      }
      c_3.a(output);
    }

    /**
     * Size terms match the writer field for field and are cached in d_3 after the first call.
     */
    @Override
    public final int b() {
      int size = d_3;
      if (size == -1) {
        size = 0;
        if ((e & 1) == 1) {
          size += com.google.android.m4b.maps.bw.u.b(1, f_3);
        }
        if ((e & 2) == 2) {
          size += com.google.android.m4b.maps.bw.u.b(2, g);
        }
        if ((e & 4) == 4) {
          size += com.google.android.m4b.maps.bw.u.b(3, h);
        }
        if ((e & 8) == 8) {
          size += com.google.android.m4b.maps.bw.u.b(4, i);
        }
        if ((e & 16) == 16) {
          size += com.google.android.m4b.maps.bw.u.f(5, j);
        }
        if ((e & 32) == 32) {
          size += com.google.android.m4b.maps.bw.u.b(6, k);
        }

        size += c_3.e();
        d_3 = size;
      }
      return size;
    }

    /**
     * Default instance, used by a as the prototype for each element of field 6.
     */
    public static s.d a() {
        return l;
    }

    private static volatile aw<s.d> m;

    private static final s.d l;
    static {
      l = new s.d();
      l.w();
    }

    /**
     * Builder for d, bound to the default instance l.
     */
    public static final class a extends
        aa.a<s.d, s.d.a>
        implements at {
      private a() {
        super(s.d.l);
      }

    }

}

}

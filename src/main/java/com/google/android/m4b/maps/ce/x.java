/*
 * Defines a two-level message: x.a holds an optional long as field 1, a list of x.a.b entries as
 * field 2 and an optional long as field 3, and x.a.b holds ints, a long, two strings, a nested s.c
 * value and a boolean. Each class records which optional fields are set in the bit mask e, writes
 * only those fields in a(output), and sizes them the same way in b(), caching the total in d_3.
 * Creation, merging, initialization checks and tag-by-tag reading all go through one dispatcher,
 * a(aa.g, Object, Object), keyed on the enum ordinal. Each a_2 setter calls d() and then changes
 * the instance held in a_4.
 */
package com.google.android.m4b.maps.ce;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.aj;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;

import java.io.IOException;
import java.util.List;

public final class x
{
  public static final class a
  extends aa<x.a, x.a.a_2>
  implements at
  {
    /**
     * Presence bits: 0x1 marks f_3 (field 1) and 0x2 marks h (field 3); the list g_3 has no bit,
     * and an empty list simply writes nothing.
     */
    private int e;
    private long f_3;
    private aj<x.a.b> g_3;
    private long h;
    private static final x.a j;
    /**
     * Memoized result of the initialization check in case 0: -1 means not yet known, 0 means
     * failed and 1 means passed.
     */
    private byte i = -1;
    /**
     * Created lazily in case 7 under a lock on x.a.class; volatile makes the unlocked first null
     * check see a fully published value.
     */
    private static volatile aw<x.a> k;

    static
    {
      // Shared default instance, returned by case 6 and used as the starting point for d(); w() is
      // called on it once here before any use.
      j = new x.a();
      j.w();
    }

    private a()
    {
      this.g_3 = B();
    }

    public final List<x.a.b> a()
    {
      return this.g_3;
    }

    public final int c()
    {
      return this.g_3.size();
    }

    public final x.a.b a(int i)
    {
      return this.g_3.get(i);
    }

    /**
     * Rejects null before the list is touched, so a failed call leaves g_3 unchanged.
     */
    private final void a(x.a.b element)
    {
      if (element == null) {
        throw new NullPointerException();
      }
      aj list;
      // Copy into a larger mutable list when the current one is immutable
      if (!this.g_3.a())
      {
        list = this.g_3;
        // Growth example: an empty list gets capacity 10, and a list of 4 elements is copied with
        // capacity 8.
        int i = list.size();
        if (i == 0) {
          i = 10;
        } else {
          i <<= 1;
        }
        this.g_3 = list.d(i);
      }
      this.g_3.add(element);
    }

    /**
     * Setting bit 0x2 is what makes a(output) emit field 3; no shown method clears this bit again.
     */
    private final void a(long l)
    {
      this.e |= 0x2;
      this.h = l;
    }

    @Override
    public final void a(com.google.android.m4b.maps.bw.u output)
    {
      // Fields go out in number order 1, 2, 3, and the data held in c_3 is appended last.
      if ((this.e & 0x1) == 1) {
        output.a(1, this.f_3);
      }
      // Each list element is written as its own field-2 entry, in list order.
      for (int i = 0; i < this.g_3.size(); i++) {
        output.a(2, this.g_3.get(i));
      }
      if ((this.e & 0x2) == 2) {
        output.a(3, this.h);
      }
      this.c_3.a(output);
    }

    @Override
    public final int b()
    {
      // d_3 holds -1 until the size is first computed; after that the cached value is returned
      // without walking the fields again.
      int i = this.d_3;
      int j;
      int k;
      if (i == -1)
      {
        j = 0;
        if ((this.e & 0x1) == 1) {
          j = 0 + com.google.android.m4b.maps.bw.u.d(1, this.f_3);
        }
        for (k = 0; k < this.g_3.size(); k++) {
          j += com.google.android.m4b.maps.bw.u.b(2, this.g_3.get(k));
        }
        if ((this.e & 0x2) == 2) {
          j += com.google.android.m4b.maps.bw.u.d(3, this.h);
        }
        i = j + this.c_3.e();
        this.d_3 = i;
      }
      return i;
    }

    public static x.a.a_2 d()
    {
      // Gets a fresh a_2 from the dispatcher and passes the default instance j to its a method
      // before returning it.
      aa.a builder = (aa.a)j.a(aa.g.NEW_BUILDER, null, null);
      builder.a(j);
      return (x.a.a_2)builder;
    }

    @Override
    protected final Object a(aa.g method, Object arg0, Object arg1)
    {
      Object result = null;
      byte b;
      int i;
      // Ordinals used: 4 makes a new x.a, 5 a new a_2, 6 returns the default j, 3 calls b() on the
      // list, 0 checks initialization, 1 merges, 2 reads input, 7 returns the lazily created k;
      // any other ordinal throws.
      switch (method.ordinal())
      {
      case 4: 
        result = new x.a();
        break;
      case 5: 
        result = new x.a.a_2((byte)0);
        break;
      case 6: 
        result = j;
        break;
      case 3: 
        this.g_3.b();
        break;
      case 0: 
        // Initialization check, memoized when requested
        b = this.i;
        // A non-null result (j) means initialized and null means not; arg0 says whether the
        // outcome is stored in i for later calls.
        if (b == 1)
        {
          result = j;
        }
        else
        {
          if (b == 0) {
            return result;
          }
          boolean memoize = ((Boolean)arg0).booleanValue();
          // With three elements where the second fails x(), the loop stops at index 1, returns
          // null and stores 0 when memoizing.
          for (i = 0; i < this.g_3.size(); i++) {
            if (!this.g_3.get(i).x())
            {
              if (memoize) {
                this.i = 0;
              }
              return result;
            }
          }
          if (memoize) {
            this.i = 1;
          }
          result = j;
        }
        break;
      case 1: 
        // Field-wise merge with another instance
        aa.h visitor = (aa.h)arg0;
        x.a other = (x.a)arg1;
        // The visitor chooses each value from both sides' presence flags; presence bits are ORed
        // in only when the visitor is aa.f.a, so with any other visitor e keeps its old bits.
        this.f_3 = visitor.a((this.e & 0x1) == 1, this.f_3, (other.e & 0x1) == 1, other.f_3);
        this.g_3 = visitor.a(this.g_3, other.g_3);
        this.h = visitor.a((this.e & 0x2) == 2, this.h, (other.e & 0x2) == 2, other.h);
        if (visitor == aa.f.a) {
          this.e |= other.e;
        }
        result = this;
        break;
      case 2: 
        com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q)arg0;
        com.google.android.m4b.maps.bw.w registry = (com.google.android.m4b.maps.bw.w)arg1;
        i = 0;
        // Reads tags until tag 0 or an unknown tag that a(j, input) declines; each tag is field
        // number times 8 plus a wire type, for example 18 = 2×8+2 for the length-delimited field
        // 2.
        while (i == 0) {
          try
          {
            int j = input.a();
            switch (j)
            {
            case 0: 
              i = 1;
              break;
            case 8: 
              this.e |= 0x1;
              this.f_3 = input.d();
              break;
            case 18: 
              if (!this.g_3.a())
              {
                aj list = this.g_3;
                int k = list.size();
                if (k == 0) {
                  k = 10;
                } else {
                  k <<= 1;
                }
                this.g_3 = list.d(k);
              }
              // Each field-2 occurrence is read using x.a.b's default instance and the same
              // registry, then appended, so repeated entries accumulate.
              this.g_3.add(input.a(x.a.b.e(), registry));
              break;
            case 24: 
              this.e |= 0x2;
              this.h = input.d();
              break;
            default: 
              // Unrecognized tags are handed to a(j, input); a false return ends the loop as if
              // the input had ended.
              if (!a(j, input)) {
                i = 1;
              }
              break;
            }
          }
          catch (ak ex)
          {
            throw new RuntimeException(ex.a(this));
          }
          catch (IOException ex)
          {
            // An IOException is first turned into an ak carrying its message, so both catch paths
            // wrap the same kind of object after a(this) is called on it.
            throw new RuntimeException(new ak(ex.getMessage()).a(this));
          }
        }
        result = j;
        break;
      case 7: 
        if (k == null) {
          synchronized (x.a.class)
          {
            if (k == null) {
              k = new com.google.android.m4b.maps.bw.d<>(j);
            }
          }
        }
        return k;
      default: 
        throw new UnsupportedOperationException();
      }
      return result;
    }

    public static aw<x.a> e()
    {
      // Returns whatever the dispatcher yields for GET_PARSER, cast to aw.
      return (aw)j.a(aa.g.GET_PARSER, null, null);
    }

    public static final class a_2
    extends aa.a<x.a, a_2>
    implements at
    {
      private a_2()
      {
        super(x.a.j);
      }

      public final int a()
      {
        // Reports the list size of the instance held in a_4, through c().
        return this.a_4.c();
      }

      public final a_2 a(x.a.b element)
      {
        d();
        this.a_4.a(element);
        return this;
      }

      public final a_2 a(long l)
      {
        d();
        this.a_4.a(l);
        return this;
      }

      a_2(byte b)
      {
        this();
      }
    }

    public static final class b
    extends aa<x.a.b, x.a.b.a_2>
    implements at
    {
      /**
       * Presence bits: 0x1 f_3 (field 1), 0x2 g_3 (field 2), 0x4 h (field 7), 0x8 i (field 3),
       * 0x10 j (field 4), 0x20 k (field 5), 0x40 l (field 6).
       */
      private int e;
      private int f_3;
      private int g_3;
      private long h;
      /**
       * The setters reject null, so values they store are never null; the default is the empty
       * string.
       */
      private String i = "";
      private String j = "";
      /**
       * May stay null; every read substitutes s.c.a() when it is null.
       */
      private s.c k;
      private boolean l;
      private static final x.a.b n;
      private byte m = -1;
      private static volatile aw<x.a.b> o;

      static
      {
        n = new x.a.b();
        n.w();
      }

      private b()
      {
      }

      private final void a(int i)
      {
        this.e |= 0x1;
        this.f_3 = i;
      }

      private final void b(int i)
      {
        this.e |= 0x2;
        this.g_3 = i;
      }

      public final boolean a()
      {
        return (this.e & 0x4) == 4;
      }

      public final long c()
      {
        return this.h;
      }

      private final void a(long l)
      {
        this.e |= 0x4;
        this.h = l;
      }

      private final void g()
      {
        // ANDing with -5 clears only bit 0x4, so a() turns false and field 7 is no longer written;
        // h is also reset to 0.
        this.e &= -5;
        this.h = 0L;
      }

      private final void a(String value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.e |= 0x8;
        this.i = value;
      }

      private final void b(String value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.e |= 0x10;
        this.j = value;
      }

      private final void a(boolean value)
      {
        this.e |= 0x40;
        this.l = value;
      }

      @Override
      public final void a(com.google.android.m4b.maps.bw.u output)
      {
        if ((this.e & 0x1) == 1) {
          // Fields 1 and 2 are both ints but use different write calls (b versus c), matching the
          // different size calls (f versus g) and read calls (f() versus l()).
          output.b(1, this.f_3);
        }
        if ((this.e & 0x2) == 2) {
          output.c(2, this.g_3);
        }
        if ((this.e & 0x8) == 8) {
          output.a(3, this.i);
        }
        if ((this.e & 0x10) == 16) {
          output.a(4, this.j);
        }
        if ((this.e & 0x20) == 32) {
          output.a(5, this.k == null ? s.c.a() : this.k);
        }
        if ((this.e & 0x40) == 64) {
          output.a(6, this.l);
        }
        // Field 7 is written after field 6 even though its presence bit, 0x4, is lower than those
        // of fields 3 to 6.
        if ((this.e & 0x4) == 4) {
          output.a(7, this.h);
        }
        this.c_3.a(output);
      }

      @Override
      public final int b()
      {
        int i = this.d_3;
        if (i == -1)
        {
          i = 0;
          if ((this.e & 0x1) == 1) {
            i = 0 + com.google.android.m4b.maps.bw.u.f(1, this.f_3);
          }
          if ((this.e & 0x2) == 2) {
            i += com.google.android.m4b.maps.bw.u.g(2, this.g_3);
          }
          if ((this.e & 0x8) == 8) {
            i += com.google.android.m4b.maps.bw.u.b(3, this.i);
          }
          if ((this.e & 0x10) == 16) {
            i += com.google.android.m4b.maps.bw.u.b(4, this.j);
          }
          if ((this.e & 0x20) == 32) {
            i += com.google.android.m4b.maps.bw.u.b(5, this.k == null ? s.c.a() : this.k);
          }
          if ((this.e & 0x40) == 64) {
            i += com.google.android.m4b.maps.bw.u.b(6, this.l);
          }
          if ((this.e & 0x4) == 4) {
            i += com.google.android.m4b.maps.bw.u.d(7, this.h);
          }
          i += this.c_3.e();
          this.d_3 = i;
        }
        return i;
      }

      public static x.a.b.a_2 d()
      {
        aa.a builder = (aa.a)n.a(aa.g.NEW_BUILDER, null, null);
        builder.a(n);
        return (x.a.b.a_2)builder;
      }

      @Override
      protected final Object a(aa.g method, Object arg0, Object arg1)
      {
        Object result = null;
        byte b;
        switch (method.ordinal())
        {
        case 4: 
          result = new x.a.b();
          break;
        case 5: 
          result = new x.a.b.a_2((byte)0);
          break;
        case 6: 
          result = n;
          break;
        case 3: 
          break;
        case 0: 
          // Initialization check, memoized when requested
          b = this.m;
          if (b == 1)
          {
            result = n;
          }
          else
          {
            if (b == 0) {
              return result;
            }
            boolean memoize = ((Boolean)arg0).booleanValue();
            // Only a set field 5 can fail the check; when bit 0x20 is clear, k is not examined.
            if ((this.e & 0x20) == 32 && !(this.k == null ? s.c.a() : this.k).x())
            {
              if (memoize) {
                this.m = 0;
              }
              return result;
            }
            if (memoize) {
              this.m = 1;
            }
            result = n;
          }
          break;
        case 1: 
          // Field-wise merge with another instance
          aa.h visitor = (aa.h)arg0;
          x.a.b other = (x.a.b)arg1;
          this.f_3 = visitor.a((this.e & 0x1) == 1, this.f_3, (other.e & 0x1) == 1, other.f_3);
          this.g_3 = visitor.a((this.e & 0x2) == 2, this.g_3, (other.e & 0x2) == 2, other.g_3);
          this.h = visitor.a((this.e & 0x4) == 4, this.h, (other.e & 0x4) == 4, other.h);
          this.i = visitor.a((this.e & 0x8) == 8, this.i, (other.e & 0x8) == 8, other.i);
          this.j = visitor.a((this.e & 0x10) == 16, this.j, (other.e & 0x10) == 16, other.j);
          // k is merged without presence flags, so with a visitor other than aa.f.a its bit 0x20
          // is left as it was.
          this.k = visitor.a(this.k, other.k);
          this.l = visitor.a((this.e & 0x40) == 64, this.l, (other.e & 0x40) == 64, other.l);
          if (visitor == aa.f.a) {
            this.e |= other.e;
          }
          result = this;
          break;
        case 2: 
          com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q)arg0;
          com.google.android.m4b.maps.bw.w registry = (com.google.android.m4b.maps.bw.w)arg1;
          int i = 0;
          while (i == 0) {
            try
            {
              int j = input.a();
              switch (j)
              {
              case 0: 
                i = 1;
                break;
              case 8: 
                this.e |= 0x1;
                this.f_3 = input.f();
                break;
              case 16: 
                this.e |= 0x2;
                this.g_3 = input.l();
                break;
              case 26: 
                String value3 = input.j();
                this.e |= 0x8;
                this.i = value3;
                break;
              case 34: 
                String value4 = input.j();
                this.e |= 0x10;
                this.j = value4;
                break;
              case 42: 
                // Merge into the already present value, if any
                s.c.a subBuilder = null;
                // When field 5 was already read, the current value is copied into a new builder
                // and the newly read value is applied to it, so a repeated field 5 combines with
                // the earlier one instead of replacing it.
                if ((this.e & 0x20) == 32)
                {
                  s.c current = this.k;
                  aa.a existing = (aa.a)current.a(aa.g.NEW_BUILDER, null, null);
                  existing.a(current);
                  subBuilder = (s.c.a)existing;
                }
                this.k = input.a(s.c.a(), registry);
                if (subBuilder != null)
                {
                  subBuilder.a(this.k);
                  this.k = subBuilder.e();
                }
                this.e |= 0x20;
                break;
              case 48: 
                this.e |= 0x40;
                this.l = input.i();
                break;
              // Tag 56 is 7×8+0, field 7 as a varint, stored in h under bit 0x4.
              case 56: 
                this.e |= 0x4;
                this.h = input.d();
                break;
              default: 
                if (!a(j, input)) {
                  i = 1;
                }
                break;
              }
            }
            catch (ak ex)
            {
              throw new RuntimeException(ex.a(this));
            }
            catch (IOException ex)
            {
              throw new RuntimeException(new ak(ex.getMessage()).a(this));
            }
          }
          result = n;
          break;
        case 7: 
          if (o == null) {
            synchronized (x.a.b.class)
            {
              if (o == null) {
                o = new com.google.android.m4b.maps.bw.d<>(n);
              }
            }
          }
          return o;
        default: 
          throw new UnsupportedOperationException();
        }
        return result;
      }

      public static x.a.b e()
      {
        // Also serves as the prototype x.a uses when reading each field-2 element.
        return n;
      }

      public static final class a_2
      extends aa.a<x.a.b, a_2>
      implements at
      {
        private a_2()
        {
          super(x.a.b.n);
        }

        public final a_2 a(int i)
        {
          d();
          this.a_4.a(i);
          return this;
        }

        public final a_2 b(int i)
        {
          d();
          this.a_4.b(i);
          return this;
        }

        public final a_2 a(long l)
        {
          d();
          this.a_4.a(l);
          return this;
        }

        public final a_2 a()
        {
          // Clears field 7 through g(), unlike the other setters, which only set values.
          d();
          this.a_4.g();
          return this;
        }

        public final a_2 a(String value)
        {
          d();
          this.a_4.a(value);
          return this;
        }

        public final a_2 b(String value)
        {
          d();
          this.a_4.b(value);
          return this;
        }

        public final a_2 a(boolean value)
        {
          d();
          this.a_4.a(value);
          return this;
        }

        a_2(byte b)
        {
          this();
        }
      }
    }
  }
}

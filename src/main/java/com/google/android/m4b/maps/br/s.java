/*
 * Holds three optional integers, a repeated integer list h and a repeated list j of n messages,
 * and converts them to and from a tagged stream through the dispatch method a(aa.g, ...). Each
 * optional integer has a presence bit in e, so a(u) and b() skip unset fields while the getters
 * still return the stored default. The static instance l is the shared default: builders start
 * from it, and the parser holder created in case 7 wraps it.
 */
package com.google.android.m4b.maps.br;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.ag;
import com.google.android.m4b.maps.bw.aj;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;
import com.google.android.m4b.maps.bw.w;

import java.io.IOException;

public final class s
  extends aa<s, s.a>
  implements at
{
  private static volatile aw<s> m;
  private static final s l = new s();
  /**
   * Presence bits: 1 for f_3 (field 1), 2 for g (field 5), 4 for i (field 3); the parser sets them
   * and merges OR them in.
   */
  private int e;
  private int g;
  /**
   * Memoized result of the check in case 0: -1 not yet computed, 0 failed, 1 passed.
   */
  private byte k = -1;
  private int f_3 = 1;
  private ag h = z();
  private int i = 22;
  private aj<n> j = B();
  
  static
  {
    l.w();
  }
  
  private s() {}
  
  public final int a()
  {
    return f_3;
  }
  
  public final int c()
  {
    return g;
  }
  
  public final int d()
  {
    return h.size();
  }
  
  public final int a(int i)
  {
    return h.b(i);
  }
  
  public final int e()
  {
    return i;
  }
  
  public final int f()
  {
    return j.size();
  }
  
  public final n b(int i)
  {
    return j.get(i);
  }
  
  @Override
  public final void a(com.google.android.m4b.maps.bw.u output)
  {
    if ((e & 1) == 1) {
      output.b(1, f_3);
    }
    // Entries of h are written with one tag each as field 2, not in the packed form the parser
    // also accepts.
    for (int index = 0; index < h.size(); index++) {
      output.b(2, h.b(index));
    }
    if ((e & 4) == 4) {
      output.b(3, this.i);
    }
    for (int index = 0; index < j.size(); index++) {
      output.a(4, j.get(index));
    }
    if ((e & 2) == 2) {
      output.b(5, g);
    }
    c_3.a(output);
  }
  
  @Override
  public final int b()
  {
    // A value of -1 means the size has not been computed yet; the first call stores the sum in d_3
    // and later calls return it.
    int size = this.d_3;
    if (size == -1)
    {
      int total = (e & 1) == 1 ? com.google.android.m4b.maps.bw.u.f(1, f_3) + 0 : 0;
      int valuesSize = 0;
      for (int index = 0; index < h.size(); index++) {
        valuesSize += com.google.android.m4b.maps.bw.u.d(h.b(index));
      }
      // Each entry of h adds its encoded size plus one tag byte, e.g. three entries add u.d of
      // each value plus 3.
      total = total + valuesSize + h.size() * 1;
      if ((e & 4) == 4) {
        total += com.google.android.m4b.maps.bw.u.f(3, this.i);
      }
      for (int index = 0; index < j.size(); index++) {
        total = com.google.android.m4b.maps.bw.u.b(4, j.get(index)) + total;
      }
      if ((e & 2) == 2) {
        total += com.google.android.m4b.maps.bw.u.f(5, g);
      }
      size = c_3.e() + total;
      this.d_3 = size;
    }
    return size;
  }
  
  @Override
  protected final Object a(aa.g method, Object first, Object second)
  {
    Object result = this;
    switch (method.ordinal())
    {
    // Returns l when every n in j passes x(), otherwise null; when first is true the outcome is
    // stored in k, so later calls skip the walk over j.
    case 0: 
    {
      byte state = this.k;
      if (state == 1)
      {
        result = l;
        break;
      }
      if (state == 0)
      {
        result = null;
        break;
      }
      boolean memoize = (Boolean)first;
      for (int index = 0; index < this.j.size(); index++) {
        if (!this.j.get(index).x())
        {
          if (memoize) {
            this.k = 0;
          }
          return null;
        }
      }
      if (memoize) {
        this.k = 1;
      }
      result = l;
      break;
    }
    case 1: 
    {
      aa.h visitor = (aa.h)first;
      s other = (s)second;
      f_3 = visitor.a((this.e & 1) == 1, f_3, (other.e & 1) == 1, other.f_3);
      g = visitor.a((this.e & 2) == 2, g, (other.e & 2) == 2, other.g);
      h = visitor.a(h, other.h);
      this.i = visitor.a((this.e & 4) == 4, this.i, (other.e & 4) == 4, other.i);
      this.j = visitor.a(this.j, other.j);
      // Only the aa.f.a visitor also copies the other message's presence bits, so the fields it
      // merged in count as set.
      if (visitor == aa.f.a) {
        this.e |= other.e;
      }
      break;
    }
    case 2: 
    {
      com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q)first;
      w registry = (w)second;
      boolean done = false;
      while (!done) {
        try
        {
          int tag = input.a();
          switch (tag)
          {
          case 0: 
            done = true;
            break;
          case 8: 
            this.e |= 1;
            f_3 = input.f();
            break;
          case 16: 
            // A list whose a() is false is replaced before adding, with room for 10 when empty or
            // twice its size otherwise, e.g. 4 entries give a list sized 8.
            if (!h.a())
            {
              ag list = h;
              int size = list.size();
              h = list.a(size == 0 ? 10 : size * 2);
            }
            h.c(input.f());
            break;
          case 18: 
          {
            // packed values
            int limit = input.b(input.p());
            // The length read by input.p() goes to input.b and its result is kept in limit; values
            // are read while input.r() stays positive, and input.c(limit) then ends the run. The
            // list is replaced only when the run is non-empty.
            if (!h.a() && input.r() > 0)
            {
              ag list = h;
              int size = list.size();
              h = list.a(size == 0 ? 10 : size * 2);
            }
            while (input.r() > 0) {
              h.c(input.f());
            }
            input.c(limit);
            break;
          }
          case 24: 
            this.e |= 4;
            this.i = input.f();
            break;
          case 34: 
          {
            if (!this.j.a())
            {
              aj<n> list = this.j;
              int size = list.size();
              this.j = list.d(size == 0 ? 10 : size * 2);
            }
            this.j.add(input.a(n.f(), registry));
            break;
          }
          case 40: 
            this.e |= 2;
            g = input.f();
            break;
          default: 
            // Tags not listed go to the inherited a(tag, input); a false return ends the loop the
            // same way tag 0 does.
            if (!a(tag, input)) {
              done = true;
            }
            break;
          }
        }
        catch (ak parseError)
        {
          throw new RuntimeException(parseError.a(this));
        }
        catch (IOException ioError)
        {
          throw new RuntimeException(new ak(ioError.getMessage()).a(this));
        }
      }
    }
    // once parsing is done, the default instance is returned
    case 6: 
      result = l;
      break;
    case 3: 
      h.b();
      this.j.b();
      result = null;
      break;
    case 4: 
      result = new s();
      break;
    case 5: 
      result = new s.a((byte)0);
      break;
    case 7: 
      // Double-checked locking on the volatile field m creates at most one holder d wrapping l.
      if (m == null) {
        synchronized (s.class)
        {
          if (m == null) {
            m = new com.google.android.m4b.maps.bw.d<>(l);
          }
        }
      }
      result = m;
      break;
    default: 
      throw new UnsupportedOperationException();
    }
    return result;
  }
  
  public static s g()
  {
    return l;
  }
  
  public static final class a
    extends aa.a<s, s.a>
    implements at
  {
    private a()
    {
      super(s.l);
    }
    
    a(byte unused)
    {
      this();
    }
  }
}

/*
 * Holds a repeated list of s messages and an optional boolean, and converts them to and from a
 * tagged stream through the dispatch method a(aa.g, ...). Bit 1 of e records whether g was set;
 * the list f_3 needs no bit, because an empty list writes nothing. The shared default i is what
 * builders start from and what the parser holder wraps, and a(int) reads entries straight from
 * f_3.
 */
package com.google.android.m4b.maps.br;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.aj;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;
import com.google.android.m4b.maps.bw.w;

import java.io.IOException;

public final class t
  extends aa<t, t.a>
  implements at
{
  private static volatile aw<t> j;
  private static final t i = new t();
  private int e;
  private boolean g;
  /**
   * Memoized outcome of case 0: -1 unknown, 0 some entry failed s.x(), 1 all entries passed.
   */
  private byte h = -1;
  private aj<s> f_3 = B();
  
  static
  {
    i.w();
  }
  
  private t() {}
  
  public final int a()
  {
    return f_3.size();
  }
  
  public final s a(int i)
  {
    return f_3.get(i);
  }
  
  @Override
  public final void a(com.google.android.m4b.maps.bw.u output)
  {
    for (int index = 0; index < f_3.size(); index++) {
      output.a(1, f_3.get(index));
    }
    if ((e & 1) == 1) {
      output.a(2, g);
    }
    c_3.a(output);
  }
  
  @Override
  public final int b()
  {
    int size = this.d_3;
    if (size == -1)
    {
      // Each s entry adds its own size under field 1, computed by b(1, entry); the boolean is
      // added only when bit 1 is set.
      int total = 0;
      for (int index = 0; index < f_3.size(); index++) {
        total += com.google.android.m4b.maps.bw.u.b(1, f_3.get(index));
      }
      if ((e & 1) == 1) {
        total += com.google.android.m4b.maps.bw.u.b(2, g);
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
    case 0: 
    {
      // A stored 1 or 0 returns at once. Otherwise every s in f_3 must pass x(), so an empty list
      // passes and yields i.
      byte state = h;
      if (state == 1)
      {
        result = t.i;
        break;
      }
      if (state == 0)
      {
        result = null;
        break;
      }
      boolean memoize = (Boolean)first;
      for (int index = 0; index < this.f_3.size(); index++) {
        if (!this.f_3.get(index).x())
        {
          if (memoize) {
            h = 0;
          }
          return null;
        }
      }
      if (memoize) {
        h = 1;
      }
      result = t.i;
      break;
    }
    case 1: 
    {
      aa.h visitor = (aa.h)first;
      t other = (t)second;
      // The list is handed to the visitor whole, while g is merged using both presence bits.
      this.f_3 = visitor.a(this.f_3, other.f_3);
      g = visitor.a((this.e & 1) == 1, g, (other.e & 1) == 1, other.g);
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
          case 10: 
          {
            // A list whose a() is false is swapped for one sized 10 when empty or twice its size
            // otherwise, e.g. 3 entries give 6.
            if (!this.f_3.a())
            {
              aj<s> list = this.f_3;
              int size = list.size();
              this.f_3 = list.d(size == 0 ? 10 : size * 2);
            }
            this.f_3.add(input.a(s.g(), registry));
            break;
          }
          // Tag 16 reads g through input.i() and sets bit 1, which a(u) checks before writing
          // field 2.
          case 16: 
            this.e |= 1;
            g = input.i();
            break;
          default: 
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
      result = t.i;
      break;
    case 3: 
      this.f_3.b();
      result = null;
      break;
    case 4: 
      result = new t();
      break;
    case 5: 
      result = new t.a((byte)0);
      break;
    case 7: 
      // Double-checked locking on the volatile field j keeps at most one holder d wrapping i.
      if (j == null) {
        synchronized (t.class)
        {
          if (j == null) {
            j = new com.google.android.m4b.maps.bw.d<>(t.i);
          }
        }
      }
      result = j;
      break;
    default: 
      throw new UnsupportedOperationException();
    }
    return result;
  }
  
  public static t c()
  {
    return i;
  }
  
  public static final class a
    extends aa.a<t, t.a>
    implements at
  {
    private a()
    {
      super(t.i);
    }
    
    a(byte unused)
    {
      this();
    }
  }
}

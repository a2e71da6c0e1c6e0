/*
 * Holds five optional settings (two integers, a boolean, a string and a rollout mode from enum b)
 * and converts them to and from a tagged stream through the dispatch method a(aa.g, ...). Each
 * field has a presence bit in e. a(u) and b() write or size only fields whose bit is set, while
 * the getters return the stored value, so an unset f_3, h or i still reads as 10080, true or the
 * built-in string. g() starts a builder from the shared default k, and f() turns the stored number
 * into a constant of b.
 */
package com.google.android.m4b.maps.br;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.ae;
import com.google.android.m4b.maps.bw.af;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;

import java.io.IOException;

public final class u extends aa<u, u.a> implements at
{
  private static volatile aw<u> l;
  private static final u k = new u();
  /**
   * Presence bits: 1 for f_3 (field 4), 2 for g_3 (field 7), 4 for h (field 8), 8 for i (field
   * 17), 0x10 for j (field 31).
   */
  private int e;
  private int g_3;
  private int j;
  private int f_3 = 10080;
  private boolean h = true;
  private String i = "https://www.google.com/maps/vt/";
  
  static
  {
    k.w();
  }
  
  private u() {}
  
  public final int a()
  {
    return f_3;
  }
  
  public final int c()
  {
    return g_3;
  }
  
  public final boolean d()
  {
    return h;
  }
  
  public final String e()
  {
    return i;
  }
  
  public final u.b f()
  {
    // b.a returns null for any number outside 0 to 3, which then reads as
    // UNKNOWN_MAPS_API_ROLLOUT; e.g. 2 gives FORCE_ENABLE.
    u.b mode = u.b.a(j);
    return mode == null ? u.b.UNKNOWN_MAPS_API_ROLLOUT : mode;
  }
  
  @Override
  public final void a(com.google.android.m4b.maps.bw.u output)
  {
    if ((e & 1) == 1) {
      output.b(4, f_3);
    }
    if ((e & 2) == 2) {
      output.b(7, g_3);
    }
    if ((e & 4) == 4) {
      output.a(8, h);
    }
    if ((e & 8) == 8) {
      output.a(17, i);
    }
    if ((e & 0x10) == 16) {
      output.b(31, j);
    }
    c_3.a(output);
  }
  
  @Override
  public final int b()
  {
    int size = this.d_3;
    if (size == -1)
    {
      int total = 0;
      if ((e & 1) == 1) {
        total = com.google.android.m4b.maps.bw.u.f(4, f_3) + 0;
      }
      if ((e & 2) == 2) {
        total += com.google.android.m4b.maps.bw.u.f(7, g_3);
      }
      if ((e & 4) == 4) {
        total += com.google.android.m4b.maps.bw.u.b(8, h);
      }
      if ((e & 8) == 8) {
        total += com.google.android.m4b.maps.bw.u.b(17, this.i);
      }
      // The rollout field is sized with u.k rather than the u.f used for the other integers; the
      // unknown-field size from c_3 is added last, before caching in d_3.
      size = ((e & 0x10) == 16 ? total + com.google.android.m4b.maps.bw.u.k(31, j) : total) + c_3.e();
      this.d_3 = size;
    }
    return size;
  }
  
  public static u.a g()
  {
    u defaultInstance = u.k;
    // The builder is created by the default instance through NEW_BUILDER, and builder.a(k) is
    // applied before it is returned.
    aa.a builder = (aa.a)defaultInstance.a(aa.g.NEW_BUILDER, null, null);
    builder.a(defaultInstance);
    return (u.a)builder;
  }
  
  @Override
  protected final Object a(aa.g method, Object first, Object second)
  {
    Object result = this;
    switch (method.ordinal())
    {
    case 0: 
      result = k;
      break;
    case 1: 
    {
      aa.h visitor = (aa.h)first;
      u other = (u)second;
      f_3 = visitor.a((this.e & 1) == 1, f_3, (other.e & 1) == 1, other.f_3);
      g_3 = visitor.a((this.e & 2) == 2, g_3, (other.e & 2) == 2, other.g_3);
      h = visitor.a((this.e & 4) == 4, h, (other.e & 4) == 4, other.h);
      this.i = visitor.a((this.e & 8) == 8, this.i, (other.e & 8) == 8, other.i);
      j = visitor.a((this.e & 0x10) == 16, j, (other.e & 0x10) == 16, other.j);
      // Presence bits are ORed only for the aa.f.a visitor.
      if (visitor == aa.f.a) {
        this.e |= other.e;
      }
      break;
    }
    case 2: 
    {
      com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q)first;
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
          case 32: 
            this.e |= 1;
            f_3 = input.f();
            break;
          case 56: 
            this.e |= 2;
            g_3 = input.f();
            break;
          case 64: 
            this.e |= 4;
            h = input.i();
            break;
          case 138: 
          {
            String text = input.j();
            this.e |= 8;
            this.i = text;
            break;
          }
          case 248: 
          {
            // The number is read with input.m(); only 0 to 3 set j and bit 0x10, so after parsing
            // j holds only numbers that b.a accepts.
            int value = input.m();
            if (u.b.a(value) == null)
            {
              // an unrecognized rollout value is kept as an unknown field
              super.a(31, value);
              break;
            }
            this.e |= 0x10;
            j = value;
            break;
          }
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
      result = k;
      break;
    case 3: 
      result = null;
      break;
    case 4: 
      result = new u();
      break;
    case 5: 
      result = new u.a((byte)0);
      break;
    case 7: 
      // Double-checked locking on the volatile field l keeps at most one holder d wrapping k.
      if (l == null) {
        synchronized (u.class)
        {
          if (l == null) {
            l = new com.google.android.m4b.maps.bw.d<>(k);
          }
        }
      }
      result = l;
      break;
    default: 
      throw new UnsupportedOperationException();
    }
    return result;
  }
  
  public static u h()
  {
    return k;
  }
  
  public static final class a extends aa.a<u, u.a> implements at
  {
    private a()
    {
      super(u.k);
    }
    
    a(byte unused)
    {
      this();
    }
  }
  
  public enum b implements ae
  {
    UNKNOWN_MAPS_API_ROLLOUT(0),
    ATTEMPT_WITH_FALLBACK(1),
    FORCE_ENABLE(2),
    BLACKLIST(3);
    
    private static final af<u.b> e = new v();
    /**
     * The number each constant was built with, matching the switch in a(int).
     */
    private final int f;
    
    /**
     * Maps the numbers 0 to 3 to constants and returns null for anything else; both f() and the
     * parser rely on that null.
     */
    public static u.b a(int number)
    {
      switch (number)
      {
      case 0: 
        return UNKNOWN_MAPS_API_ROLLOUT;
      case 1: 
        return ATTEMPT_WITH_FALLBACK;
      case 2: 
        return FORCE_ENABLE;
      case 3: 
        return BLACKLIST;
      default: 
        return null;
      }
    }
    
    b(int number)
    {
      f = number;
    }
  }
}

package com.google.android.m4b.maps.br;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;

import java.io.IOException;

public final class r
  extends aa<r, r.a>
  implements at
{
  private static volatile aw<r> h;
  private static final r g_3 = new r();
  private int e;
  private int f_3 = 14;
  
  static
  {
    g_3.w();
  }
  
  private r() {}
  
  public final int a()
  {
    return f_3;
  }
  
  @Override
  public final void a(com.google.android.m4b.maps.bw.u output)
  {
    if ((e & 1) == 1) {
      output.b(6, f_3);
    }
    c_3.a(output);
  }
  
  @Override
  public final int b()
  {
    int size = this.d_3;
    if (size == -1)
    {
      size = ((e & 1) == 1 ? com.google.android.m4b.maps.bw.u.f(6, f_3) + 0 : 0) + c_3.e();
      this.d_3 = size;
    }
    return size;
  }
  
  public static r.a c()
  {
    r defaultInstance = r.g_3;
    aa.a builder = (aa.a)defaultInstance.a(aa.g.NEW_BUILDER, null, null);
    builder.a(defaultInstance);
    return (r.a)builder;
  }
  
  @Override
  protected final Object a(aa.g method, Object first, Object second)
  {
    Object result = this;
    switch (method.ordinal())
    {
    case 0: 
      result = g_3;
      break;
    case 1: 
    {
      aa.h visitor = (aa.h)first;
      r other = (r)second;
      f_3 = visitor.a((this.e & 1) == 1, f_3, (other.e & 1) == 1, other.f_3);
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
          case 48: 
            this.e |= 1;
            f_3 = input.f();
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
      result = g_3;
      break;
    case 3: 
      result = null;
      break;
    case 4: 
      result = new r();
      break;
    case 5: 
      result = new r.a((byte)0);
      break;
    case 7: 
      if (h == null) {
        synchronized (r.class)
        {
          if (h == null) {
            h = new com.google.android.m4b.maps.bw.d<>(g_3);
          }
        }
      }
      result = h;
      break;
    default: 
      throw new UnsupportedOperationException();
    }
    return result;
  }
  
  public static r d()
  {
    return g_3;
  }
  
  public static final class a
    extends aa.a<r, r.a>
    implements at
  {
    private a()
    {
      super(r.g_3);
    }
    
    a(byte unused)
    {
      this();
    }
  }
}

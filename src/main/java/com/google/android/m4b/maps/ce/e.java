/*
 * Converts a stored enum number to its format, giving PNG for numbers with no constant.
 */
package com.google.android.m4b.maps.ce;

import com.google.android.m4b.maps.bw.ah;

final class e
  implements ah
{
  @Override
  public final Object a(Object value)
  {
    Object format = d.a.b.a(((Integer) value).intValue());
    if (format == null)
      format = d.a.b.PNG;
    return format;
  }
}

package com.google.android.m4b.maps.e;

import com.google.android.m4b.maps.j.z;

import java.util.Comparator;

/**
 * Orders scopes by their string value.
 */
final class b implements Comparator<z> {
  @Override
  public final int compare(z s1, z s2) {
    // Compares the strings from z.a() in natural String order.
    return s1.a().compareTo(s2.a());
  }
}

package com.google.android.m4b.maps.d;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Matches the start of a string against a fixed set of entries.
 */
public final class a {
  /**
   * Matches one or more spaces.
   */
  static final Pattern a = Pattern.compile(" +");
  
  private static final Pattern b_3 = Pattern.compile("\\W");
  
  private static a c = new a(new b[0]); 
  
  private final Pattern e;
  
  private final b[] d;
  
  public a(b[] entries) {
    // Sorting first fixes the group order that group numbers map back to; the caller's array is
    // sorted in place and kept as d.
    Arrays.sort(entries);
    StringBuilder sb = new StringBuilder("(");
    for (int i = 0; i < entries.length; i++) {
      if (i > 0) {
        sb.append(")|(");
      }
      
      // Escape non-word characters so each entry matches literally.
      String entryName = entries[i].a_4;
      // Prefixes each non-word character with a backslash, so a dot in an entry matches only a
      // dot.
      entryName = b_3.matcher(entryName)
          .replaceAll("\\\\$0");
      sb.append(entryName);
    }
    sb.append(")");
    
    // With no entries the pattern is "()", which matches the empty prefix of any input.
    e = Pattern.compile(sb.toString());
    this.d = entries;
  }
  
  /**
   * Returns the entry the input starts with, or {@code b.d} if there is none.
   */
  public final b a(String input) {
    final Matcher matcher = e.matcher(input);
    // Only the start of the input has to match, not all of it; the first alternative that matches
    // wins.
    if (matcher.lookingAt()) {
      for (int i = 0; i < d.length; i++) {
        // Group i + 1 belongs to entry i, because each entry sits in its own group in sorted
        // order.
        if (matcher.group(i + 1) != null) {
          return d[i];
        }
      }
    }
    // Also returned when the match is on an empty group and no group is set.
    return b.d;
  }
}

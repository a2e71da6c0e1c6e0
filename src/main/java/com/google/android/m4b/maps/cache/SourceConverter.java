/*
 * Maps an Integer to its Suggestion.SuggestSource constant through forNumber, returning
 * SOURCE_UNKNOWN when no constant matches.
 */
package com.google.android.m4b.maps.cache;

import com.google.android.m4b.maps.bw.ah;

final class SourceConverter implements ah {
  @Override
  public final Object a(Object o) {
    SuggestProto.Suggestion.SuggestSource result =
        SuggestProto.Suggestion.SuggestSource.forNumber((Integer) o);
    return result == null ? SuggestProto.Suggestion.SuggestSource.SOURCE_UNKNOWN : result;
  }
}

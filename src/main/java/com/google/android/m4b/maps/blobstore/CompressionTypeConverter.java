/*
 * Maps a boxed code to a CompressionType and substitutes NONE whenever fromValue finds no match,
 * for example for 9.
 */
package com.google.android.m4b.maps.blobstore;

import com.google.android.m4b.maps.bw.ah;

final class CompressionTypeConverter
    implements ah {
  @Override
  public final Object a(Object obj) {
    CompressionType t = CompressionType.fromValue((Integer) obj);
    return (t != null) ? t : CompressionType.NONE;
  }
}

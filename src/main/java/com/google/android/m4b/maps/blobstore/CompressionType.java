/*
 * Enumerates compression kinds with codes 0 to 3. fromValue(3) returns the UNKNOWN constant, while
 * codes outside 0 to 3 return null.
 */
package com.google.android.m4b.maps.blobstore;

import com.google.android.m4b.maps.bw.ae;
import com.google.android.m4b.maps.bw.af;

public enum CompressionType implements ae {
  NONE(0),
  GZIP(1),
  BROTLI(2),
  UNKNOWN(3);

  private final int value;

  public static CompressionType fromValue(int value) {
    switch (value) {
      case 0: return NONE;
      case 1: return GZIP;
      case 2: return BROTLI;
      case 3: return UNKNOWN;
    }
    return null;
  }

  private static final af<CompressionType> CONVERTER = new CompressionTypeValueMap();

  CompressionType(int value) {
    this.value = value;
  }
}

/*
 * Enumerates five blob types with codes 0 to 4, where 0 is BLOB_TYPE_UNKNOWN. fromValue returns
 * that constant for 0 but null for an unlisted code such as 5, so callers get two different
 * results for codes with no known type.
 */
package com.google.android.m4b.maps.blobstore;

import com.google.android.m4b.maps.bw.ae;
import com.google.android.m4b.maps.bw.af;

public enum BlobType implements ae {
  BLOB_TYPE_UNKNOWN(0),
  BLOB_TYPE_DEFAULT(1),
  BLOB_TYPE_JAR(2),
  BLOB_TYPE_WEB_SUGGEST(3),
  BLOB_TYPE_BRAIN_SUGGEST(4);

  private final int value;

  public static BlobType fromValue(int value) {
    switch (value) {
      case 0: return BLOB_TYPE_UNKNOWN;
      case 1: return BLOB_TYPE_DEFAULT;
      case 2: return BLOB_TYPE_JAR;
      case 3: return BLOB_TYPE_WEB_SUGGEST;
      case 4: return BLOB_TYPE_BRAIN_SUGGEST;
    }
    return null;
  }

  private static final af<BlobType> CONVERTER = new BlobTypeValueMap();

  BlobType(int value) {
    this.value = value;
  }
}

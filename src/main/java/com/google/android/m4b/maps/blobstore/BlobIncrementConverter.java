/*
 * Turns a boxed code into a BlobIncrement and falls back to BLOB_INCREMENT_NOOP for unknown codes
 * such as 7; a null argument throws when unboxed, and a non-Integer argument throws at the cast.
 */
package com.google.android.m4b.maps.blobstore;

import com.google.android.m4b.maps.bw.ah;

final class BlobIncrementConverter implements ah {

  @Override
  public final Object a(Object obj) {
    BlobIncrement b = BlobIncrement.fromValue((Integer) obj);
    return (b != null) ? b : BlobIncrement.BLOB_INCREMENT_NOOP;
  }
}

/*
 * Enumerates three increment kinds with codes 0 to 2; fromValue turns a code back into its
 * constant and returns null for any other code, such as 3 or -1.
 */
package com.google.android.m4b.maps.blobstore;

import com.google.android.m4b.maps.bw.ae;
import com.google.android.m4b.maps.bw.af;

public enum BlobIncrement implements ae {
  BLOB_INCREMENT_NOOP(0),
  BLOB_INCREMENT_BSDIFF(1),
  BLOB_INCREMENT_FILEBYFILE(2);

  /**
   * Set from the number in each constant's declaration; the cases in fromValue repeat these
   * numbers, so renumbering a constant needs both edits.
   */
  private final int value;

  public static BlobIncrement fromValue(int value) {
    switch (value) {
      case 0: return BLOB_INCREMENT_NOOP;
      case 1: return BLOB_INCREMENT_BSDIFF;
      case 2: return BLOB_INCREMENT_FILEBYFILE;
    }
    return null;
  }

  private static final af<BlobIncrement> CONVERTER = new BlobIncrementValueMap();

  BlobIncrement(int value) {
    this.value = value;
  }
}

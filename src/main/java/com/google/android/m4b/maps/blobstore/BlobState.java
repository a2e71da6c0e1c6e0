/*
 * Enumerates four blob states with codes 1 to 4 and no constant for 0. fromValue returns null for
 * 0 and for any code outside 1 to 4, so a zero code never maps to a state.
 */
package com.google.android.m4b.maps.blobstore;

import com.google.android.m4b.maps.bw.ae;
import com.google.android.m4b.maps.bw.af;

public enum BlobState implements ae {
  BLOB_STATE_AVAILABLE(1),
  BLOB_STATE_INACTIVE(2),
  BLOB_STATE_ACTIVE(3),
  BLOB_STATE_FAILED(4);

  private final int value;

  public static BlobState fromValue(int value) {
    switch (value) {
      case 1: return BLOB_STATE_AVAILABLE;
      case 2: return BLOB_STATE_INACTIVE;
      case 3: return BLOB_STATE_ACTIVE;
      case 4: return BLOB_STATE_FAILED;
    }
    return null;
  }

  private static final af<BlobState> CONVERTER = new BlobStateValueMap();

  BlobState(int value) {
    this.value = value;
  }
}

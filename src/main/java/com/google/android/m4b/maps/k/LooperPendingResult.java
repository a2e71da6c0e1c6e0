package com.google.android.m4b.maps.k;

import android.os.Looper;

/**
 * Pending result whose failed result is the status itself.
 */
public final class LooperPendingResult extends o {

  @Deprecated
  public LooperPendingResult(Looper looper) {
    super(looper);
  }

  /**
   * The failure status is itself returned as the result, so callers of the failed result see the
   * status unchanged.
   */
  @Override
  protected com.google.android.m4b.maps.j.x a(com.google.android.m4b.maps.j.ab status) {
    return status;
  }

}

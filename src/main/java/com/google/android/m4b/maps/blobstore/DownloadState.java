/*
 * Enumerates two download states: 0 for DOWNLOADABLE and 1 for DOWNLOADED. fromValue returns null
 * for any other code, such as 2.
 */
package com.google.android.m4b.maps.blobstore;

import com.google.android.m4b.maps.bw.ae;
import com.google.android.m4b.maps.bw.af;

public enum DownloadState implements ae {
  DOWNLOADABLE(0),
  DOWNLOADED(1);

  private final int value;

  public static DownloadState fromValue(int value) {
    switch (value) {
      case 0: return DOWNLOADABLE;
      case 1: return DOWNLOADED;
    }
    return null;
  }

  private static final af<DownloadState> CONVERTER = new DownloadStateValueMap();

  DownloadState(int value) {
    this.value = value;
  }
}

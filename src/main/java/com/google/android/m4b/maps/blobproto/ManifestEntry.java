/*
 * Holds a key and value string pair under numbers 1 and 2 and serves as the element type of
 * BlobManifest's entries. A null or empty string is left out of both the output and the size, so
 * an entry with key "k" and a null value counts only field 1.
 */
package com.google.android.m4b.maps.blobproto;

import com.google.android.m4b.maps.bx.c;

public final class ManifestEntry extends c<ManifestEntry> {
  private static volatile ManifestEntry[] cache;
  /**
   * Double-checked lazy creation of one shared zero-length array, which BlobManifest uses as the
   * starting value of its entries field.
   */
  public static ManifestEntry[] emptyArray() {
    if (cache == null)
      synchronized (com.google.android.m4b.maps.bx.g.a) {
        if (cache == null)
          cache = new ManifestEntry[0];
      }
    return cache;
  }

  private String key = "";

  private String value = "";

  public ManifestEntry() {
    this.a_4 = null;
    this.b = -1;
  }

  @Override
  public final void a(com.google.android.m4b.maps.bx.a output) {
    if (this.key != null && !this.key.equals(""))
      output.a(1, this.key);
    if (this.value != null && !this.value.equals(""))
      output.a(2, this.value);
    super.a(output);
  }

  @Override
  protected final int a() {
    int size = super.a();
    if (this.key != null && !this.key.equals(""))
      size += com.google.android.m4b.maps.bx.a.b(1, this.key);
    if (this.value != null && !this.value.equals(""))
      size += com.google.android.m4b.maps.bx.a.b(2, this.value);
    return size;
  }

}

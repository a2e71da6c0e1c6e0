/*
 * Holds a blob index message and hands its set fields to an output object under numbers 1, 2, 3, 5
 * and 6: version, each blob section, checksum, url and mimeType. a(output) passes each field that
 * differs from its default, then calls super.a(output). a() tests the same fields under the same
 * conditions and adds a per-field amount on top of super.a(), so a field added to one method needs
 * the same number and test in the other.
 */
package com.google.android.m4b.maps.blobproto;

import com.google.android.m4b.maps.bx.c;
import com.google.android.m4b.maps.bx.j;

import java.util.Arrays;

public final class BlobIndex extends c<BlobIndex> {
  public long version = 0L;

  private long createdAt = 0L;

  /**
   * Starts as the shared zero-length array from BlobSection.emptyArray(), so a new index passes no
   * sections; a null array is skipped as a whole and null slots one by one.
   */
  public BlobSection[] blobs = BlobSection.emptyArray();

  public byte[] checksum = j.b;

  private String url = "";

  private String mimeType = "";

  public BlobIndex() {
    this.a_4 = null;
    this.b = -1;
  }

  @Override
  public final void a(com.google.android.m4b.maps.bx.a output) {
    if (this.version != 0L)
      output.a(1, this.version);
    if (this.blobs != null && this.blobs.length > 0)
      for (int i = 0; i < this.blobs.length; i++) {
        BlobSection element = this.blobs[i];
        if (element != null)
          output.a(2, element);
      }
    // Arrays.equals compares content, so a checksum equal byte for byte to j.b is left out even if
    // it is a different array object.
    if (!Arrays.equals(this.checksum, j.b))
      output.a(3, this.checksum);
    if (0L != 0L)
      output.a(4, 0L);
    if (this.url != null && !this.url.equals(""))
      output.a(5, this.url);
    if (this.mimeType != null && !this.mimeType.equals(""))
      output.a(6, this.mimeType);
    super.a(output);
  }

  @Override
  protected final int a() {
    int size = super.a();
    if (this.version != 0L)
      size += com.google.android.m4b.maps.bx.a.c(1, this.version);
    if (this.blobs != null && this.blobs.length > 0)
      for (int i = 0; i < this.blobs.length; i++) {
        BlobSection element = this.blobs[i];
        if (element != null)
          size += com.google.android.m4b.maps.bx.a.b(2, element);
      }
    if (!Arrays.equals(this.checksum, j.b))
      size += com.google.android.m4b.maps.bx.a.b(3, this.checksum);
    if (0L != 0L)
      size += com.google.android.m4b.maps.bx.a.c(4, 0L);
    if (this.url != null && !this.url.equals(""))
      size += com.google.android.m4b.maps.bx.a.b(5, this.url);
    if (this.mimeType != null && !this.mimeType.equals(""))
      size += com.google.android.m4b.maps.bx.a.b(6, this.mimeType);
    return size;
  }

}

/*
 * Holds an offset and a length under numbers 1 and 2 and serves as the element type of
 * BlobSection.ranges. Each value is passed to output and counted in a() only when non-zero, so a
 * range starting at 0 passes only its length.
 */
package com.google.android.m4b.maps.blobproto;

import com.google.android.m4b.maps.bx.c;

public final class BlobRange extends c<BlobRange> {
  private static volatile BlobRange[] cache;
  /**
   * Creates one zero-length array on first use under the lock g.a, checking the volatile cache
   * again inside the lock so concurrent first calls still share a single instance; sharing it is
   * harmless because it has no slots to change.
   */
  public static BlobRange[] emptyArray() {
    if (cache == null)
      synchronized (com.google.android.m4b.maps.bx.g.a) {
        if (cache == null)
          cache = new BlobRange[0];
      }
    return cache;
  }

  public long offset = 0L;

  public long length = 0L;

  public BlobRange() {
    this.a_4 = null;
    this.b = -1;
  }

  @Override
  public final void a(com.google.android.m4b.maps.bx.a output) {
    if (this.offset != 0L)
      output.a(1, this.offset);
    if (this.length != 0L)
      output.a(2, this.length);
    super.a(output);
  }

  @Override
  protected final int a() {
    int size = super.a();
    if (this.offset != 0L)
      size += com.google.android.m4b.maps.bx.a.c(1, this.offset);
    if (this.length != 0L)
      size += com.google.android.m4b.maps.bx.a.c(2, this.length);
    return size;
  }

}

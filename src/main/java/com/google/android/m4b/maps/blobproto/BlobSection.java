/*
 * Holds one section of a blob index: an id, a label and a list of BlobRange values under numbers 1
 * to 3. a(output) passes the set fields and a() sums matching amounts, each skipping a zero id, a
 * null or empty label and null range slots.
 */
package com.google.android.m4b.maps.blobproto;

import com.google.android.m4b.maps.bx.c;

public final class BlobSection extends c<BlobSection> {
  private static volatile BlobSection[] cache;
  /**
   * Same lazy shared empty array as BlobRange.emptyArray(); BlobIndex uses it as the default for
   * its blobs field.
   */
  public static BlobSection[] emptyArray() {
    if (cache == null)
      synchronized (com.google.android.m4b.maps.bx.g.a) {
        if (cache == null)
          cache = new BlobSection[0];
      }
    return cache;
  }

  public long id = 0L;

  private String label = "";

  public BlobRange[] ranges = BlobRange.emptyArray();

  public BlobSection() {
    this.a_4 = null;
    this.b = -1;
  }

  @Override
  public final void a(com.google.android.m4b.maps.bx.a output) {
    // The id goes through output.b, not the output.a used for longs elsewhere, and the fixed
    // eight-byte count in a() matches that call, so changing one means changing the other.
    if (this.id != 0L)
      output.b(1, this.id);
    if (this.label != null && !this.label.equals(""))
      output.a(2, this.label);
    if (this.ranges != null && this.ranges.length > 0)
      for (int i = 0; i < this.ranges.length; i++) {
        BlobRange element = this.ranges[i];
        if (element != null)
          output.a(3, element);
      }
    super.a(output);
  }

  @Override
  protected final int a() {
    int size = super.a();
    // Fixed-width field: tag plus eight bytes.
    if (this.id != 0L)
      size += com.google.android.m4b.maps.bx.a.b(1) + 8;
    if (this.label != null && !this.label.equals(""))
      size += com.google.android.m4b.maps.bx.a.b(2, this.label);
    if (this.ranges != null && this.ranges.length > 0)
      for (int i = 0; i < this.ranges.length; i++) {
        BlobRange element = this.ranges[i];
        if (element != null)
          size += com.google.android.m4b.maps.bx.a.b(3, element);
      }
    return size;
  }

}

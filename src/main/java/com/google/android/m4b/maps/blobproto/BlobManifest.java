/*
 * Holds a manifest message whose set fields go to an output object under numbers between 1 and 24,
 * with gaps. a(output) passes each field that differs from its default, in the order of its
 * branches rather than the order of declarations. a() walks the same branches and sums matching
 * amounts on top of super.a(), so the two have to change together. Repeated fields, entries under
 * 3 and indices under 20, are passed once per element.
 */
package com.google.android.m4b.maps.blobproto;

import com.google.android.m4b.maps.bx.c;
import com.google.android.m4b.maps.bx.j;

import java.util.Arrays;

public final class BlobManifest extends c<BlobManifest> {
  public long version = 0L;

  public long size = 0L;

  private long startTime = 0L;

  private String name = "";

  private int flags = 0;

  private int count = 0;

  private boolean compressed = false;

  private ManifestEntry[] entries = ManifestEntry.emptyArray();

  private byte[] hash = j.b;

  private ManifestCompression compression = null;

  public byte[] data = j.b;

  private String url = "";

  private String source = "";

  private ManifestSource sourceType = null;

  private String label = "";

  /**
   * Unlike the other numeric fields, whose skipped default is 0, this one is left out only at
   * 180000: 60000 is passed under number 15, while 180000 passes nothing.
   */
  public long timeoutMillis = 180000L;

  private ManifestState state = null;

  public byte[] signature = j.b;

  private String path = "";

  private int revision = 0;

  private int[] indices = j.a;

  private long offset = 0L;

  private ManifestType type = null;

  public BlobManifest() {
    this.a_4 = null;
    this.b = -1;
  }

  @Override
  public final void a(com.google.android.m4b.maps.bx.a output) {
    if (this.version != 0L)
      output.a(1, this.version);
    if (this.name != null && !this.name.equals(""))
      output.a(2, this.name);
    // Each non-null entry goes under number 3 on its own, so a three-slot array with one null slot
    // yields two field-3 values; a null or empty array yields none.
    if (this.entries != null && this.entries.length > 0)
      for (int i = 0; i < this.entries.length; i++) {
        ManifestEntry element = this.entries[i];
        if (element != null)
          output.a(3, element);
      }
    if (!Arrays.equals(this.hash, j.b))
      output.a(4, this.hash);
    if (!Arrays.equals(this.data, j.b))
      output.a(6, this.data);
    if (this.url != null && !this.url.equals(""))
      output.a(8, this.url);
    if (this.source != null && !this.source.equals(""))
      output.a(13, this.source);
    if (this.label != null && !this.label.equals(""))
      output.a(14, this.label);
    if (this.timeoutMillis != 180000L) {
      // Tag with varint wire type, then the zigzag-encoded value.
      output.a(15, 0);
      output.a(com.google.android.m4b.maps.bx.a.c(this.timeoutMillis));
    }
    // Declared second but passed under number 17 after field 15; the branch order here, not the
    // declarations, sets the order in which output sees the fields.
    if (this.size != 0L)
      output.a(17, this.size);
    if (!Arrays.equals(this.signature, j.b))
      output.a(18, this.signature);
    // Indices are passed unpacked and with no default test per element: every value, zero
    // included, gets its own number-20 tag, so [0, 7] yields two tagged values.
    if (this.indices != null && this.indices.length > 0)
      for (int i = 0; i < this.indices.length; i++) {
        int element = this.indices[i];
        output.a(20, 0);
        // Negative values take the 64-bit varint form.
        if (element >= 0)
          output.c(element);
        else
          output.a((long) element);
      }
    if (0L != 0L)
      output.a(21, 0L);
    if (0L != 0L)
      output.a(22, 0L);
    if (this.path != null && !this.path.equals(""))
      output.a(24, this.path);
    super.a(output);
  }

  @Override
  protected final int a() {
    // This local size shadows the field of the same name, which is why the number-17 branch below
    // has to read this.size.
    int size = super.a();
    if (this.version != 0L)
      size += com.google.android.m4b.maps.bx.a.c(1, this.version);
    if (this.name != null && !this.name.equals(""))
      size += com.google.android.m4b.maps.bx.a.b(2, this.name);
    if (this.entries != null && this.entries.length > 0)
      for (int i = 0; i < this.entries.length; i++) {
        ManifestEntry element = this.entries[i];
        if (element != null)
          size += com.google.android.m4b.maps.bx.a.b(3, element);
      }
    if (!Arrays.equals(this.hash, j.b))
      size += com.google.android.m4b.maps.bx.a.b(4, this.hash);
    if (!Arrays.equals(this.data, j.b))
      size += com.google.android.m4b.maps.bx.a.b(6, this.data);
    if (this.url != null && !this.url.equals(""))
      size += com.google.android.m4b.maps.bx.a.b(8, this.url);
    if (this.source != null && !this.source.equals(""))
      size += com.google.android.m4b.maps.bx.a.b(13, this.source);
    if (this.label != null && !this.label.equals(""))
      size += com.google.android.m4b.maps.bx.a.b(14, this.label);
    // Mirrors the two calls made for number 15 in a(output): b(15) for the tag and b(c(...)) for
    // the value.
    if (this.timeoutMillis != 180000L)
      size += com.google.android.m4b.maps.bx.a.b(15)
          + com.google.android.m4b.maps.bx.a.b(com.google.android.m4b.maps.bx.a.c(this.timeoutMillis));
    if (this.size != 0L)
      size += com.google.android.m4b.maps.bx.a.c(17, this.size);
    if (!Arrays.equals(this.signature, j.b))
      size += com.google.android.m4b.maps.bx.a.b(18, this.signature);
    // Sums a.a() over every index value, then adds the tag cost separately; for three indices the
    // tags add 6 on top of the value amounts.
    if (this.indices != null && this.indices.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < this.indices.length; i++)
        dataSize += com.google.android.m4b.maps.bx.a.a(this.indices[i]);
      size += dataSize;
      // Each element carries a two-byte tag.
      size += 2 * this.indices.length;
    }
    if (0L != 0L)
      size += com.google.android.m4b.maps.bx.a.c(21, 0L);
    if (0L != 0L)
      size += com.google.android.m4b.maps.bx.a.c(22, 0L);
    if (this.path != null && !this.path.equals(""))
      size += com.google.android.m4b.maps.bx.a.b(24, this.path);
    return size;
  }

}

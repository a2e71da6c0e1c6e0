/*
 * Holds an optional string (field 1) and an optional 64-bit integer (field 2) in protocol buffer
 * wire format, marking presence with bits 0x1 and 0x2 of bitField. a(u) and b() write and size
 * only the fields that are present, plus unknown fields, while the ordinal-keyed a(g, ...)
 * creates, merges and parses messages.
 */
package com.google.maps.gmm.render.photo.api;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;
import com.google.android.m4b.maps.bw.q;
import com.google.android.m4b.maps.bw.u;

import java.io.IOException;

public final class IconSource
    extends aa<IconSource, IconSource.Builder>
    implements at {
  private int bitField;
  private String name_ = "";
  private long sourceId_;

  private IconSource() { }

  @Override
  public final void a(u output) {
    if ((bitField & 0x00000001) == 0x00000001) { output.a(1, name_); }
    // Zero is still written when bit 0x2 is set, because presence comes from the bit and not from
    // the value.
    if ((bitField & 0x00000002) == 0x00000002) { output.a(2, sourceId_); }
    c_3.a(output);
  }

  @Override
  public final int b() {
    // -1 means the size has not been computed yet; once summed, it is cached in d_3.
    int size = d_3;
    if (size == -1) {
      size = 0;
      if ((bitField & 0x00000001) == 0x00000001) {
        size += u.b(1, name_);
      }
      if ((bitField & 0x00000002) == 0x00000002) {
        size += u.c(2, sourceId_);
      }
      size += c_3.e();
      d_3 = size;
    }
    return size;
  }

  public static IconSource parseFrom(byte[] data) {
    return aa.a(DEFAULT_INSTANCE, data);
  }

  @SuppressWarnings("unchecked")
  @Override
  protected final Object a(g method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 4: {
        return new IconSource();
      }
      case 0: {
        return DEFAULT_INSTANCE;
      }
      case 3: {
        return null;
      }
      case 5: {
        return new Builder();
      }
      case 1: {
        h visitor = (h) arg0;
        IconSource other = (IconSource) arg1;
        name_ = visitor.a(
            ((bitField & 0x00000001) == 0x00000001), name_,
            ((other.bitField & 0x00000001) == 0x00000001), other.name_);
        // Only when the visitor is f.a are the other message's presence bits also ORed into
        // bitField.
        sourceId_ = visitor.a(
            ((bitField & 0x00000002) == 0x00000002), sourceId_,
            ((other.bitField & 0x00000002) == 0x00000002), other.sourceId_);
        if (visitor == f.a) {
          bitField |= other.bitField;
        }
        return this;
      }
      case 2: {
        q input = (q) arg0;
        try {
          boolean done = false;
          while (!done) {
            // Tag 10 = 1<<3|2 is field 1, length-delimited, and tag 16 = 2<<3|0 is field 2,
            // varint; 0 ends the input, and any other tag goes to a(tag, input).
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default:
                if (!a(tag, input)) {
                  done = true;
                }
                break;
              case 10: {
                String s = input.j();
                bitField |= 0x00000001;
                name_ = s;
                break;
              }
              case 16: {
                bitField |= 0x00000002;
                // If field 2 appears again, the later value replaces the earlier one.
                sourceId_ = input.e();
                break;
              }
            }
          }
        } catch (ak e) {
          throw new RuntimeException(e.a(this));
        } catch (IOException e) {
          throw new RuntimeException(new ak(e.getMessage()).a(this));
        }
      }
      // after parsing, falls through and returns the default instance
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        // Double-checked locking builds the parser only once.
        if (PARSER == null) {
          synchronized (IconSource.class) {
            if (PARSER == null) {
              PARSER = new com.google.android.m4b.maps.bw.d<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  public static final class Builder extends
      aa.a<IconSource, Builder> implements at {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  private static volatile aw<IconSource> PARSER;
  private static final IconSource DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new IconSource();
    DEFAULT_INSTANCE.w();
  }
}

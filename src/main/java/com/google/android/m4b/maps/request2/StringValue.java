/*
 * Message carrying one optional string, text_, as field 1 in the protocol buffer wire format. Bit
 * 0x1 of bitField0_ records whether text_ was set. Serialization and sizing include it only then,
 * always followed by the unknown fields in c_3, and a(g, Object, Object) dispatches creation,
 * merging and parsing by operation ordinal.
 */
package com.google.android.m4b.maps.request2;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.q;
import com.google.android.m4b.maps.bw.u;

import java.io.IOException;

public final class StringValue extends aa
    <StringValue, StringValue.Builder>
    implements at {
  /**
   * text_ begins as "" so reads never see null; whether it is written depends on bit 0x1, not on
   * the text being non-empty.
   */
  private StringValue() {
    text_ = "";
  }
  private int bitField0_;
  private String text_;

  @Override
  public final void a(u output) {
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, text_);
    }
    c_3.a(output);
  }

  @Override
  public final int b() {
    // A value of -1 in d_3 marks the size as not yet computed; otherwise the cached size is
    // returned at once.
    int size = d_3;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += u
        .b(1, text_);
    }
    size += c_3.e();
    d_3 = size;
    return size;
  }

  public static StringValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      aa.a<
        StringValue, Builder>
      implements at {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }

  @Override
  protected final Object a(g method,
      Object arg0, Object arg1) {
    // Dispatches on the ordinal of the requested operation.
    switch (method.ordinal()) {
      case 4: {
        return new StringValue();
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
        StringValue other = (StringValue) arg1;
        text_ = visitor.a(
            ((bitField0_ & 0x00000001) == 0x00000001),
            text_,
            ((other.bitField0_ & 0x00000001) == 0x00000001),
                other.text_);
        // Only the f.a visitor also ORs in other's presence bits, keeping a merged-in text marked
        // as set.
        if (visitor == f.a) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case 2: {
        q input = (q) arg0;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.a();
            switch (tag) {
              case 0: {
                done = true;
                break;
              }
              default: {
                if (!a       (tag, input)) {
                  done = true;
                }
                break;
              }
              // 10 encodes field 1 with length-delimited wire type 2; unrecognised nonzero tags
              // are handed to a(tag, input), which stops the loop by returning false.
              case 10: {
                String s = input.j();
                bitField0_ |= 0x00000001;
                text_ = s;
                break;
              }
            }
          }
        } catch (ak e) {
          // Errors surface as an unchecked RuntimeException; an IOException is turned into an ak
          // from its message before that.
          throw new RuntimeException(e.a(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new ak(e.getMessage()).a(this));
        }
      }
      // Parsing has no return statement, so once the loop ends control falls into this case and
      // yields DEFAULT_INSTANCE.
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        // Lazy creation under the class lock with a volatile field means only one parser is ever
        // built, even with concurrent callers.
        if (PARSER == null) {
          synchronized (StringValue.class) {
            if (PARSER == null) {
              PARSER =
                  new com.google.android.m4b.maps.bw.d<
                      StringValue>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final StringValue DEFAULT_INSTANCE;
  static {
    StringValue defaultInstance = new StringValue();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.w();
  }
  private static volatile com.google.android.m4b.maps.bw.aw<StringValue> PARSER;

}

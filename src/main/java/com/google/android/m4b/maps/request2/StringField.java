/*
 * Message with a single optional string in field 1, encoded and decoded in the protocol buffer
 * wire format. Presence lives in bit 0x1 of bitField0_. a(u) and b() emit the string only when
 * that bit is set and then add the unknown fields kept in c_3, while a(g, Object, Object) handles
 * creation, merging and parsing by operation ordinal.
 */
package com.google.android.m4b.maps.request2;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.q;
import com.google.android.m4b.maps.bw.u;

import java.io.IOException;

public final class StringField extends aa
    <StringField, StringField.Builder>
    implements at {
  /**
   * Starts as "" so an unset value reads empty; only bit 0x1 says whether it was set, so an
   * explicitly set "" is still written.
   */
  private StringField() {
    value_ = "";
  }
  private int bitField0_;
  private String value_;

  @Override
  public final void a(u output) {
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, value_);
    }
    c_3.a(output);
  }

  @Override
  public final int b() {
    // -1 in d_3 means the size is not cached yet; once computed it is stored and reused.
    int size = d_3;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += u
        .b(1, value_);
    }
    size += c_3.e();
    d_3 = size;
    return size;
  }

  public static StringField getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      aa.a<
        StringField, Builder>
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
        return new StringField();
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
        StringField other = (StringField) arg1;
        value_ = visitor.a(
            ((bitField0_ & 0x00000001) == 0x00000001),
            value_,
            ((other.bitField0_ & 0x00000001) == 0x00000001),
                other.value_);
        // Presence bits are merged only for the f.a visitor, so a value set in other stays marked
        // as set here.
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
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); any other nonzero tag goes to
              // a(tag, input), and a false result ends the loop.
              case 10: {
                String s = input.j();
                bitField0_ |= 0x00000001;
                value_ = s;
                break;
              }
            }
          }
        } catch (ak e) {
          // Parse failures leave as an unchecked RuntimeException; an IOException is wrapped in an
          // ak built from its message first.
          throw new RuntimeException(e.a(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new ak(e.getMessage()).a(this));
        }
      }
      // The parse case has no return, so after the loop it falls through here and returns
      // DEFAULT_INSTANCE.
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        // The volatile PARSER plus the class lock create the parser at most once across threads.
        if (PARSER == null) {
          synchronized (StringField.class) {
            if (PARSER == null) {
              PARSER =
                  new com.google.android.m4b.maps.bw.d<
                      StringField>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final StringField DEFAULT_INSTANCE;
  static {
    StringField defaultInstance = new StringField();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.w();
  }
  private static volatile com.google.android.m4b.maps.bw.aw<StringField> PARSER;

}

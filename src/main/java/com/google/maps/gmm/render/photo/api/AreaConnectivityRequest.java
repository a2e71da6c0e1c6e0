/*
 * Holds an optional string (field 1) and an optional nested message (field 2) in protocol buffer
 * wire format, with one presence bit for each in bitField. Writing and size calculation cover only
 * fields whose bit is set, followed by the unknown fields kept in c_3. The ordinal-keyed a(g, ...)
 * method returns new instances, the shared default instance and builders, merges fields, parses
 * from a stream and creates the parser lazily.
 */
package com.google.maps.gmm.render.photo.api;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;
import com.google.android.m4b.maps.bw.q;
import com.google.android.m4b.maps.bw.u;
import com.google.android.m4b.maps.bw.w;

import java.io.IOException;

public final class AreaConnectivityRequest
    extends aa<AreaConnectivityRequest, AreaConnectivityRequest.Builder>
    implements at {
  /**
   * Bit 0x1 marks name_ as present and bit 0x2 marks area_; presence comes from these bits, not
   * from the values, so an empty name can still be written.
   */
  private int bitField;
  private String name_ = "";
  private com.google.android.m4b.maps.bu.a area_;

  private AreaConnectivityRequest() { }

  @Override
  public final void a(u output) {
    if ((bitField & 0x00000001) == 0x00000001) { output.a(1, name_); }
    if ((bitField & 0x00000002) == 0x00000002) {
      // If the bit is set but area_ is null, the nested type's default instance is written in its
      // place.
      output.a(2, area_ == null ? com.google.android.m4b.maps.bu.a.a() : area_);
    }
    c_3.a(output);
  }

  @Override
  public final int b() {
    // -1 in d_3 means the size has not been computed yet; the sum is stored there so later calls
    // return at once.
    int size = d_3;
    if (size == -1) {
      size = 0;
      if ((bitField & 0x00000001) == 0x00000001) {
        size += u.b(1, name_);
      }
      if ((bitField & 0x00000002) == 0x00000002) {
        size += u.b(2, area_ == null ? com.google.android.m4b.maps.bu.a.a() : area_);
      }
      size += c_3.e();
      d_3 = size;
    }
    return size;
  }

  public static AreaConnectivityRequest parseFrom(byte[] data) {
    return aa.a(DEFAULT_INSTANCE, data);
  }

  @SuppressWarnings("unchecked")
  @Override
  protected final Object a(g method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 4: {
        return new AreaConnectivityRequest();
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
        AreaConnectivityRequest other = (AreaConnectivityRequest) arg1;
        // The visitor picks each field's value from both messages' presence flags and values; only
        // when the visitor is f.a are the other message's bits ORed in, so a field set in either
        // message stays marked.
        name_ = visitor.a(
            ((bitField & 0x00000001) == 0x00000001), name_,
            ((other.bitField & 0x00000001) == 0x00000001), other.name_);
        area_ = visitor.a(area_, other.area_);
        if (visitor == f.a) {
          bitField |= other.bitField;
        }
        return this;
      }
      case 2: {
        q input = (q) arg0;
        w extensionRegistry = (w) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is the field number shifted left three bits plus the wire type, so 10 = 1<<3|2
            // is field 1 and 18 = 2<<3|2 is field 2, both length-delimited; 0 ends the input, and
            // any other tag goes to a(tag, input), where false stops the loop.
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
              case 18: {
                com.google.android.m4b.maps.bu.a.a_2 subBuilder = null;
                // When field 2 has already been read, the earlier value is copied into a builder
                // and the new one merged over it, so a repeated field 2 is combined rather than
                // replaced.
                if ((bitField & 0x00000002) == 0x00000002) {
                  aa current = area_;
                  aa.a builder = (aa.a) current.a(aa.g.NEW_BUILDER, null, null);
                  builder.a(current);
                  subBuilder = (com.google.android.m4b.maps.bu.a.a_2) builder;
                }
                area_ = input.a(com.google.android.m4b.maps.bu.a.a(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.a(area_);
                  area_ = subBuilder.e();
                }
                bitField |= 0x00000002;
                break;
              }
            }
          }
        } catch (ak e) {
          // Parse errors leave as RuntimeException; a plain IOException is first turned into ak.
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
        // Double-checked locking on the class, together with the volatile field, builds the parser
        // only once even if several threads ask at the same time.
        if (PARSER == null) {
          synchronized (AreaConnectivityRequest.class) {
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
      aa.a<AreaConnectivityRequest, Builder> implements at {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  private static volatile aw<AreaConnectivityRequest> PARSER;
  private static final AreaConnectivityRequest DEFAULT_INSTANCE;

  static {
    // Built once when the class loads; cases 0 and 6, the parser and new builders all start from
    // it.
    DEFAULT_INSTANCE = new AreaConnectivityRequest();
    DEFAULT_INSTANCE.w();
  }
}

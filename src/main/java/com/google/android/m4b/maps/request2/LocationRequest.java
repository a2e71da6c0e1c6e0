/*
 * Holds a request message with three optional strings and one optional nested
 * ClientLocationInputs, and converts it to and from the protocol buffer wire format. The strings
 * are marked present by bits in bitField0_, while the nested message is tracked by locationCase_.
 * So a(u) and b() write and size only what is present, in field-number order, followed by the
 * unknown fields kept in c_3. Creating instances and builders, merging another message in and
 * parsing input all go through the dispatch method a(g, Object, Object), backed by one shared
 * empty DEFAULT_INSTANCE and a lazily built parser.
 */
package com.google.android.m4b.maps.request2;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.ae;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.q;
import com.google.android.m4b.maps.bw.u;
import com.google.android.m4b.maps.bw.w;
import com.google.android.m4b.maps.location.client.ClientLocationInputs;

import java.io.IOException;

public final class LocationRequest
    extends aa<LocationRequest, LocationRequest.Builder>
    implements at {

  /**
   * Strings start empty rather than null, so unset fields read as "" and presence is judged only
   * from bitField0_.
   */
  private LocationRequest() {
    requestId_ = "";
    sessionId_ = "";
    requestUrl_ = "";
  }

  /**
   * Bit 0x1 marks requestId_, 0x2 sessionId_ and 0x4 requestUrl_ as set; for example 0x5 means the
   * first and third are written and sessionId_ is skipped.
   */
  private int bitField0_;
  /**
   * 0 when location_ holds nothing and 3 when it holds a ClientLocationInputs; location_ is only
   * cast and read when this is 3.
   */
  private int locationCase_ = 0;
  private Object location_;
  public enum LocationCase
      implements ae {
    CLIENT_LOCATION_INPUTS(3),
    LOCATION_NOT_SET(0);
    private final int value;
    private LocationCase(int value) {
      this.value = value;
    }
    /**
     * Returns null for any number other than 0 or 3.
     */
    public static LocationCase forNumber(int value) {
      switch (value) {
        case 0: return LOCATION_NOT_SET;
        case 3: return CLIENT_LOCATION_INPUTS;
        default:  return null;
      }
    }
  }

  private String requestId_;
  private String sessionId_;
  private String requestUrl_;

  @Override
  public final void a(u output) {
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, requestId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(2, sessionId_);
    }
    if (locationCase_ == 3) {
      output.a(3, (ClientLocationInputs) location_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.a(4, requestUrl_);
    }
    c_3.a(output);
  }

  @Override
  public final int b() {
    // d_3 caches the computed size, with -1 meaning not yet computed, so the field walk below runs
    // once and later calls return the stored value.
    int size = d_3;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += u
        .b(1, requestId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += u
        .b(2, sessionId_);
    }
    if (locationCase_ == 3) {
      size += u
        .b(3, (ClientLocationInputs) location_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += u
        .b(4, requestUrl_);
    }
    size += c_3.e();
    d_3 = size;
    return size;
  }

  public static LocationRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      aa.a<
        LocationRequest, Builder>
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
        return new LocationRequest();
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
      // Merges other into this through the visitor: each string is chosen from the two presence
      // flags, and the nested message only when other has one set.
      case 1: {
        h visitor = (h) arg0;
        LocationRequest other = (LocationRequest) arg1;
        requestId_ = visitor.a(
            ((bitField0_ & 0x00000001) == 0x00000001),
            requestId_,
            ((other.bitField0_ & 0x00000001) == 0x00000001),
                other.requestId_);
        sessionId_ = visitor.a(
            ((bitField0_ & 0x00000002) == 0x00000002),
            sessionId_,
            ((other.bitField0_ & 0x00000002) == 0x00000002),
                other.sessionId_);
        requestUrl_ = visitor.a(
            ((bitField0_ & 0x00000004) == 0x00000004),
            requestUrl_,
            ((other.bitField0_ & 0x00000004) == 0x00000004),
                other.requestUrl_);
        switch (LocationCase.forNumber(other.locationCase_)) {
          case CLIENT_LOCATION_INPUTS:
            location_ = visitor.a(locationCase_ == 3,
                location_, other.location_);
            break;
          case LOCATION_NOT_SET:
            visitor.a(locationCase_ != 0);
            break;
        }
        // Only for the f.a visitor are the case and presence bits copied over, so a field set in
        // other stays marked as set here; a case of 0 in other leaves this one's case untouched.
        if (visitor == f.a) {
          if (other.locationCase_ != 0) {
            locationCase_ = other.locationCase_;
          }
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      // Reads tags until 0, or until a(tag, input) declines an unknown tag. Each tag is the field
      // number shifted left by 3 joined with wire type 2 for length-delimited data, so 10, 18, 26
      // and 34 are fields 1 to 4.
      case 2: {
        q input = (q) arg0;
        w extensionRegistry = (w) arg1;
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
              case 10: {
                String s = input.j();
                bitField0_ |= 0x00000001;
                requestId_ = s;
                break;
              }
              case 18: {
                String s = input.j();
                bitField0_ |= 0x00000002;
                sessionId_ = s;
                break;
              }
              case 26: {
                // When a ClientLocationInputs is already held, its contents are copied into a
                // builder first, so a repeated field 3 is merged into it rather than replacing it.
                ClientLocationInputs.Builder subBuilder = null;
                if (locationCase_ == 3) {
                  aa current = (ClientLocationInputs) location_;
                  aa.a builder = (aa.a) current.a(g.NEW_BUILDER, null, null);
                  builder.a(current);
                  subBuilder = (ClientLocationInputs.Builder) builder;
                }
                location_ =
                    input.a(ClientLocationInputs.getDefaultInstance(),
                        extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.a((ClientLocationInputs)
                      location_);
                  location_ = subBuilder.e();
                }
                locationCase_ = 3;
                break;
              }
              case 34: {
                String s = input.j();
                bitField0_ |= 0x00000004;
                requestUrl_ = s;
                break;
              }
            }
          }
        } catch (ak e) {
          // Both failure kinds leave the loop as an unchecked RuntimeException; an IOException is
          // first wrapped in an ak built from its message.
          throw new RuntimeException(e.a(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new ak(e.getMessage()).a(this));
        }
      }
      // The parse case has no return of its own, so after its loop ends it falls through here and
      // returns DEFAULT_INSTANCE.
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        // Double-checked locking on the volatile PARSER creates the parser once, even when several
        // threads ask at the same time.
        if (PARSER == null) {
          synchronized (LocationRequest.class) {
            if (PARSER == null) {
              PARSER =
                  new com.google.android.m4b.maps.bw.d<
                      LocationRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Ordinals other than 0 to 7 end here.
    throw new UnsupportedOperationException();
  }

  /**
   * Shared empty instance returned by getDefaultInstance and by operations 0 and 6, and passed to
   * every Builder's super constructor.
   */
  private static final LocationRequest DEFAULT_INSTANCE;
  static {
    LocationRequest defaultInstance = new LocationRequest();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.w();
  }
  private static volatile com.google.android.m4b.maps.bw.aw<LocationRequest> PARSER;

}

/*
 * Holds a status result made of an enum status code and an optional PhotoRequest of details, using
 * the same dispatch pattern for creation, checks, builders, the shared parser, visiting and stream
 * parsing. Bit 1 of presenceBits marks the status and bit 2 the details; a(u) and b() write and
 * count only the fields that are set, and b() caches its result in d_3. An unset status reads as
 * code 100, and the getter and the writers substitute PhotoRequest's default instance whenever
 * details_ is null.
 */
package com.google.android.m4b.maps.config;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.ae;
import com.google.android.m4b.maps.bw.af;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;
import com.google.android.m4b.maps.bw.d;
import com.google.android.m4b.maps.bw.q;
import com.google.android.m4b.maps.bw.u;
import com.google.android.m4b.maps.bw.w;

import java.io.IOException;

/**
 * Status result, containing a status code and optional additional details.
 */
public final class StatusResponse extends aa<StatusResponse, StatusResponse.Builder>
    implements at {

  private static final StatusResponse DEFAULT_INSTANCE;
  /**
   * Raw status number; it starts at 100 (GENERAL_ERROR), and parsing overwrites it only with a
   * number that forNumber recognises.
   */
  private                    int status_;
  /**
   * May stay null; readers substitute PhotoRequest.getDefaultInstance().
   */
  private   PhotoRequest details_;
  private                    int              presenceBits;
  /**
   * -1 means unknown, 0 failed and 1 passed for the details check.
   */
  private                    byte             memoizedIsInitialized                          = -1;

  private StatusResponse() {
    super();
    status_ = 100;
  }

  /**
   * Builder for {@link StatusResponse}s.
   */
  public static final class Builder extends
      aa.a<StatusResponse, StatusResponse.Builder> implements at {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    Builder(byte b) {
      this();
    }
  }

  /**
   * Status code.
   */
  public enum Status implements ae {
      SUCCESS(0),
      BACKEND_FAILURE(1),
      NOT_FOUND(2),
      GENERAL_ERROR(100);

    private final int value;
    private static final af<Status> internalValueMap = new StatusLiteMap();

    /**
     * Maps the numbers 0, 1, 2 and 100 to constants and returns null for any other, for example 3,
     * so callers must handle that null.
     */
    public static Status forNumber(int value_) {
      switch (value_) {
        case 0: return SUCCESS;
        case 1: return BACKEND_FAILURE;
        case 2: return NOT_FOUND;
        case 100: return GENERAL_ERROR;
        default: return null;
      }
    }

    Status(int value) {
      this.value = value;
    }
  }

  /**
   * Status of the request; unknown codes are reported as GENERAL_ERROR.
   */
  public final Status getStatus() {
    // For example, status_ 2 gives NOT_FOUND, while a number with no constant gives GENERAL_ERROR
    // instead of null.
    Status result = Status.forNumber(status_);
    return result == null ? Status.GENERAL_ERROR : result;
  }

  /**
   * Whether the details are set.
   */
  public final boolean hasDetails() {
    // Bit 2 is set once a details entry has been parsed; getDetails still returns a default
    // instance when the bit is clear.
    return (presenceBits & 2) == 2;
  }

  public final PhotoRequest getDetails() {
    return details_ == null ? PhotoRequest.getDefaultInstance() : details_;
  }

  @Override
  public final void a(u output) {
    // Written only when bit 1 is set, so the starting value 100 on its own is not emitted.
    if ((presenceBits & 1) == 1) {
      output.b(1, status_);
    }
    if ((presenceBits & 2) == 2) {
      output.a(2, details_ == null ? PhotoRequest.getDefaultInstance() : details_);
    }
    c_3.a(output);
  }

  @Override
  public final int b() {
    // -1 means the size is not yet cached; any other value is returned as is.
    int size = d_3;
    if (size != -1) return size;

    size = 0;
    if ((presenceBits & 1) == 1) {
      size += u.k(1, status_);
    }
    if ((presenceBits & 2) == 2) {
      size += u.b(2, details_ == null ? PhotoRequest.getDefaultInstance() : details_);
    }
    size += c_3.e();
    d_3 = size;
    return size;
  }

  @Override
  protected final Object a(aa.g method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 4: // new mutable instance
        return new StatusResponse();
      case 0: { // is initialized
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return DEFAULT_INSTANCE;
        if (isInitialized == 0) return null;

        boolean shouldMemoize = (Boolean) arg1;
          // Only present details are checked: their x() result decides, and a false result fails
          // this message; with no details, the check passes at once.
          if ((presenceBits & 2) == 2) {
            if (!(details_ == null
                ? PhotoRequest.getDefaultInstance()
                : details_).x()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
        if (shouldMemoize) {
          memoizedIsInitialized = 1;
        }
        return DEFAULT_INSTANCE;
      }
      case 3: // make immutable
        // Nothing to freeze, since there are no list fields.
        return null;
      case 5: // new builder
        return new Builder((byte) 0);
      case 6: // default instance
        return DEFAULT_INSTANCE;
      case 7: // parser
        if (Parser_ == null) {
          synchronized (StatusResponse.class) {
            if (Parser_ == null) {
              Parser_ = new d<StatusResponse>(DEFAULT_INSTANCE);
            }
          }
        }
        return Parser_;
      case 1: { // visit
        aa.h visitor = (aa.h) arg1;
        StatusResponse other = (StatusResponse) arg2;
        // The visitor receives both presence flags and values, and its result becomes status_.
        status_ = visitor.a(
            (presenceBits & 1) == 1,
             status_,
            (other.presenceBits & 1) == 1,
            other.status_);
          // details_ goes to the visitor's object overload, with no presence flags passed.
          details_ = visitor.a(details_, other.details_);
        // Presence bits are OR-ed in only for visitor aa.f.a; for example, this 1 and other 2 give
        // 3.
        if (visitor == aa.f.a) {
          presenceBits |= other.presenceBits;
        }
        return this;
      }
      case 2: // merge from stream
        q input = (q) arg1;
        // The extensions in arg2 are passed on to the nested details read.
        w extensions =  (w) arg2;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!a(tag, input)) {
                  done = true;
                }
                break;
              }
              case 8: {
                // A number with no Status constant is handed to super.a(1, rawValue) and neither
                // sets bit 1 nor changes status_; for example, 7 leaves status_ at its previous
                // value.
                int rawValue = input.m();
                Status value = Status.forNumber(rawValue);
                if (value == null) {
                  super.a(1, rawValue);
                } else {
                  presenceBits |= 1;
                  status_ = rawValue;
                }
                break;
              }
              case 18: {
                PhotoRequest.PhotoRequestBuilder subBuilder = null;
                // When details were already set, a builder made through NEW_BUILDER and given the
                // current value is then given the newly read message, and e() produces what is
                // stored, so a repeated field-2 entry is not stored on its own.
                if ((presenceBits & 2) == 2) {
                  aa current = details_;
                  aa.a builder = (aa.a) current.a(aa.g.NEW_BUILDER, null, null);
                  builder.a(current);
                  subBuilder = (PhotoRequest.PhotoRequestBuilder) builder;
                }
                details_ = input
                    .a(PhotoRequest.getDefaultInstance(), extensions);
                if (subBuilder != null) {
                  subBuilder.a(details_);
                  details_ = subBuilder.e();
                }
                // Bit 2 is set whether or not details existed before.
                presenceBits |= 2;
                break;
              }
            }
          }
        } catch (ak e) {
          // Both failures leave as RuntimeException; an IOException is first turned into an ak
          // carrying its message.
          throw new RuntimeException(e.a(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new ak(e.getMessage()).a(this));
        }
        return DEFAULT_INSTANCE;
    }
    throw new UnsupportedOperationException();
  }

  static {
    DEFAULT_INSTANCE = new StatusResponse();
    // w() is called only after DEFAULT_INSTANCE has been assigned.
    DEFAULT_INSTANCE.w();
  }

  private static volatile aw<StatusResponse> Parser_;
  /**
   * Asks the default instance's dispatch method for GET_PARSER and casts the result.
   */
  public static aw<StatusResponse> parser() {
    return (aw<StatusResponse>) DEFAULT_INSTANCE.a(aa.g.GET_PARSER, null, null);
  }
}

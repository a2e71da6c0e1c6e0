/*
 * Holds a range message with a start, end and step, all three required, plus a repeated list of
 * int values. It follows the protocol-buffer pattern in which one dispatch method, a(aa.g, ...),
 * handles creation, the required-field check, freezing, builders, the shared parser,
 * field-by-field visiting and stream parsing. Presence of start, end and step is tracked in
 * presenceBits. a(u) writes the fields and b() computes and caches the encoded size; both consult
 * the same bits, so unset fields are neither written nor counted.
 */
package com.google.android.m4b.maps.config;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.ag;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;
import com.google.android.m4b.maps.bw.d;
import com.google.android.m4b.maps.bw.q;
import com.google.android.m4b.maps.bw.u;

import java.io.IOException;

public final class RangeMessage extends aa<RangeMessage, RangeMessage.Builder>
    implements at {

  /**
   * Shared empty instance built in the static block; Builder constructors, the parser and several
   * dispatch cases pass or return it, so it must be assigned before any of them run.
   */
  private static final RangeMessage DEFAULT_INSTANCE;
  /**
   * Bit 1 marks rangeStart_, bit 2 rangeEnd_ and bit 4 rangeStep_ as set; for example, 5 means
   * start and step are set but end is not.
   */
  private                int         presenceBits;
  private                int         rangeStart_;
  private                int         rangeEnd_;
  private                int         rangeStep_;
  private           ag               values_;
  /**
   * Cached result of the required-field check: -1 means not yet known, 0 means failed and 1 means
   * passed; it is only written when the caller asks for memoization.
   */
  private                byte        memoizedIsInitialized                          = -1;

  private RangeMessage() {
    super();
    // The values list starts from z() rather than null, so the loops in a(u) and b() can run on a
    // fresh message.
    values_ = z();
  }

  /**
   * Builder for {@link RangeMessage}s.
   */
  public static final class Builder extends
      aa.a<RangeMessage, RangeMessage.Builder> implements at {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * The byte argument is ignored and the call only delegates to the private constructor; the
     * dispatch method creates builders through it.
     */
    Builder(byte b) {
      this();
    }
  }

  public final int getRangeStart() {
    return rangeStart_;
  }

  public final int getRangeEnd() {
    return rangeEnd_;
  }

  public final int getRangeStep() {
    return rangeStep_;
  }

  /**
   * List of the values contained by this range.
   */
  public final int getValuesCount() {
    return values_.size();
  }
  /**
   * Reads the int at index through values_.b(index); index must be below getValuesCount().
   */
  public final int getValues(int index) {
    return values_.b(index);
  }

  @Override
  public final void a(u output) {
    // Each value is written as its own field-1 entry, not as one packed block, although parsing
    // accepts both forms.
    for (int i = 0; i < values_.size(); i++) {
      output.b(1, values_.b(i));
    }
    // Start, end and step are written only when their bit is set, so a zero that was never set is
    // not emitted.
    if ((presenceBits & 1) == 1) {
      output.b(2, rangeStart_);
    }
    if ((presenceBits & 2) == 2) {
      output.b(3, rangeEnd_);
    }
    if ((presenceBits & 4) == 4) {
      output.b(4, rangeStep_);
    }
    c_3.a(output);
  }

  @Override
  public final int b() {
    // d_3 caches the size: -1 means not yet computed and any other value is returned at once, so
    // the fields are summed only on the first call.
    int size = d_3;
    if (size != -1) return size;

    size = 0;
    {
      int dataSize = 0;
      for (int i = 0; i < values_.size(); i++) {
        dataSize += u.d(values_.b(i));
      }
      size += dataSize;
      // Adds one byte per value for the field-1 tag, since tag 8 fits in a single varint byte; for
      // example, three values each sized 1 give 3 + 3 = 6.
      size += 1 * values_.size();
    }
    if ((presenceBits & 1) == 1) {
      size += u.f(2, rangeStart_);
    }
    if ((presenceBits & 2) == 2) {
      size += u.f(3, rangeEnd_);
    }
    if ((presenceBits & 4) == 4) {
      size += u.f(4, rangeStep_);
    }
    size += c_3.e();
    d_3 = size;
    return size;
  }

  @Override
  protected final Object a(aa.g method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 4: // new mutable instance
        return new RangeMessage();
      // Checks bits 1, 2 and 4 in order and stops at the first one missing; for example,
      // presenceBits 3 passes start and end but returns null at step. Success is signalled by
      // returning DEFAULT_INSTANCE and failure by null.
      case 0: { // is initialized: start, end and step are all required
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return DEFAULT_INSTANCE;
        if (isInitialized == 0) return null;

        // arg1 must be a Boolean here; the cast and unboxing fail on anything else.
        boolean shouldMemoize = (Boolean) arg1;
        if (!((presenceBits & 1) == 1)) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (!((presenceBits & 2) == 2)) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (!((presenceBits & 4) == 4)) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (shouldMemoize) {
          memoizedIsInitialized = 1;
        }
        return DEFAULT_INSTANCE;
      }
      case 3: { // make immutable
        // Only the values list is acted on here; the other fields are ints.
        values_.b();
        return null;
      }
      case 5: // new builder
        return new Builder((byte) 0);
      case 6: // default instance
        return DEFAULT_INSTANCE;
      case 7: // parser
        // Double-checked locking on the class creates the parser once; because Parser_ is
        // volatile, the unsynchronized first read sees a fully built object.
        if (Parser_ == null) {
          synchronized (RangeMessage.class) {
            if (Parser_ == null) {
              Parser_ = new d<RangeMessage>(DEFAULT_INSTANCE);
            }
          }
        }
        return Parser_;
      case 1: { // visit
        aa.h visitor = (aa.h) arg1;
        RangeMessage other = (RangeMessage) arg2;
        // For each scalar, the visitor receives both messages' presence flags and values, and its
        // result becomes the field.
        rangeStart_ = visitor.a(
            (presenceBits & 1) == 1, rangeStart_,
            (other.presenceBits & 1) == 1, other.rangeStart_);
        rangeEnd_ = visitor.a(
            (presenceBits & 2) == 2, rangeEnd_,
            (other.presenceBits & 2) == 2, other.rangeEnd_);
        rangeStep_ = visitor.a(
            (presenceBits & 4) == 4, rangeStep_,
            (other.presenceBits & 4) == 4, other.rangeStep_);
          values_ = visitor.a(values_, other.values_);
        // Presence bits are OR-ed in only for visitor aa.f.a; for example, this 1 and other 6 give
        // 7.
        if (visitor == aa.f.a) {
          presenceBits |= other.presenceBits;
        }
        return this;
      }
      case 2: // merge from stream
        q input = (q) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Tags are the field number times eight plus the wire type: 8 is field 1 as a single
            // varint, 10 is field 1 length-delimited, and 16, 24 and 32 are fields 2, 3 and 4.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Any other tag goes to a(tag, input); a false result stops reading, just as tag 0
                // does.
                if (!a(tag, input)) {
                  done = true;
                }
                break;
              }
              case 8: {
                // When values_.a() is false, the list is replaced by current.a with 10 for an
                // empty list or twice the size otherwise (4 becomes 8) before the value is added
                // with c.
                if (!values_.a()) {
                  ag current = values_;
                  int size = current.size();
                  values_ = current.a(size == 0 ? 10 : size * 2);
                }
                values_.c(input.f());
                break;
              }
              case 10: {
                // packed encoding
                int length = input.b(input.p());
                // The list is grown only when input.r() is positive, so an empty packed block
                // leaves values_ untouched; the result of input.b is handed back to input.c after
                // the read loop ends.
                if (!values_.a() && input.r() > 0) {
                  ag current = values_;
                  int size = current.size();
                  values_ = current.a(size == 0 ? 10 : size * 2);
                }
                while (input.r() > 0) {
                  values_.c(input.f());
                }
                input.c(length);
                break;
              }
              case 16: {
                // Setting the bit marks start as present for a(u), b() and the required check,
                // even when the value read is zero.
                presenceBits |= 1;
                rangeStart_ = input.f();
                break;
              }
              case 24: {
                presenceBits |= 2;
                rangeEnd_ = input.f();
                break;
              }
              case 32: {
                presenceBits |= 4;
                rangeStep_ = input.f();
                break;
              }
            }
          }
        } catch (ak e) {
          // Both kinds of failure leave as RuntimeException; an IOException is first wrapped in an
          // ak carrying its message, and a(this) is applied to the ak on both paths.
          throw new RuntimeException(e.a(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new ak(e.getMessage()).a(this));
        }
        return DEFAULT_INSTANCE;
    }
    // Reached by any method ordinal not handled above.
    throw new UnsupportedOperationException();
  }

  static {
    DEFAULT_INSTANCE = new RangeMessage();
    // w() is called only after DEFAULT_INSTANCE has been assigned.
    DEFAULT_INSTANCE.w();
  }

  public static RangeMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile aw<RangeMessage> Parser_;
}

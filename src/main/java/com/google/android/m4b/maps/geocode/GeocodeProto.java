/*
 * Defines four message classes in the protocol-buffer style: Response2 carries a status, a list of
 * Result entries and a message string; each Result carries a Granularity, a list of type strings
 * and a DetailProto.Detail; Granularity holds one level number; GeocodeOptions carries a location
 * overlay, a mode, a viewport shape and an enabled flag. In every class, serialization a(output)
 * and size b() write and count only the fields whose bit is set in presenceBits, and b() caches
 * its total in d_3. A single dispatch method a(method, arg0, arg1), switched on the method
 * ordinal, covers the initialization check, merging, parsing, fresh instances, builders and a
 * lazily created shared parser. Parsing nests: Response2 reads each result from Result's default
 * instance, and Result in turn reads its Granularity and Detail the same way. GeocodeOptions is
 * the only class with public setters, reached through newBuilder().
 */
package com.google.android.m4b.maps.geocode;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.q;
import com.google.android.m4b.maps.bw.w;
import com.google.android.m4b.maps.cache.ShapeProto;

import java.io.IOException;
import java.util.List;

public final class GeocodeProto {
  /**
   * Top-level message: results is repeated and needs no presence bit, while status and message
   * each have one.
   */
  public static final class Response2 extends aa<Response2, Response2.Builder> implements com.google.android.m4b.maps.bw.at {
    private static final Response2 DEFAULT_INSTANCE = new Response2();
    /**
     * Volatile so that a parser published by one thread inside the synchronized block of the
     * dispatch method is seen fully built by other threads.
     */
    private static volatile com.google.android.m4b.maps.bw.aw<Response2> PARSER;
    /**
     * Bit 0x1 marks status as set and bit 0x2 marks message; results needs no bit because its list
     * size says how many entries exist.
     */
    private int presenceBits;
    /**
     * Kept as the raw number; parsing stores only numbers that Status.forNumber accepts.
     */
    private int status;
    private com.google.android.m4b.maps.bw.aj<Result> results;
    private String message;

    private Response2() {
      this.memoizedIsInitialized = (byte) -1;
      // Starts with an empty list, so getResultsCount() is 0 on a fresh or default message.
      this.results = B();
      this.message = "";
    }

    public enum Status implements com.google.android.m4b.maps.bw.ae {
      SUCCESS(0),
      MAX_NUM_RESULTS_INVALID(1),
      NO_RESULTS_RETURNED(2),
      FAILURE(3);

      private static final com.google.android.m4b.maps.bw.af<Status> converter = new StatusValueMap();
      private final int value;
      /**
       * Maps a wire number to its constant, giving null for any number outside 0 to 3 so that
       * callers can spot unknown values.
       */
      public static Status forNumber(int value) {
        Status status;
        switch (value) {
          case 0: status = SUCCESS; break;
          case 1: status = MAX_NUM_RESULTS_INVALID; break;
          case 2: status = NO_RESULTS_RETURNED; break;
          case 3: status = FAILURE; break;
          default: status = null; break;
        }
        return status;
      }

      private Status(int value) { this.value = value; }
    }

    /**
     * Falls back to SUCCESS whenever the stored number has no constant, e.g. a status of 7 gives
     * null from forNumber and then SUCCESS; an unset status is 0, which is also SUCCESS.
     */
    public final Status getStatus() {
      Status result = Status.forNumber(this.status);
      return result == null ? Status.SUCCESS : result;
    }

    /**
     * Hands back the list held by the message itself rather than building a new one.
     */
    public final List<Result> getResultsList() {
      return this.results;
    }

    public final int getResultsCount() {
      return this.results.size();
    }

    @Override
    public final void a(com.google.android.m4b.maps.bw.u output) {
      // Writes the fields in number order 1, 2, 3, and c_3 last; status goes out only when bit 0x1
      // is set, even if its value is 0.
      if ((this.presenceBits & 0x1) == 0x1) {
        output.b(1, this.status);
      }
      // Every result entry is written as field 2, one after another, so an empty list writes
      // nothing.
      for (int i = 0; i < this.results.size(); i++) {
        output.a(2, this.results.get(i));
      }
      if ((this.presenceBits & 0x2) == 0x2) {
        output.a(3, this.message);
      }
      c_3.a(output);
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final int b() {
      // Any value other than -1 in d_3 is a size computed before and is returned without
      // recounting; the fresh total is stored back at the end.
      int size = this.d_3;
      if (size != -1) return size;

      size = 0;
      if ((this.presenceBits & 0x1) == 0x1) {
        size += com.google.android.m4b.maps.bw.u.k(1, this.status);
      }
      // Counts each result separately, mirroring the loop in a(output) so that the size and the
      // written bytes agree.
      for (int i = 0; i < this.results.size(); i++) {
        size += com.google.android.m4b.maps.bw.u.b(2, this.results.get(i));
      }
      if ((this.presenceBits & 0x2) == 0x2) {
        size += com.google.android.m4b.maps.bw.u.b(3, this.message);
      }
      size += c_3.e();
      this.d_3 = size;
      return size;
    }

    public static final class Builder extends
        com.google.android.m4b.maps.bw.aa.a<Response2, Builder> implements com.google.android.m4b.maps.bw.at {
      private Builder() { super(DEFAULT_INSTANCE); }
    }

    @Override
    protected final Object a(
        com.google.android.m4b.maps.bw.aa.g method,
        Object arg0, Object arg1) {
      // One method serves every operation, chosen by the ordinal of method; an ordinal with no
      // case reaches the UnsupportedOperationException at the end.
      switch (method.ordinal()) {
        case 0: {
          // initialization check, memoized on request
          byte isInitalized = this.memoizedIsInitialized;
          // A stored 1 or 0 answers at once; only -1 means the check still has to run.
          // DEFAULT_INSTANCE stands for success and null for failure.
          if (isInitalized == 1) return DEFAULT_INSTANCE;
          if (isInitalized == 0) return null;

          // arg0 decides whether this outcome is remembered; when it is false the check runs again
          // on the next call.
          boolean shouldMemoize = ((Boolean) arg0);
          // Status is required: without bit 0x1 the message fails the check even if every result
          // passes.
          if (!((this.presenceBits & 0x1) == 0x1)) {
            if (shouldMemoize) this.memoizedIsInitialized = 0;
            return null;
          }
          // Every result must also pass its own x() check; one failing entry fails the whole
          // response, and an empty list passes.
          for (int i = 0; i < this.results.size(); i++) {
            if (!this.results.get(i).x()) {
              if (shouldMemoize) this.memoizedIsInitialized = 0;
              return null;
            }
          }

          if (shouldMemoize) this.memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        case 1: {
          // merge the other message into this one
          aa.h visitor = (aa.h) arg0;
          Response2 other = (Response2) arg1;
          // For the scalar fields the visitor receives both presence flags along with both values,
          // so it can pick between this value and the other one.
          this.status = visitor.a((this.presenceBits & 0x1) == 0x1, this.status, (other.presenceBits & 0x1) == 0x1, other.status);
          this.results = visitor.a(this.results, other.results);
          this.message = visitor.a((this.presenceBits & 0x2) == 0x2, this.message, (other.presenceBits & 0x2) == 0x2, other.message);
          // Presence bits are combined only for this one visitor; with any other visitor this
          // message keeps the bits it had.
          if (visitor == aa.f.a) {
            this.presenceBits |= other.presenceBits;
          }
          return this;
        }
        case 2: {
          // read fields from the input until the end tag
          q input = (q) arg0;
          w extensionRegistry = (w) arg1;
          boolean done = false;
          while (!done) {
            try {
              // Each tag packs field number and wire type as number * 8 + type, so 8 is field 1 as
              // a varint and 18 and 26 are fields 2 and 3 as length-delimited data.
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {
                  int value = input.m();
                  // A number with no Status constant goes to super.a instead, so status and its
                  // presence bit stay as they were; e.g. reading 9 leaves an earlier SUCCESS in
                  // place.
                  if (Status.forNumber(value) == null) {
                    super.a(1, value);
                  } else {
                    this.presenceBits |= 0x1;
                    this.status = value;
                  }
                  break;
                }
                case 18: {
                  // When a() is false the list is replaced by current.d(...) before adding, with
                  // argument 10 for an empty list and twice the size otherwise (4 entries give 8).
                  if (!this.results.a()) {
                    com.google.android.m4b.maps.bw.aj<Result> current = this.results;
                    int size = current.size();
                    this.results = current.d(size == 0 ? 10 : size * 2);
                  }
                  // Each entry is read using Result's default instance as the template and is
                  // appended, so repeated field-2 data keeps arriving order.
                  this.results.add(input.a(Result.getDefaultInstance(), extensionRegistry));
                  break;
                }
                case 26: {
                  String value = input.j();
                  // A later field 3 simply overwrites an earlier one; strings are not merged.
                  this.presenceBits |= 0x2;
                  this.message = value;
                  break;
                }
                default:
                  // Any other tag goes to a(tag, input); a false result stops the loop just as the
                  // end tag 0 does.
                  if (!a(tag, input)) {
                    done = true;
                  }
                  break;
              }
            } catch (ak e) {
              // Both failure kinds come out as a RuntimeException around an ak built with this
              // message, so callers of the parse case see only unchecked exceptions.
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              // IOException is turned into an ak carrying its message first, so both catch
              // branches wrap the same kind of cause.
              throw new RuntimeException(new ak(e.getMessage()).a(this));
            }
          }
        }
        // after parsing, the default instance is returned
        case 6: {
          return DEFAULT_INSTANCE;
        }
        case 3: {
          // Only the repeated results list needs b() here; Response2 has no nested message fields
          // of its own.
          this.results.b();
          return null;
        }
        case 4: {
          // Returns a brand-new empty instance with the constructor defaults, never
          // DEFAULT_INSTANCE.
          return new Response2();
        }
        case 5: {
          return new Builder();
        }
        case 7: {
          // Double-checked creation: PARSER is read once without a lock and again under the class
          // lock, so at most one parser is made from DEFAULT_INSTANCE and later calls skip the
          // lock.
          com.google.android.m4b.maps.bw.aw<Response2> parser = PARSER; 
          if (parser == null) {
            synchronized (Response2.class) {
              parser = PARSER; 
              if (parser == null) {
                PARSER =
                    parser = new com.google.android.m4b.maps.bw.d<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static com.google.android.m4b.maps.bw.aw<Response2> parser() {
      // Goes through the dispatch method with GET_PARSER and casts the raw result; no arguments
      // are needed.
      return (com.google.android.m4b.maps.bw.aw) DEFAULT_INSTANCE.a(aa.g.GET_PARSER, null, null);
    }

    static {
      // Static initializers run in text order, so DEFAULT_INSTANCE is already assigned when w() is
      // called on it, once per class load.
      DEFAULT_INSTANCE.w();
    }
  }
  /**
   * One entry of Response2.results: granularity is required, types is repeated, and detail is
   * optional.
   */
  public static final class Result extends aa<Result, Result.Builder> implements com.google.android.m4b.maps.bw.at {
    private static final Result DEFAULT_INSTANCE = new Result();
    private static volatile com.google.android.m4b.maps.bw.aw<Result> PARSER;
    /**
     * Bit 0x1 marks granularity as set and bit 0x2 marks detail; types is a list with no bit.
     */
    private int presenceBits;
    private Granularity granularity;
    private com.google.android.m4b.maps.bw.aj<String> types;
    private DetailProto.Detail detail;

    private Result() {
      this.memoizedIsInitialized = (byte) -1;
      this.types = B();
    }

    public final int getTypesCount() {
      return this.types.size();
    }

    public final String getTypes(int i) {
      return this.types.get(i);
    }

    @Override
    public final void a(com.google.android.m4b.maps.bw.u output) {
      if ((this.presenceBits & 0x1) == 0x1) {
        // A set bit with a null field writes Granularity's default instance instead, so the output
        // never holds a null submessage; detail at field 3 follows the same rule.
        output.a(1, this.granularity == null ? Granularity.getDefaultInstance() : this.granularity);
      }
      for (int i = 0; i < this.types.size(); i++) {
        output.a(2, this.types.get(i));
      }
      if ((this.presenceBits & 0x2) == 0x2) {
        output.a(3, this.detail == null ? DetailProto.Detail.getDefaultInstance() : this.detail);
      }
      c_3.a(output);
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final int b() {
      int size = this.d_3;
      if (size != -1) return size;

      size = 0;
      if ((this.presenceBits & 0x1) == 0x1) {
        size += com.google.android.m4b.maps.bw.u.b(1, this.granularity == null ? Granularity.getDefaultInstance() : this.granularity);
      }
      // Type strings are counted in two parts: dataSize sums u.a over the entries, and then a
      // fixed amount per entry is added.
      int dataSize = 0;
      for (int i = 0; i < this.types.size(); i++) {
        dataSize += com.google.android.m4b.maps.bw.u.a(this.types.get(i));
      }
      size += dataSize;
      // The 1 per entry matches the single byte that tag 18 takes as a varint, being below 128, so
      // three type strings add 3 to the total.
      size += 1 * this.types.size();
      if ((this.presenceBits & 0x2) == 0x2) {
        size += com.google.android.m4b.maps.bw.u.b(3, this.detail == null ? DetailProto.Detail.getDefaultInstance() : this.detail);
      }
      size += c_3.e();
      this.d_3 = size;
      return size;
    }

    public static final class Builder extends
        com.google.android.m4b.maps.bw.aa.a<Result, Builder> implements com.google.android.m4b.maps.bw.at {
      private Builder() { super(DEFAULT_INSTANCE); }
    }

    @Override
    protected final Object a(
        com.google.android.m4b.maps.bw.aa.g method,
        Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0: {
          // initialization check, memoized on request
          byte isInitalized = this.memoizedIsInitialized;
          if (isInitalized == 1) return DEFAULT_INSTANCE;
          if (isInitalized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0);
          // Granularity is required: a Result without bit 0x1 fails even when detail and types are
          // present.
          if (!((this.presenceBits & 0x1) == 0x1)) {
            if (shouldMemoize) this.memoizedIsInitialized = 0;
            return null;
          }
          // A present granularity must also pass its own x() check, which needs a level; detail is
          // not checked at all.
          if (!(this.granularity == null ? Granularity.getDefaultInstance() : this.granularity).x()) {
            if (shouldMemoize) this.memoizedIsInitialized = 0;
            return null;
          }
  
          if (shouldMemoize) this.memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        case 1: {
          // merge the other message into this one
          aa.h visitor = (aa.h) arg0;
          Result other = (Result) arg1;
          // Submessage and list fields are merged without presence flags, unlike the scalar fields
          // in Response2 and Granularity.
          this.granularity = visitor.a(this.granularity, other.granularity);
          this.types = visitor.a(this.types, other.types);
          this.detail = visitor.a(this.detail, other.detail);
          if (visitor == aa.f.a) {
            this.presenceBits |= other.presenceBits;
          }
          return this;
        }
        case 2: {
          // read fields from the input until the end tag
          q input = (q) arg0;
          w extensionRegistry = (w) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  // merge with an already present value
                  Granularity.Builder subBuilder;
                  // A builder seeded from the existing granularity is prepared only when one was
                  // already read; otherwise the new value is simply stored.
                  if ((this.presenceBits & 0x1) == 0x1) {
                    aa existing = this.granularity;
                    aa.a builder = (aa.a) existing.a(aa.g.NEW_BUILDER, null, null);
                    builder.a(existing);
                    subBuilder = (Granularity.Builder) builder;
                  } else {
                    subBuilder = null;
                  }
                  // The incoming value is always parsed on its own first; when subBuilder exists
                  // it is merged onto the earlier value and e() yields the combined result.
                  this.granularity = input.a(Granularity.getDefaultInstance(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.a(this.granularity);
                    this.granularity = subBuilder.e();
                  }
                  // The bit is set after either path, so a second field-1 record in the same input
                  // takes the merge branch.
                  this.presenceBits |= 0x1;
                  break;
                }
                case 18: {
                  String value = input.j();
                  // The string is read before the list is checked and grown, using the same rule
                  // as results: 10 for an empty list, else double.
                  if (!this.types.a()) {
                    com.google.android.m4b.maps.bw.aj<String> current = this.types;
                    int size = current.size();
                    this.types = current.d(size == 0 ? 10 : size * 2);
                  }
                  this.types.add(value);
                  break;
                }
                case 26: {
                  // merge with an already present value
                  DetailProto.Detail.Builder subBuilder;
                  if ((this.presenceBits & 0x2) == 0x2) {
                    aa existing = this.detail;
                    aa.a builder = (aa.a) existing.a(aa.g.NEW_BUILDER, null, null);
                    builder.a(existing);
                    subBuilder = (DetailProto.Detail.Builder) builder;
                  } else {
                    subBuilder = null;
                  }
                  this.detail = input.a(DetailProto.Detail.getDefaultInstance(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.a(this.detail);
                    this.detail = subBuilder.e();
                  }
                  this.presenceBits |= 0x2;
                  break;
                }
                default:
                  if (!a(tag, input)) {
                    done = true;
                  }
                  break;
              }
            } catch (ak e) {
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(new ak(e.getMessage()).a(this));
            }
          }
        }
        // after parsing, the default instance is returned
        case 6: {
          return DEFAULT_INSTANCE;
        }
        case 3: {
          // Only the types list gets b(); granularity and detail are left as they are.
          this.types.b();
          return null;
        }
        case 4: {
          return new Result();
        }
        case 5: {
          return new Builder();
        }
        case 7: {
          com.google.android.m4b.maps.bw.aw<Result> parser = PARSER; 
          if (parser == null) {
            synchronized (Result.class) {
              parser = PARSER; 
              if (parser == null) {
                PARSER =
                    parser = new com.google.android.m4b.maps.bw.d<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static Result getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    static {
      DEFAULT_INSTANCE.w();
    }
  }
  /**
   * Holds one required level number from 1 to 9.
   */
  public static final class Granularity extends aa<Granularity, Granularity.Builder> implements com.google.android.m4b.maps.bw.at {
    private static final Granularity DEFAULT_INSTANCE = new Granularity();
    private static volatile com.google.android.m4b.maps.bw.aw<Granularity> PARSER;
    /**
     * Bit 0x1 marks level as set; an unset level still reads as 1.
     */
    private int presenceBits;
    private int level;

    private Granularity() {
      this.memoizedIsInitialized = (byte) -1;
      // Defaults to 1 (COUNTRY) because no Level uses 0.
      this.level = 1;
    }

    public enum Level implements com.google.android.m4b.maps.bw.ae {
      COUNTRY(1),
      COUNTRY_CODE(2),
      ADMINISTRATIVE_AREA(3),
      SUB_ADMINISTRATIVE_AREA(4),
      LOCALITY(5),
      SUB_LOCALITY(6),
      PREMISES(7),
      THOROUGHFARE(8),
      POST_CODE(9);

      private static final com.google.android.m4b.maps.bw.af<Level> converter = new LevelValueMap();
      private final int number;
      /**
       * Gives null for 0, for negative numbers and for anything above 9.
       */
      public static Level forNumber(int value) {
        Level result;
        switch (value) {
          case 1: result = COUNTRY; break;
          case 2: result = COUNTRY_CODE; break;
          case 3: result = ADMINISTRATIVE_AREA; break;
          case 4: result = SUB_ADMINISTRATIVE_AREA; break;
          case 5: result = LOCALITY; break;
          case 6: result = SUB_LOCALITY; break;
          case 7: result = PREMISES; break;
          case 8: result = THOROUGHFARE; break;
          case 9: result = POST_CODE; break;
          default: result = null; break;
        }
        return result;
      }

      private Level(int value) { this.number = value; }
    }

    @Override
    public final void a(com.google.android.m4b.maps.bw.u output) {
      if ((this.presenceBits & 0x1) == 0x1) {
        output.b(1, this.level);
      }
      c_3.a(output);
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final int b() {
      int size = this.d_3;
      if (size != -1) return size;

      size = 0;
      if ((this.presenceBits & 0x1) == 0x1) {
        size += com.google.android.m4b.maps.bw.u.k(1, this.level);
      }
      size += c_3.e();
      this.d_3 = size;
      return size;
    }

    public static final class Builder extends
        com.google.android.m4b.maps.bw.aa.a<Granularity, Builder> implements com.google.android.m4b.maps.bw.at {
      private Builder() { super(DEFAULT_INSTANCE); }
    }

    @Override
    protected final Object a(
        com.google.android.m4b.maps.bw.aa.g method,
        Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0: {
          // initialization check, memoized on request
          byte isInitalized = this.memoizedIsInitialized;
          if (isInitalized == 1) return DEFAULT_INSTANCE;
          if (isInitalized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0);
          // Level is the only field and it is required, so a Granularity built without reading or
          // setting it fails the check.
          if (!((this.presenceBits & 0x1) == 0x1)) {
            if (shouldMemoize) this.memoizedIsInitialized = 0;
            return null;
          }
  
          if (shouldMemoize) this.memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        case 1: {
          // merge the other message into this one
          aa.h visitor = (aa.h) arg0;
          Granularity other = (Granularity) arg1;
          this.level = visitor.a((this.presenceBits & 0x1) == 0x1, this.level, (other.presenceBits & 0x1) == 0x1, other.level);
          if (visitor == aa.f.a) {
            this.presenceBits |= other.presenceBits;
          }
          return this;
        }
        case 2: {
          // read fields from the input until the end tag
          q input = (q) arg0;
          // Unlike the other classes, arg1 is never read here because Granularity has no nested
          // messages to parse.
          boolean done = false;
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {
                  int value = input.m();
                  // An unknown level, e.g. 12, goes to super.a, leaving the previous level and bit
                  // untouched.
                  if (Level.forNumber(value) == null) {
                    super.a(1, value);
                  } else {
                    this.presenceBits |= 0x1;
                    this.level = value;
                  }
                  break;
                }
                default:
                  if (!a(tag, input)) {
                    done = true;
                  }
                  break;
              }
            } catch (ak e) {
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(new ak(e.getMessage()).a(this));
            }
          }
        }
        // after parsing, the default instance is returned
        case 6: {
          return DEFAULT_INSTANCE;
        }
        case 3: {
          // Nothing to do for this operation, since Granularity has no list or submessage fields.
          return null;
        }
        case 4: {
          return new Granularity();
        }
        case 5: {
          return new Builder();
        }
        case 7: {
          com.google.android.m4b.maps.bw.aw<Granularity> parser = PARSER; 
          if (parser == null) {
            synchronized (Granularity.class) {
              parser = PARSER; 
              if (parser == null) {
                PARSER =
                    parser = new com.google.android.m4b.maps.bw.d<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static Granularity getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    static {
      DEFAULT_INSTANCE.w();
    }
  }
  /**
   * Request-side options: location is required, viewport is optional, mode and enabled are plain
   * values with defaults.
   */
  public static final class GeocodeOptions extends aa<GeocodeOptions, GeocodeOptions.Builder> implements com.google.android.m4b.maps.bw.at {
    private static final GeocodeOptions DEFAULT_INSTANCE = new GeocodeOptions();
    private static volatile com.google.android.m4b.maps.bw.aw<GeocodeOptions> PARSER;
    /**
     * Bits 0x1 location, 0x2 mode, 0x4 viewport and 0x8 enabled; within these classes mode's bit
     * is set only by parsing tag 16 or by a merge.
     */
    private int presenceBits;
    private ShapeProto.Overlay location;
    private int mode;
    private ShapeProto.Shape viewport;
    private boolean enabled;

    private GeocodeOptions() {
      this.memoizedIsInitialized = (byte) -1;
      // Unset mode reads as 1 and unset enabled reads as true; neither default is written out,
      // because their bits stay clear.
      this.mode = 1;
      this.enabled = true;
    }

    /**
     * Rejects null before touching any field, so a failed call leaves location and bit 0x1
     * unchanged.
     */
    private final void setLocation(ShapeProto.Overlay value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.location = value;
      this.presenceBits |= 0x1;
    }

    private final void setViewport(ShapeProto.Shape value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.viewport = value;
      this.presenceBits |= 0x4;
    }

    private final void setEnabled(boolean value) {
      // Records presence even for true, so setEnabled(true) sends field 4 while the untouched
      // default true sends nothing.
      this.presenceBits |= 0x8;
      this.enabled = value;
    }

    @Override
    public final void a(com.google.android.m4b.maps.bw.u output) {
      if ((this.presenceBits & 0x1) == 0x1) {
        output.a(1, this.location == null ? ShapeProto.Overlay.getDefaultInstance() : this.location);
      }
      if ((this.presenceBits & 0x2) == 0x2) {
        // Mode is written as a plain number with no check against any enum, unlike status and
        // level.
        output.b(2, this.mode);
      }
      if ((this.presenceBits & 0x4) == 0x4) {
        output.a(3, this.viewport == null ? ShapeProto.Shape.getDefaultInstance() : this.viewport);
      }
      if ((this.presenceBits & 0x8) == 0x8) {
        output.a(4, this.enabled);
      }
      c_3.a(output);
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final int b() {
      int size = this.d_3;
      if (size != -1) return size;

      size = 0;
      if ((this.presenceBits & 0x1) == 0x1) {
        size += com.google.android.m4b.maps.bw.u.b(1, this.location == null ? ShapeProto.Overlay.getDefaultInstance() : this.location);
      }
      if ((this.presenceBits & 0x2) == 0x2) {
        size += com.google.android.m4b.maps.bw.u.f(2, this.mode);
      }
      if ((this.presenceBits & 0x4) == 0x4) {
        size += com.google.android.m4b.maps.bw.u.b(3, this.viewport == null ? ShapeProto.Shape.getDefaultInstance() : this.viewport);
      }
      if ((this.presenceBits & 0x8) == 0x8) {
        size += com.google.android.m4b.maps.bw.u.b(4, this.enabled);
      }
      size += c_3.e();
      this.d_3 = size;
      return size;
    }

    /**
     * Asks the default instance for a new builder through the dispatch method, then passes
     * DEFAULT_INSTANCE to a() before returning it.
     */
    public static Builder newBuilder() {
      aa.a builder = (aa.a) DEFAULT_INSTANCE.a(aa.g.NEW_BUILDER, null, null);
      builder.a(DEFAULT_INSTANCE);
      return (Builder) builder;
    }

    public static final class Builder extends
        com.google.android.m4b.maps.bw.aa.a<GeocodeOptions, Builder> implements com.google.android.m4b.maps.bw.at {
      private Builder() { super(DEFAULT_INSTANCE); }

      /**
       * Each setter calls d() before changing a_4 and returns this, so calls can be chained; null
       * handling comes from the message setters.
       */
      public final Builder setLocation(ShapeProto.Overlay value) {
        d();
        a_4.setLocation(value);
        return this;
      }
      public final Builder setViewport(ShapeProto.Shape value) {
        d();
        a_4.setViewport(value);
        return this;
      }
      public final Builder setEnabled(boolean value) {
        d();
        a_4.setEnabled(value);
        return this;
      }
    }

    @Override
    protected final Object a(
        com.google.android.m4b.maps.bw.aa.g method,
        Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0: {
          // initialization check, memoized on request
          byte isInitalized = this.memoizedIsInitialized;
          if (isInitalized == 1) return DEFAULT_INSTANCE;
          if (isInitalized == 0) return null;
  
          boolean shouldMemoize = ((Boolean) arg0);
          // Location is required: an options message without bit 0x1 fails, whatever mode,
          // viewport and enabled hold.
          if (!((this.presenceBits & 0x1) == 0x1)) {
            if (shouldMemoize) this.memoizedIsInitialized = 0;
            return null;
          }
  
          // A set location must also pass its own x() check.
          if (!(this.location == null ? ShapeProto.Overlay.getDefaultInstance() : this.location).x()) {
            if (shouldMemoize) this.memoizedIsInitialized = 0;
            return null;
          }
  
          // Viewport is checked only when present, so leaving it out never fails the check, while
          // a present one must pass x().
          if ((this.presenceBits & 0x4) == 0x4) {
            if (!(this.viewport == null ? ShapeProto.Shape.getDefaultInstance() : this.viewport).x()) {
              if (shouldMemoize) this.memoizedIsInitialized = 0;
              return null;
            }
          }
  
          if (shouldMemoize) this.memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        case 1: {
          // merge the other message into this one
          aa.h visitor = (aa.h) arg0;
          GeocodeOptions other = (GeocodeOptions) arg1;
          this.location = visitor.a(this.location, other.location);
          // Mode and enabled pass presence flags to the visitor; location and viewport, being
          // messages, are merged without them.
          this.mode = visitor.a((this.presenceBits & 0x2) == 0x2, this.mode, (other.presenceBits & 0x2) == 0x2, other.mode);
          this.viewport = visitor.a(this.viewport, other.viewport);
          this.enabled = visitor.a((this.presenceBits & 0x8) == 0x8, this.enabled, (other.presenceBits & 0x8) == 0x8, other.enabled);
          if (visitor == aa.f.a) {
            this.presenceBits |= other.presenceBits;
          }
          return this;
        }
        case 2: {
          // read fields from the input until the end tag
          q input = (q) arg0;
          w extensionRegistry = (w) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  // merge with an already present value
                  ShapeProto.Overlay.Builder subBuilder;
                  // Same merge pattern as Result: an existing location seeds a builder, and a
                  // second field-1 record is merged onto the first.
                  if ((this.presenceBits & 0x1) == 0x1) {
                    aa existing = this.location;
                    aa.a builder = (aa.a) existing.a(aa.g.NEW_BUILDER, null, null);
                    builder.a(existing);
                    subBuilder = (ShapeProto.Overlay.Builder) builder;
                  } else {
                    subBuilder = null;
                  }
                  this.location = input.a(ShapeProto.Overlay.getDefaultInstance(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.a(this.location);
                    this.location = subBuilder.e();
                  }
                  this.presenceBits |= 0x1;
                  break;
                }
                // Tag 16 is field 2 as a varint (2 * 8 + 0); the value is stored as read, with no
                // check on its range.
                case 16:
                  this.presenceBits |= 0x2;
                  this.mode = input.f();
                  break;
                case 26: {
                  // merge with an already present value
                  ShapeProto.Shape.Builder subBuilder;
                  if ((this.presenceBits & 0x4) == 0x4) {
                    aa existing = this.viewport;
                    aa.a builder = (aa.a) existing.a(aa.g.NEW_BUILDER, null, null);
                    builder.a(existing);
                    subBuilder = (ShapeProto.Shape.Builder) builder;
                  } else {
                    subBuilder = null;
                  }
                  // Field 3 is parsed on its own first and, when a viewport already exists, merged
                  // onto it through subBuilder and e().
                  this.viewport = input.a(ShapeProto.Shape.getDefaultInstance(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.a(this.viewport);
                    this.viewport = subBuilder.e();
                  }
                  this.presenceBits |= 0x4;
                  break;
                }
                // Tag 32 is field 4 as a varint (4 * 8 + 0), read with i() into the boolean field.
                case 32:
                  this.presenceBits |= 0x8;
                  this.enabled = input.i();
                  break;
                default:
                  if (!a(tag, input)) {
                    done = true;
                  }
                  break;
              }
            } catch (ak e) {
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(new ak(e.getMessage()).a(this));
            }
          }
        }
        // after parsing, the default instance is returned
        case 6: {
          return DEFAULT_INSTANCE;
        }
        case 3: {
          // Returns null with no work, since GeocodeOptions has no repeated list to process.
          return null;
        }
        case 4: {
          return new GeocodeOptions();
        }
        case 5: {
          return new Builder();
        }
        case 7: {
          // Same double-checked creation as the other classes, locked on GeocodeOptions.class, so
          // each class keeps its own single parser.
          com.google.android.m4b.maps.bw.aw<GeocodeOptions> parser = PARSER; 
          if (parser == null) {
            synchronized (GeocodeOptions.class) {
              parser = PARSER; 
              if (parser == null) {
                PARSER =
                    parser = new com.google.android.m4b.maps.bw.d<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      }
      // Reached for any method ordinal not handled by the switch above.
      throw new UnsupportedOperationException();
    }

    static {
      // Runs once at class load, after DEFAULT_INSTANCE has been assigned by the field initializer
      // above.
      DEFAULT_INSTANCE.w();
    }
  }
}

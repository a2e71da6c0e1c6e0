/*
 * Defines message types for a cache index, its entries and a page record, all built on aa with the
 * same pattern. Writing goes through a(cs), which emits each present field under its field number,
 * and size goes through b(), which computes the same fields once and caches the sum in d_3. Every
 * other operation runs through a(aa.g, Object, Object), which switches on the operation's ordinal:
 * initialization checks, new instances and builders, visitor merges, stream parsing and lazy
 * parser creation. In IndexEntry and PageRecord, presence of each field is a bit in bitField0_,
 * and writing, sizing, merging and the initialization check all read those bits. The static
 * parser() methods ask the default instance for its parser through that same dispatch.
 */
package com.google.android.m4b.maps.cache;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.aj;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;

import java.io.IOException;

/**
 * Holds no state of its own and only groups the nested message classes.
 */
public final class CacheProto {

  public static final class CacheIndex extends aa<CacheIndex, CacheIndex.Builder>
      implements at {
    /**
     * Shared empty instance created in the static block. The initialization check returns it on
     * success, case 6 returns it, and the builders and the parser use it as their prototype.
     */
    private static final CacheIndex defaultInstance;
    /**
     * Created lazily in case 7. It is volatile so that double-checked locking publishes a fully
     * built parser to other threads.
     */
    private static volatile aw<CacheIndex> PARSER;

    /**
     * Cached result of the initialization check: -1 means not yet computed, 0 means failed and 1
     * means passed.
     */
    private byte memoizedIsInitialized;
    /**
     * Repeated field 1. It starts as B() and may be replaced by a larger list while parsing.
     */
    private aj<IndexEntry> entries_;

    static {
      defaultInstance = new CacheIndex();
      defaultInstance.w();
    }

    private CacheIndex() {
      memoizedIsInitialized = -1;
      entries_ = B();
    }

    public final int getEntryCount() {
      return entries_.size();
    }

    public final IndexEntry getEntry(int i) {
      return entries_.get(i);
    }

    /**
     * Writes every entry under field number 1 in list order, then finishes with c_3.a(cs).
     */
    @Override
    public final void a(com.google.android.m4b.maps.bw.u cs) {
      for (int i = 0; i < entries_.size(); ++i) {
        cs.c(1, entries_.get(i));
      }
      c_3.a(cs);
    }

    /**
     * Returns d_3 when it is not -1. Otherwise it sums u.d(1, entry) for each entry plus c_3.e(),
     * stores the total in d_3 and returns it, so later calls skip the loop. An empty list gives
     * c_3.e() alone.
     */
    @Override
    public final int b() {
      int cachedSerializedSize = d_3;
      if (cachedSerializedSize != -1) {
        return cachedSerializedSize;
      }

      cachedSerializedSize = 0;
      for (int i = 0; i < entries_.size(); ++i) {
        cachedSerializedSize += com.google.android.m4b.maps.bw.u.d(1, entries_.get(i));
      }
      cachedSerializedSize += c_3.e();
      d_3 = cachedSerializedSize;
      return cachedSerializedSize;
    }

    @Override
    protected final Object a(aa.g methodToInvoke, Object arg0, Object arg1) {
      // Each case is chosen by the ordinal position of methodToInvoke, so reordering aa.g's
      // constants would send calls to different branches.
      switch (methodToInvoke.ordinal()) {
        case 0: // initialization check
        // A stored 1 or 0 answers at once; -1 falls through to the full check.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
          return defaultInstance;
        } else if (isInitialized == 0) {
          return null;
        }
        // arg0 must be a Boolean. When it is false the result is still computed but not stored in
        // memoizedIsInitialized.
        boolean shouldMemoize = ((Boolean) arg0).booleanValue();

        // Fails at the first entry whose x() is false, so an empty list passes.
        for (int i = 0; i < entries_.size(); ++i) {
          if (!entries_.get(i).x()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
        }
        if (shouldMemoize) {
          memoizedIsInitialized = 1;
        }
        return defaultInstance;
        case 3: // make immutable
        // The repeated list is the only field this class has, so it is the only thing acted on
        // here.
        entries_.b();
        return null;
        case 4: // new instance
        return new CacheIndex();
        case 5: // new builder
        return new Builder((byte) 0);
        case 1: // merge through a visitor
        aa.h visitor = (aa.h) arg0;
        CacheIndex other = (CacheIndex) arg1;
        // The visitor decides how this list and the other list combine, and its result replaces
        // entries_.
        entries_ = visitor.a(entries_, other.entries_);

        return this;
        case 2: // parse from stream
        com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg0;
        com.google.android.m4b.maps.bw.w extensionRegistry = (com.google.android.m4b.maps.bw.w) arg1;
        // Reads tags until a 0 tag arrives or until a(tag, input) returns false for a tag not
        // handled below.
        boolean done = false;
        while (!done) {
          try {
            // A tag packs field number and wire type as (field << 3) | type, so 11 is field 1 with
            // type 3, the group form.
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
              // field 1, encoded as a group
              case 11:
                // When entries_.a() is false, the list is first replaced by entries_.d(capacity),
                // using 10 for an empty list and twice the size otherwise; a list of 4 asks for 8.
                if (!entries_.a()) {
                  int size = entries_.size();
                  entries_ = entries_.d(
                      size == 0 ? 10 : size * 2);
                }
                // Each group occurrence is read as a new IndexEntry and appended, so repeated tags
                // accumulate in stream order.
                entries_.add(
                    input.a(1, IndexEntry.getDefaultInstance(), extensionRegistry));
                break;
              }
          } catch (ak e) {
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(new ak(e.getMessage()).a(this));
          }
        }
      // Case 2 has no return, so after the loop control falls through here and the parse returns
      // defaultInstance.
      case 6: // default instance
        return defaultInstance;
      case 7: // parser
        // The unsynchronized read skips the lock once the parser exists. The second read under the
        // lock stops two threads from both creating one.
        aw<CacheIndex> parser = PARSER;
        if (parser == null) {
          synchronized (CacheIndex.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new com.google.android.m4b.maps.bw.d<CacheIndex>(defaultInstance);
            }
          }
        }
        return parser;
    }
    // Reached for any ordinal that has no case above.
    throw new UnsupportedOperationException();
  }

  /**
   * Asks the default instance for its parser through the dispatch method with g.GET_PARSER.
   */
  public static aw<CacheIndex> parser() {
    return (aw) defaultInstance.a(g.GET_PARSER, null, null);
  }

  public static final class Builder extends
      aa.a<CacheIndex, Builder> implements at {
	  
	  /**
	   * Every builder starts from the shared defaultInstance.
	   */
	  private Builder() { 
		  super(CacheIndex.defaultInstance); 
	  }

	  /**
	   * Used by case 5 of the dispatch; the byte argument is ignored.
	   */
	  Builder(byte ignored) {
		  this();
	  }
  }

  /**
   * One index entry with name (field 2), id (3), timestamp (4), data (6) and label (7).
   */
  public static final class IndexEntry extends aa<IndexEntry,
      IndexEntry.Builder> implements at {

    private static final IndexEntry defaultInstance;
    private static volatile aw<IndexEntry> PARSER;

    /**
     * Presence bits: 0x01 name, 0x02 id, 0x04 timestamp, 0x08 data, 0x10 label. Parsing sets them,
     * and writing, sizing, merging and the initialization check read them.
     */
    private int bitField0_;
    private String name_;
    private byte memoizedIsInitialized;
    private int id_;
    private long timestamp_;
    private com.google.android.m4b.maps.bw.h data_;
    private String label_;
   
    static {
      defaultInstance = new IndexEntry();
      defaultInstance.w(); 
    }

    /**
     * The strings start empty, so getName and getLabel return "" rather than null when nothing was
     * read.
     */
    private IndexEntry() {
      name_ = "";
      memoizedIsInitialized = -1;
      data_ = com.google.android.m4b.maps.bw.h.a;
      label_ = "";
    }
    
    public final String getName() {
      return name_;
    }
    
    public final int getId() {
      return id_;
    }

    public final long getTimestamp() {
      return timestamp_;
    }

    public final com.google.android.m4b.maps.bw.h getData() {
      return data_;
    }

    /**
     * Label is the only field with a presence getter; the other getters return their constructor
     * values when the bit is clear.
     */
    public final boolean hasLabel() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public final String getLabel() {
      return label_;
    }
 
    /**
     * Writes only fields whose bit is set, in field-number order, and then c_3.
     */
    @Override
    public final void a(com.google.android.m4b.maps.bw.u cs) {
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        cs.a(2, name_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        cs.b(3, id_);
      }
      if ((bitField0_ & 0x00000004) == 0x00000004) {
        cs.b(4, timestamp_);
      }
      if ((bitField0_ & 0x00000008) == 0x00000008) {
        cs.a(6, data_);
      }
      if ((bitField0_ & 0x00000010) == 0x00000010) {
        cs.a(7, label_);
      }
      c_3.a(cs);
    }

    /**
     * Uses the same d_3 caching as CacheIndex.b() but sums only present fields, so with no bits
     * set the size is c_3.e() alone.
     */
    @Override
    public final int b() {
      int cachedSerializedSize = d_3;
      if (cachedSerializedSize != -1) {
        return cachedSerializedSize;
      }
 
      cachedSerializedSize = 0;
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        cachedSerializedSize += com.google.android.m4b.maps.bw.u.b(2, name_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        cachedSerializedSize += com.google.android.m4b.maps.bw.u.f(3, id_);
      }
      if ((bitField0_ & 0x00000004) == 0x00000004) {
        cachedSerializedSize += com.google.android.m4b.maps.bw.u.e(4, timestamp_);
      }
      if ((bitField0_ & 0x00000008) == 0x00000008) {
        cachedSerializedSize += com.google.android.m4b.maps.bw.u.b(6, data_);
      }
      if ((bitField0_ & 0x00000010) == 0x00000010) {
        cachedSerializedSize += com.google.android.m4b.maps.bw.u.b(7, label_);
      }
      cachedSerializedSize += c_3.e();
      d_3 = cachedSerializedSize;
      return cachedSerializedSize;
    }

    @Override
	protected final Object a(aa.g methodToInvoke,
        Object arg0, Object arg1) {
      switch (methodToInvoke.ordinal()) {
        case 0: // initialization check
    	  byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) {
            return defaultInstance;
          } else if (isInitialized == 0) {
            return null;
          }
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Name, id, timestamp and label must all be present. Data (0x08) is never checked, so an
          // entry without data still passes.
          if (!((bitField0_ & 0x00000001) == 0x00000001))  {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!((bitField0_ & 0x00000002) == 0x00000002)) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!((bitField0_ & 0x00000004) == 0x00000004)) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!((bitField0_ & 0x00000010) == 0x00000010)) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return defaultInstance;
        // The class has no repeated fields, so there is nothing to act on.
        case 3: // make immutable
          return null;
        case 4: // new instance
          return new IndexEntry();
        case 5: // new builder
          return new IndexEntry.Builder((byte) 0);
        case 1: // merge through a visitor
        aa.h visitor = (aa.h) arg0;
        IndexEntry other = (IndexEntry) arg1;
        // Each field goes through visitor.a with both presence flags, and the visitor picks which
        // value to keep.
        name_ = visitor.a(
            ((bitField0_ & 0x00000001) == 0x00000001), name_,
            ((other.bitField0_ & 0x00000001) == 0x00000001), other.name_);
        id_ = visitor.a(
            ((bitField0_ & 0x00000002) == 0x00000002), id_,
            ((other.bitField0_ & 0x00000002) == 0x00000002), other.id_);
        timestamp_ = visitor.a(
            ((bitField0_ & 0x00000004) == 0x00000004), timestamp_,
            ((other.bitField0_ & 0x00000004) == 0x00000004), other.timestamp_);
        data_ = visitor.a(
            ((bitField0_ & 0x00000008) == 0x00000008), data_,
            ((other.bitField0_ & 0x00000008) == 0x00000008), other.data_);
        label_ = visitor.a(
            ((bitField0_ & 0x00000010) == 0x00000010), label_,
            ((other.bitField0_ & 0x00000010) == 0x00000010), other.label_);
        // Only for visitor aa.f.a are the other entry's bits ORed in. This happens after every
        // field, so the calls above still see this entry's original bits.
        if (visitor == aa.f.a) {
          bitField0_ |= other.bitField0_;
        }
        return this;
        case 2: // parse from stream
        // Unlike CacheIndex, this case never reads arg1.
        com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg0;
        boolean done = false;
        while (!done) {
          try {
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
              // 18 is (2 << 3) | 2: field 2, name, length-delimited. A later occurrence overwrites
              // an earlier one.
              case 18: {
                String s = input.j();
                bitField0_ |= 0x00000001;
                name_ = s;
                break;
              }
              // 24 is (3 << 3) | 0: field 3, id, read by f().
              case 24: {
                bitField0_ |= 0x00000002;
                id_ = input.f();
                break;
              }
              // 33 is (4 << 3) | 1: field 4, timestamp, in the 8-byte fixed form read by g().
              case 33: {
                bitField0_ |= 0x00000004;
                timestamp_ = input.g();
                break;
              }
              // 50 is (6 << 3) | 2: field 6, data, read by k().
              case 50: {
                bitField0_ |= 0x00000008;
                data_ = input.k();
                break;
              }
              // 58 is (7 << 3) | 2: field 7, label. As with name, the last occurrence wins.
              case 58: {
                String s = input.j();
                bitField0_ |= 0x00000010;
                label_ = s;
                break;
              }
            }
          } catch (ak e) {
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(new ak(e.getMessage()).a(this));
          }
        }
      // Reached by fall-through from the parse case as well.
      case 6: // default instance
        return defaultInstance;
      case 7: // parser
        aw<IndexEntry> parser = PARSER;
        if (parser == null) {
          synchronized (IndexEntry.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new com.google.android.m4b.maps.bw.d<IndexEntry>(defaultInstance);
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }

  /**
   * CacheIndex passes this to its group reader as the prototype for each parsed entry.
   */
  public static IndexEntry getDefaultInstance() { 
	  return defaultInstance; 
	}

        public static aw<IndexEntry> parser() {
          return (aw) defaultInstance.a(g.GET_PARSER, null, null);
        }

        public static final class Builder extends
            aa.a<IndexEntry, Builder> implements at {

		private Builder() {
            super(defaultInstance);
          }

          Builder(byte ignored) {
            this();
          }
        }
    }
  }

  /**
   * A page record with timestamp (field 2), url (4), payload (8) and etag (9); the initialization
   * check requires only url.
   */
  public static final class PageRecord extends aa<PageRecord,
      PageRecord.Builder> implements at {

    private static final PageRecord defaultInstance;
    private static volatile aw<PageRecord> PARSER;

	/**
	 * Presence bits: 0x01 timestamp, 0x02 url, 0x04 payload, 0x08 etag.
	 */
	private int bitField0_;
    private long timestamp_;
    private String url_;
    private byte memoizedIsInitialized;
    /**
     * payload_ gets no constructor value, so it stays null until parsed or merged. Writing and
     * sizing use the Payload default instance in place of null.
     */
    private PayloadProto.Payload payload_;
    private String etag_;

    static {
      defaultInstance = new PageRecord();
      defaultInstance.w();
    }

    private PageRecord() {
      url_ = "";
      memoizedIsInitialized = -1;
      etag_ = "";
    }

    /**
     * Private; the shown code reaches it only through Builder.setTimestamp.
     */
    private final void setTimestamp(long value) {
      bitField0_ |= 0x00000001;
      timestamp_ = value;
    }

    /**
     * Throws NullPointerException before touching the bit, so a rejected call leaves the record
     * unchanged.
     */
    private final void setUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      url_ = value;
    }

    @Override
    public final void a(com.google.android.m4b.maps.bw.u cs) {
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        cs.b(2, timestamp_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        cs.a(4, url_);
      }
      // If the bit is set while payload_ is null, the default Payload is written in its place.
      if ((bitField0_ & 0x00000004) == 0x00000004) {
        cs.a(8, payload_ == null ? PayloadProto.Payload.getDefaultInstance() : payload_);
      }
      if ((bitField0_ & 0x00000008) == 0x00000008) {
        cs.a(9, etag_);
      }
      c_3.a(cs);
    }

    /**
     * Uses the same d_3 caching as the other types and applies the same null-to-default
     * substitution for the payload.
     */
    @Override
    public final int b() { 
      int cachedSerializedSize = d_3;
      if (cachedSerializedSize != -1) {
        return cachedSerializedSize;
      }

      cachedSerializedSize = 0;
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        cachedSerializedSize += com.google.android.m4b.maps.bw.u.e(2, timestamp_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        cachedSerializedSize += com.google.android.m4b.maps.bw.u.b(4, url_);
      }
      if ((bitField0_ & 0x00000004) == 0x00000004) {
        cachedSerializedSize += com.google.android.m4b.maps.bw.u.b(8, payload_ == null ? PayloadProto.Payload.getDefaultInstance() : payload_);
      }
      if ((bitField0_ & 0x00000008) == 0x00000008) {
        cachedSerializedSize += com.google.android.m4b.maps.bw.u.b(9, etag_);
      }
      cachedSerializedSize += c_3.e();
      d_3 = cachedSerializedSize;
      return cachedSerializedSize;
    }

    /**
     * Each setter calls d() before changing a_4 and returns the builder for chaining.
     */
    public static final class Builder extends
        aa.a<PageRecord, Builder> implements at {
      private Builder() {
        super(defaultInstance);
      }
      public final Builder setTimestamp(long value) {
        d();
        a_4.setTimestamp(value);
        return this;
      }

      public final Builder setUrl(String value) {
        d();
        a_4.setUrl(value);
        return this;
      }

      Builder(byte ignored) {
        this();
      }
    }

    @Override
	protected final Object a(aa.g methodToInvoke,
        Object arg0, Object arg1) {
    	
      switch (methodToInvoke.ordinal()) {
        case 0: { // initialization check
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) {
            return defaultInstance;
          } else if (isInitialized == 0) {
            return null;
          }


          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Only url (0x02) is required; timestamp, payload and etag may be absent.
          if (!((bitField0_ & 0x00000002) == 0x00000002)) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return defaultInstance;
        }
        case 3: { // make immutable
          return null;
        }
        case 4: { // new instance
          return new PageRecord();
        }
        case 5: { // new builder
          return new Builder((byte) 0);
        }
        case 1: { // merge through a visitor
          aa.h visitor = (aa.h) arg0;
          PageRecord other = (PageRecord) arg1;
          timestamp_ = visitor.a(
              ((bitField0_ & 0x00000001) == 0x00000001), timestamp_,
              ((other.bitField0_ & 0x00000001) == 0x00000001), other.timestamp_);
          url_ = visitor.a(
              ((bitField0_ & 0x00000002) == 0x00000002), url_,
              ((other.bitField0_ & 0x00000002) == 0x00000002), other.url_);
          // The payload is merged with the two-argument visitor.a and no presence flags, unlike
          // the other fields.
          payload_ = visitor.a(payload_, other.payload_);
          etag_ = visitor.a(
              ((bitField0_ & 0x00000008) == 0x00000008), etag_,
              ((other.bitField0_ & 0x00000008) == 0x00000008), other.etag_);          
          if (visitor == aa.f.a) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case 2: { // parse from stream
          com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg0;
          com.google.android.m4b.maps.bw.w extensionRegistry = (com.google.android.m4b.maps.bw.w) arg1;
          boolean done = false;
          while (!done) {
            try {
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
                // 17 is (2 << 3) | 1: field 2, timestamp, in the 8-byte fixed form.
                case 17: {
                  bitField0_ |= 0x00000001;
                  timestamp_ = input.g();
                  break;
                }
                // 34 is (4 << 3) | 2: field 4, url, length-delimited.
                case 34: {
                  String s = input.j();
                  bitField0_ |= 0x00000002;
                  url_ = s;
                  break;
                }
                // 66 is (8 << 3) | 2: field 8, payload.
                case 66: {
                  // an already present payload is merged with the newly read one
                  aa.a builder;
                  if ((bitField0_ & 0x00000004) == 0x00000004) {
                    builder = (aa.a) payload_.a(g.NEW_BUILDER, null, null);
                    builder.a(payload_);
                  } else {
                    builder = null;
                  }
                  payload_ = input.a(
                      PayloadProto.Payload.getDefaultInstance(), extensionRegistry);
                  if (builder != null) {
                    builder.a(payload_);
                    payload_ = (PayloadProto.Payload) builder.e();
                  }
                  // The bit is set only after reading, so the check above reflects only earlier
                  // occurrences, and the first one is stored as read.
                  bitField0_ |= 0x00000004;
                  break;
                }
                // 74 is (9 << 3) | 2: field 9, etag.
                case 74: {
                  String s = input.j();
                  bitField0_ |= 0x00000008;
                  etag_ = s;
                  break;
                }
              }
            } catch (ak e) {
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(new ak(e.getMessage()).a(this));
            }
          }
        }
        // Reached by fall-through from the parse case as well.
        case 6: { // default instance
          return defaultInstance;
        }
        case 7: { // parser
          aw<PageRecord> parser = PARSER;
          if (parser == null) {
            synchronized (PageRecord.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new com.google.android.m4b.maps.bw.d<PageRecord>(defaultInstance);
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }

	/**
	 * Gets a builder through the NEW_BUILDER dispatch on the default instance and calls
	 * builder.a(prototype) on it before returning it as Builder.
	 */
	public static Builder newBuilder() {
		PageRecord prototype = defaultInstance;
		aa.a builder = (aa.a) prototype.a(g.NEW_BUILDER, null, null);
		builder.a(prototype);
		return (Builder) builder;
	}

}
}

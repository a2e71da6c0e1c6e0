package com.google.android.m4b.maps.blobstore;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.ag;
import com.google.android.m4b.maps.bw.ah;
import com.google.android.m4b.maps.bw.ai;
import com.google.android.m4b.maps.bw.aj;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;
import com.google.android.m4b.maps.bw.q;
import com.google.android.m4b.maps.bw.u;
import com.google.android.m4b.maps.bw.w;
import com.google.android.m4b.maps.tiledata.TileMessages.TileSet;

import java.io.IOException;

public final class CacheProtos {

  /**
   * Holds url_, version_, title_, mimeType_, encoding_, checksum_ and options_ under field numbers
   * 1, 4, 5, 6, 7, 9 and 10, plus repeated CacheMetadata (2), CacheKeys (3) and CacheBucket (8)
   * lists. Presence bits follow a different order from field numbers: title_ is bit 0x1 but field
   * 5, and url_ is bit 0x2 but field 1. A field's mask and its number must therefore be edited
   * together in a(u), b(), the merge and the parser.
   */
  public static final class CacheRecord extends aa<CacheRecord, CacheRecord.CacheRecordBuilder>
      implements at {
    /**
     * Strings start empty and the lists start from B(), so a(u) and b() can call size() without
     * null checks. options_ alone is left null, and a(u) and b() cover that by substituting
     * TileSet.getDefaultInstance(). version_ starts at -1, so a record whose bit 0x10 is clear
     * holds -1 rather than 0.
     */
    private CacheRecord() {
      this.url_ = "";
      this.metadata_ = B();
      this.keys_ = B();
      this.title_ = "";
      this.mimeType_ = "";
      this.encoding_ = "";
      this.buckets_ = B();
      this.version_ = -1;
      this.checksum_ = "";
    }

    /**
     * Bits: 0x1 title_, 0x2 url_, 0x4 mimeType_, 0x8 encoding_, 0x10 version_, 0x20 options_, 0x40
     * checksum_. The three lists have no bit and are written whenever they hold elements.
     */
    private int bitField0_;

    private String title_;

    private String url_;

    private String mimeType_;

    private String encoding_;

    private aj<CacheMetadata> metadata_;

    private aj<CacheKeys> keys_;

    private aj<CacheBucket> buckets_;

    private int version_;

    private TileSet options_;

    private String checksum_;

    /**
     * Writes fields by ascending field number, 1 through 10, not by bit order. The check for bit
     * 0x2 (url_, field 1) therefore comes first and the one for 0x1 (title_, field 5) comes fifth.
     * c_3.a(output) runs after every declared field. Each branch here needs a matching term in
     * b().
     */
    @Override
    public final void a(u output) {
      if ((bitField0_ & 0x2) == 0x2) {
        output.a(1, url_);
      }
      // Each element goes out as its own field 2 occurrence, so a three-element list produces
      // three entries. The parser's case 18 appends them back in the same order.
      for (int i = 0; i < metadata_.size(); i++) {
        output.a(2, metadata_.get(i));
      }
      for (int i = 0; i < keys_.size(); i++) {
        output.a(3, keys_.get(i));
      }
      if ((bitField0_ & 0x10) == 0x10) {
        output.b(4, version_);
      }
      if ((bitField0_ & 0x1) == 0x1) {
        output.a(5, title_);
      }
      if ((bitField0_ & 0x4) == 0x4) {
        output.a(6, mimeType_);
      }
      if ((bitField0_ & 0x8) == 0x8) {
        output.a(7, encoding_);
      }
      for (int i = 0; i < buckets_.size(); i++) {
        output.a(8, buckets_.get(i));
      }
      if ((bitField0_ & 0x40) == 0x40) {
        output.a(9, checksum_);
      }
      // If bit 0x20 is set while options_ is still null, the default TileSet is written. The
      // presence bit alone decides whether field 10 appears.
      if ((bitField0_ & 0x20) == 0x20) {
        output.a(10, options_ == null ? TileSet.getDefaultInstance() : options_);
      }
      c_3.a(output);
    }

    /**
     * Returns the byte total that a(u) produces, computing it at most once per instance in the
     * shown code.
     */
    @Override
    public final int b() {
      // d_3 serves as a cache: -1 means the total has not been computed, and any other value is
      // returned at once. Nothing in this class resets d_3 to -1, so the first total stays in use.
      int i = d_3;
      if (i != -1) {
        return i;
      }
      // The checks below mirror a(u) one for one and in the same field order. Adding a field to
      // one method without the other makes the computed size disagree with the written output.
      i = 0;
      if ((bitField0_ & 0x2) == 0x2) {
        i += u.b(1, url_);
      }
      for (int idx = 0; idx < metadata_.size(); idx++) {
        i += u.b(2, metadata_.get(idx));
      }
      for (int idx = 0; idx < keys_.size(); idx++) {
        i += u.b(3, keys_.get(idx));
      }
      if ((bitField0_ & 0x10) == 0x10) {
        i += u.f(4, version_);
      }
      if ((bitField0_ & 0x1) == 0x1) {
        i += u.b(5, title_);
      }
      if ((bitField0_ & 0x4) == 0x4) {
        i += u.b(6, mimeType_);
      }
      if ((bitField0_ & 0x8) == 0x8) {
        i += u.b(7, encoding_);
      }
      for (int idx = 0; idx < buckets_.size(); idx++) {
        i += u.b(8, buckets_.get(idx));
      }
      if ((bitField0_ & 0x40) == 0x40) {
        i += u.b(9, checksum_);
      }
      if ((bitField0_ & 0x20) == 0x20) {
        i += u.b(10, options_ == null ? TileSet.getDefaultInstance() : options_);
      }
      // c_3.e() accounts for whatever c_3.a(output) adds at the end of a(u), which keeps the total
      // matched to the output.
      i += c_3.e();
      d_3 = i;
      return i;
    }

    /**
     * Single entry point that takes an aa.g constant and switches on method.ordinal(), so each
     * case number depends on where that constant is declared in aa.g. arg0 and arg1 change meaning
     * per case: a visitor and another record for 1, an input and extension registry for 2, and
     * nothing for the others.
     */
    @Override
    protected final Object a(aa.g method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        // Ordinals 0 and 6 both return the shared default record.
        case 0:
          return DEFAULT_INSTANCE;
        case 1: {
          // merges the fields of another record into this one
          aa.h visitor = (aa.h) arg0;
          // The other record's fields and presence bits are read directly. Scalars go through the
          // four-argument visitor.a with both presence flags, while the lists and options_ use the
          // two-argument overloads.
          CacheRecord cacheRecord = (CacheRecord) arg1;
          title_ = visitor.a((bitField0_ & 0x1) == 0x1, title_,
              (cacheRecord.bitField0_ & 0x1) == 0x1, cacheRecord.title_);
          url_ = visitor.a((bitField0_ & 0x2) == 0x2, url_,
              (cacheRecord.bitField0_ & 0x2) == 0x2, cacheRecord.url_);
          mimeType_ = visitor.a((bitField0_ & 0x4) == 0x4, mimeType_,
              (cacheRecord.bitField0_ & 0x4) == 0x4, cacheRecord.mimeType_);
          encoding_ = visitor.a((bitField0_ & 0x8) == 0x8, encoding_,
              (cacheRecord.bitField0_ & 0x8) == 0x8, cacheRecord.encoding_);
          metadata_ = visitor.a(metadata_, cacheRecord.metadata_);
          keys_ = visitor.a(keys_, cacheRecord.keys_);
          buckets_ = visitor.a(buckets_, cacheRecord.buckets_);
          version_ = visitor.a((bitField0_ & 0x10) == 0x10, version_,
              (cacheRecord.bitField0_ & 0x10) == 0x10, cacheRecord.version_);
          options_ = visitor.a(options_, cacheRecord.options_);
          checksum_ = visitor.a((bitField0_ & 0x40) == 0x40, checksum_,
              (cacheRecord.bitField0_ & 0x40) == 0x40, cacheRecord.checksum_);
          // Presence bits are combined only when the visitor is aa.f.a; with any other visitor
          // bitField0_ stays as it was. For example, a record at 0x03 merged with one at 0x14 ends
          // at 0x17.
          if (visitor == aa.f.a) {
            bitField0_ = bitField0_ | cacheRecord.bitField0_;
          }
          return this;
        }
        // Tags follow the protobuf wire format, field number times 8 plus a wire type. Case 10 is
        // field 1 with type 2 (url_), case 32 is field 4 with type 0 (version_), case 74 is field
        // 9 (checksum_) and case 82 is field 10 (options_).
        case 2: {
          // reads fields until the end of the input
          q input = (q) arg0;
          w extensionRegistry = (w) arg1;
          // The loop runs until a zero tag or a rejected unknown tag sets done. An exception also
          // ends it, by throwing.
          boolean done = false;
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  String k = input.j();
                  // A repeated field 1 overwrites url_ and leaves the bit set; the same holds for
                  // each string case below.
                  bitField0_ = bitField0_ | 2;
                  url_ = k;
                  break;
                }
                case 18:
                  // When metadata_.a() is false, the list is replaced by metadata_.d(n) before the
                  // add, with n = 10 for an empty list and twice the size otherwise (4 elements
                  // gives 8). keys_ and buckets_ use the same step below.
                  if (!metadata_.a()) {
                    aj<CacheMetadata> cacheMetadataList = metadata_;
                    int size = cacheMetadataList.size();
                    metadata_ = cacheMetadataList.d(size == 0 ? 10 : size * 2);
                  }
                  // Each nested CacheMetadata is read against its default instance with the same
                  // extensionRegistry passed down.
                  metadata_.add(input.a(CacheMetadata.getDefaultInstance(), extensionRegistry));
                  break;
                case 26:
                  if (!keys_.a()) {
                    aj<CacheKeys> cacheKeysList = keys_;
                    int size = cacheKeysList.size();
                    keys_ = cacheKeysList.d(size == 0 ? 10 : size * 2);
                  }
                  keys_.add(input.a(CacheKeys.getDefaultInstance(), extensionRegistry));
                  break;
                // Tag 32 = 4 * 8 + 0, the varint form of field 4. The int from input.f() replaces
                // any earlier version_, including the constructor's -1.
                case 32:
                  bitField0_ = bitField0_ | 0x10;
                  version_ = input.f();
                  break;
                case 42: {
                  String k = input.j();
                  bitField0_ = bitField0_ | 1;
                  title_ = k;
                  break;
                }
                case 50: {
                  String k = input.j();
                  bitField0_ = bitField0_ | 4;
                  mimeType_ = k;
                  break;
                }
                case 58: {
                  String k = input.j();
                  bitField0_ = bitField0_ | 8;
                  encoding_ = k;
                  break;
                }
                case 66:
                  if (!buckets_.a()) {
                    aj<CacheBucket> cacheBucketList = buckets_;
                    int size = cacheBucketList.size();
                    buckets_ = cacheBucketList.d(size == 0 ? 10 : size * 2);
                  }
                  buckets_.add(input.a(CacheBucket.getDefaultInstance(), extensionRegistry));
                  break;
                case 74: {
                  String k = input.j();
                  bitField0_ = bitField0_ | 0x40;
                  checksum_ = k;
                  break;
                }
                // Field 10 is a nested TileSet. A second occurrence is combined with the first
                // instead of simply replacing it, as the protobuf wire format expects for singular
                // message fields.
                case 82: {
                  TileSet.Builder tileSetBuilder;
                  // If bit 0x20 is already set, the existing options_ is passed into a builder
                  // obtained through options_.a(aa.g.NEW_BUILDER, null, null). On a first
                  // occurrence no builder is made.
                  if ((bitField0_ & 0x20) == 0x20) {
                    TileSet.Builder tileSetBuilder2 = (TileSet.Builder) options_
                        .a(aa.g.NEW_BUILDER, null, null);
                    tileSetBuilder2.a(options_);
                    tileSetBuilder = tileSetBuilder2;
                  } else {
                    tileSetBuilder = null;
                  }
                  // The newly read TileSet is stored first. When a builder exists, that value is
                  // also fed to it and options_ becomes the builder's e() result; otherwise the
                  // read value is kept as is.
                  options_ = input.a(TileSet.getDefaultInstance(), extensionRegistry);
                  if (tileSetBuilder != null) {
                    tileSetBuilder.a(options_);
                    options_ = tileSetBuilder.e();
                  }
                  // The bit is set only after options_ holds its final value, so the check at the
                  // top of this case reflects the previous occurrence.
                  bitField0_ = bitField0_ | 0x20;
                  break;
                }
                default:
                  // Tags without a case go to the inherited a(tag, input). A false result ends the
                  // loop the same way tag 0 does.
                  if (!a(tag, input)) {
                    done = true;
                  }
                  break;
              }
            } catch (ak ake) {
              // Both failure paths leave by throwing a RuntimeException around an ak, and
              // ak.a(this) receives this partly filled record. An IOException is first converted
              // into an ak carrying its message.
              throw new RuntimeException(ake.a(this));
            } catch (IOException ioException) {
              throw new RuntimeException(new ak(ioException.getMessage()).a(this));
            }
          }
          // Parsed values stay in this instance; this case returns DEFAULT_INSTANCE whatever was
          // read.
          return DEFAULT_INSTANCE;
        }
        case 3:
          // freezes the repeated fields
          metadata_.b();
          // Only the three lists are passed to b(); strings, version_ and options_ need no step.
          keys_.b();
          buckets_.b();
          return null;
        case 4:
          // Ordinal 4 yields a fresh record holding constructor defaults, not a copy of this one.
          return new CacheRecord();
        case 5:
          return new CacheRecordBuilder((byte) 0);
        case 6:
          return DEFAULT_INSTANCE;
        case 7:
          // Lazy creation with a double check. The outer test skips locking once PARSER exists,
          // and the inner test, under the lock on CacheRecord.class, stops two threads that both
          // saw null from building two parsers. volatile makes the write visible to the unlocked
          // outer test.
          if (PARSER == null) {
            synchronized (CacheRecord.class) {
              if (PARSER == null) {
                PARSER = new com.google.android.m4b.maps.bw.d<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        default:
          // Ordinals past 7 have no handler.
          throw new UnsupportedOperationException();
      }
    }

    /**
     * Shared instance, also used by a(u), b() and the parser of CacheEntry for its field 5.
     */
    public static CacheRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Builder bound to CacheRecord; both constructors pass DEFAULT_INSTANCE to the superclass.
     */
    public static final class CacheRecordBuilder
        extends aa.a<CacheRecord, CacheRecord.CacheRecordBuilder>
        implements at {
      private CacheRecordBuilder() {
        super(CacheRecord.DEFAULT_INSTANCE);
      }

      /**
       * The byte argument is ignored. Ordinal 5 of a() calls this overload with 0.
       */
      CacheRecordBuilder(byte b) {
        this();
      }
    }

    /**
     * Built through the private constructor, so it carries the defaults listed there, including
     * version_ = -1.
     */
    private static final CacheRecord DEFAULT_INSTANCE = new CacheRecord();

    /**
     * Stays null until ordinal 7 is first requested, then is reused.
     */
    private static volatile aw<CacheRecord> PARSER;

    static {
      // Static initializers run in textual order, so this runs after DEFAULT_INSTANCE is assigned.
      // Moving the block above the field would call w() on null.
      DEFAULT_INSTANCE.w();
    }
  }

  /**
   * Pairs an optional name_ (field 1, bit 0x1) with a repeated integer list ids_ (field 2) held in
   * an ag.
   */
  public static final class CacheKeys extends aa<CacheKeys, CacheKeys.CacheKeysBuilder>
      implements at {
    private CacheKeys() {
      this.name_ = "";
      this.ids_ = z();
    }

    /**
     * Only bit 0x1, for name_, is used; ids_ has no presence bit.
     */
    private int bitField0_;

    private String name_;

    private ag ids_;

    @Override
    public final void a(u output) {
      if ((bitField0_ & 0x1) == 0x1) {
        output.a(1, name_);
      }
      // Each id is written as its own field 2 entry, so an empty list writes nothing for field 2.
      for (int i = 0; i < ids_.size(); i++) {
        output.b(2, ids_.b(i));
      }
      c_3.a(output);
    }

    @Override
    public final int b() {
      int i = d_3;
      if (i != -1) {
        return i;
      }
      i = 0;
      if ((bitField0_ & 0x1) == 0x1) {
        i += u.b(1, name_);
      }
      // The list's size is the u.d sum over its values plus one byte per element for the key.
      // Field 2 in varint form gives key 16, below 128, so the key fits one byte. A field number
      // of 16 or more would give a key of at least 128, and the constant 1 would then be wrong.
      int dataSize = 0;
      for (int idx = 0; idx < ids_.size(); idx++) {
        dataSize += u.d(ids_.b(idx));
      }
      i = i + dataSize + 1 * ids_.size();
      i += c_3.e();
      d_3 = i;
      return i;
    }

    @Override
    protected final Object a(aa.g method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0:
          return DEFAULT_INSTANCE;
        // Only name_ goes through visitor.a with presence flags; ids_ uses the list overload.
        case 1: {
          // merges the fields of another message into this one
          aa.h visitor = (aa.h) arg0;
          // The cast assumes the merge partner is a CacheKeys, as the caller of ordinal 1
          // supplies.
          CacheKeys cacheKeys = (CacheKeys) arg1;
          name_ = visitor.a((bitField0_ & 0x1) == 0x1, name_,
              (cacheKeys.bitField0_ & 0x1) == 0x1, cacheKeys.name_);
          ids_ = visitor.a(ids_, cacheKeys.ids_);
          if (visitor == aa.f.a) {
            bitField0_ = bitField0_ | cacheKeys.bitField0_;
          }
          return this;
        }
        case 2: {
          // reads fields until the end of the input
          q input = (q) arg0;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  String str = input.j();
                  bitField0_ = bitField0_ | 0x1;
                  name_ = str;
                  break;
                }
                // Field 2 is accepted in both forms: tag 16 carries one value per key, and tag 18
                // (2 * 8 + 2) carries a length-prefixed run. Both append to ids_ in read order, so
                // mixed input simply accumulates.
                case 16:
                  if (!ids_.a()) {
                    ag idList = ids_;
                    int size = idList.size();
                    ids_ = idList.a(size == 0 ? 10 : size * 2);
                  }
                  ids_.c(input.f());
                  break;
                case 18: {
                  // packed encoding
                  int limit = input.b(input.p());
                  // Unlike tag 16, the list is replaced only when bytes remain in the run, so an
                  // empty packed run leaves ids_ as it was.
                  if (!ids_.a() && input.r() > 0) {
                    ag idList = ids_;
                    int size = idList.size();
                    ids_ = idList.a(size == 0 ? 10 : size * 2);
                  }
                  // Values are read while input.r() is positive; each one goes straight into ids_
                  // without any check.
                  while (input.r() > 0) {
                    ids_.c(input.f());
                  }
                  // Gets back the value that input.b(input.p()) returned before the loop; the two
                  // calls bracket each packed run.
                  input.c(limit);
                  break;
                }
                default:
                  if (!a(tag, input)) {
                    done = true;
                  }
                  break;
              }
            } catch (ak ake) {
              throw new RuntimeException(ake.a(this));
            } catch (IOException ioException) {
              throw new RuntimeException(new ak(ioException.getMessage()).a(this));
            }
          }
          return DEFAULT_INSTANCE;
        }
        case 3:
          // ids_ is the only list here; name_ needs no step.
          ids_.b();
          return null;
        case 4:
          return new CacheKeys();
        case 5:
          return new CacheKeysBuilder((byte) 0);
        case 6:
          return DEFAULT_INSTANCE;
        case 7:
          // Same double-checked creation as CacheRecord, locked on CacheKeys.class.
          if (PARSER == null) {
            synchronized (CacheKeys.class) {
              if (PARSER == null) {
                PARSER = new com.google.android.m4b.maps.bw.d<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static CacheKeys getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Builder for CacheKeys, seeded with its DEFAULT_INSTANCE.
     */
    public static final class CacheKeysBuilder
        extends aa.a<CacheKeys, CacheKeys.CacheKeysBuilder>
        implements at {
      private CacheKeysBuilder() {
        super(CacheKeys.DEFAULT_INSTANCE);
      }

      CacheKeysBuilder(byte b) {
        this();
      }
    }

    private static final CacheKeys DEFAULT_INSTANCE = new CacheKeys();

    private static volatile aw<CacheKeys> PARSER;

    static {
      // Runs after DEFAULT_INSTANCE is assigned, because the field is declared above this block.
      DEFAULT_INSTANCE.w();
    }
  }

  /**
   * A named group of CacheItem messages: name_ under field 1 (bit 0x1) and items_ under field 2,
   * one nested message per element.
   */
  public static final class CacheBucket extends aa<CacheBucket, CacheBucket.CacheBucketBuilder>
      implements at {
    /**
     * items_ starts from B(), so size() is valid before anything is parsed.
     */
    private CacheBucket() {
      this.name_ = "";
      this.items_ = B();
    }

    private int bitField0_;

    private String name_;

    private aj<CacheItem> items_;

    @Override
    public final void a(u output) {
      if ((bitField0_ & 0x1) == 0x1) {
        output.a(1, name_);
      }
      // Items are written in list order, each as a separate field 2 entry.
      for (int i = 0; i < items_.size(); i++) {
        output.a(2, items_.get(i));
      }
      c_3.a(output);
    }

    @Override
    public final int b() {
      int i = d_3;
      if (i != -1) {
        return i;
      }
      i = 0;
      if ((bitField0_ & 0x1) == 0x1) {
        i += u.b(1, name_);
      }
      // Unlike the integer lists in CacheKeys and CacheEntry, each nested item is sized on its
      // own, with its key included, by u.b(2, ...).
      for (int idx = 0; idx < items_.size(); idx++) {
        i += u.b(2, items_.get(idx));
      }
      i += c_3.e();
      d_3 = i;
      return i;
    }

    @Override
    protected final Object a(aa.g method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0:
          return DEFAULT_INSTANCE;
        case 1: {
          // merges the fields of another message into this one
          aa.h visitor = (aa.h) arg0;
          CacheBucket cacheBucket = (CacheBucket) arg1;
          name_ = visitor.a((bitField0_ & 0x1) == 0x1, name_,
              (cacheBucket.bitField0_ & 0x1) == 0x1, cacheBucket.name_);
          items_ = visitor.a(items_, cacheBucket.items_);
          // As in the other messages, bit merging depends on the visitor being aa.f.a; items_ has
          // no bit to merge.
          if (visitor == aa.f.a) {
            bitField0_ = bitField0_ | cacheBucket.bitField0_;
          }
          return this;
        }
        case 2: {
          // reads fields until the end of the input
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
                  String str = input.j();
                  bitField0_ = bitField0_ | 0x1;
                  name_ = str;
                  break;
                }
                // Tag 18 is field 2 with type 2; each occurrence adds one CacheItem.
                case 18:
                  // The replacement holds 10 slots for an empty list, otherwise twice the current
                  // size, so 5 items gives 10.
                  if (!items_.a()) {
                    aj<CacheItem> itemList = items_;
                    int size = itemList.size();
                    items_ = itemList.d(size == 0 ? 10 : size * 2);
                  }
                  items_.add(input.a(CacheItem.getDefaultInstance(), extensionRegistry));
                  break;
                default:
                  if (!a(tag, input)) {
                    done = true;
                  }
                  break;
              }
            } catch (ak ake) {
              throw new RuntimeException(ake.a(this));
            } catch (IOException ioException) {
              throw new RuntimeException(new ak(ioException.getMessage()).a(this));
            }
          }
          return DEFAULT_INSTANCE;
        }
        case 3:
          // Only items_ is passed to b().
          items_.b();
          return null;
        case 4:
          return new CacheBucket();
        case 5:
          return new CacheBucketBuilder((byte) 0);
        case 6:
          return DEFAULT_INSTANCE;
        case 7:
          if (PARSER == null) {
            synchronized (CacheBucket.class) {
              if (PARSER == null) {
                PARSER = new com.google.android.m4b.maps.bw.d<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        default:
          throw new UnsupportedOperationException();
      }
    }

    /**
     * Shared default bucket with an empty name and no items.
     */
    public static CacheBucket getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class CacheBucketBuilder
        extends aa.a<CacheBucket, CacheBucket.CacheBucketBuilder>
        implements at {
      private CacheBucketBuilder() {
        super(CacheBucket.DEFAULT_INSTANCE);
      }

      CacheBucketBuilder(byte b) {
        this();
      }
    }

    private static final CacheBucket DEFAULT_INSTANCE = new CacheBucket();

    private static volatile aw<CacheBucket> PARSER;

    static {
      DEFAULT_INSTANCE.w();
    }
  }

  /**
   * Holds name_ (field 1, bit 0x1) and an integer priority_ (field 2, bit 0x2). The parser accepts
   * priority_ only when BlobIncrement.fromValue does not return null for it.
   */
  public static final class CacheSpec extends aa<CacheSpec, CacheSpec.CacheSpecBuilder>
      implements at {
    /**
     * priority_ is not set here, so it starts at 0 with bit 0x2 clear.
     */
    private CacheSpec() {
      this.name_ = "";
    }

    private int bitField0_;

    private String name_;

    private int priority_;

    @Override
    public final void a(u output) {
      if ((bitField0_ & 0x1) == 0x1) {
        output.a(1, name_);
      }
      // priority_ is written only when bit 0x2 is set. A value the parser rejected never reaches
      // this field, and nothing is written for it here.
      if ((bitField0_ & 0x2) == 0x2) {
        output.b(2, priority_);
      }
      c_3.a(output);
    }

    @Override
    public final int b() {
      int i = d_3;
      if (i != -1) {
        return i;
      }
      i = 0;
      if ((bitField0_ & 0x1) == 0x1) {
        i += u.b(1, name_);
      }
      if ((bitField0_ & 0x2) == 0x2) {
        // In this file u.k sizes each singular field whose parser checks an enum's fromValue:
        // priority_ here, kind_ in CacheItem, and level_, mode_ and strategy_ in CacheMetadata.
        i += u.k(2, priority_);
      }
      i += c_3.e();
      d_3 = i;
      return i;
    }

    @Override
    protected final Object a(aa.g method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0:
          return DEFAULT_INSTANCE;
        case 1: {
          // merges the fields of another message into this one
          aa.h visitor = (aa.h) arg0;
          CacheSpec cacheSpec = (CacheSpec) arg1;
          name_ = visitor.a((bitField0_ & 0x1) == 0x1, name_,
              (cacheSpec.bitField0_ & 0x1) == 0x1, cacheSpec.name_);
          // priority_ is merged with both presence flags, like name_.
          priority_ = visitor.a((bitField0_ & 0x2) == 0x2, priority_,
              (cacheSpec.bitField0_ & 0x2) == 0x2, cacheSpec.priority_);
          if (visitor == aa.f.a) {
            bitField0_ = bitField0_ | cacheSpec.bitField0_;
          }
          return this;
        }
        case 2: {
          // reads fields until the end of the input
          q input = (q) arg0;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  String str = input.j();
                  bitField0_ = bitField0_ | 0x1;
                  name_ = str;
                  break;
                }
                // priority_ and bit 0x2 change only for a recognised value. An unrecognised number
                // leaves both as they were, so a bad value arriving after a good one keeps the
                // good one.
                case 16: {
                  int value = input.m();
                  if (BlobIncrement.fromValue(value) == null) {
                    // unknown enum values are kept as unknown fields
                    super.a(2, value);
                    break;
                  }
                  bitField0_ = bitField0_ | 0x2;
                  priority_ = value;
                  break;
                }
                default:
                  if (!a(tag, input)) {
                    done = true;
                  }
                  break;
              }
            } catch (ak ake) {
              throw new RuntimeException(ake.a(this));
            } catch (IOException ioException) {
              throw new RuntimeException(new ak(ioException.getMessage()).a(this));
            }
          }
          return DEFAULT_INSTANCE;
        }
        // CacheSpec has no list fields, so ordinal 3 has no work.
        case 3:
          return null;
        case 4:
          return new CacheSpec();
        case 5:
          return new CacheSpecBuilder((byte) 0);
        case 6:
          return DEFAULT_INSTANCE;
        case 7:
          if (PARSER == null) {
            synchronized (CacheSpec.class) {
              if (PARSER == null) {
                PARSER = new com.google.android.m4b.maps.bw.d<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        default:
          throw new UnsupportedOperationException();
      }
    }

    /**
     * Returned by CacheConfig's a(u) and b() when spec_ is null but its bit is set.
     */
    public static CacheSpec getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class CacheSpecBuilder
        extends aa.a<CacheSpec, CacheSpec.CacheSpecBuilder>
        implements at {
      private CacheSpecBuilder() {
        super(CacheSpec.DEFAULT_INSTANCE);
      }

      CacheSpecBuilder(byte b) {
        this();
      }
    }

    private static final CacheSpec DEFAULT_INSTANCE = new CacheSpec();

    private static volatile aw<CacheSpec> PARSER;

    static {
      DEFAULT_INSTANCE.w();
    }
  }

  /**
   * Three optional integer limits, maxEntries_ (field 1, bit 0x1), maxBytes_ (field 2, bit 0x2)
   * and ttlSeconds_ (field 3, bit 0x4), plus a repeated string list tags_ (field 4). The fields
   * are declared at the end of the class.
   */
  public static final class CacheSettings extends aa<CacheSettings, CacheSettings.CacheSettingsBuilder>
      implements at {
    /**
     * Only tags_ needs setting up; the three ints start at 0 with their bits clear.
     */
    private CacheSettings() {
      this.tags_ = B();
    }

    @Override
    public final void a(u output) {
      // Written in field order 1, 2, 3 and then the tags, which here matches bit order.
      if ((bitField0_ & 0x1) == 0x1) {
        output.b(1, maxEntries_);
      }
      if ((bitField0_ & 0x2) == 0x2) {
        output.b(2, maxBytes_);
      }
      if ((bitField0_ & 0x4) == 0x4) {
        output.b(3, ttlSeconds_);
      }
      // Tags go out one per field 4 entry, in list order.
      for (int i = 0; i < tags_.size(); i++) {
        output.a(4, tags_.get(i));
      }
      c_3.a(output);
    }

    @Override
    public final int b() {
      int i = d_3;
      if (i != -1) {
        return i;
      }
      i = 0;
      if ((bitField0_ & 0x1) == 0x1) {
        i += u.f(1, maxEntries_);
      }
      if ((bitField0_ & 0x2) == 0x2) {
        i += u.f(2, maxBytes_);
      }
      if ((bitField0_ & 0x4) == 0x4) {
        i += u.f(3, ttlSeconds_);
      }
      // Tags add their u.a sums plus one key byte each, because field 4 with type 2 gives key 34,
      // below 128. Three tags therefore add 3 beyond their u.a total.
      int dataSize = 0;
      for (int idx = 0; idx < tags_.size(); idx++) {
        dataSize += u.a(tags_.get(idx));
      }
      i = i + dataSize + tags_.size() * 1;
      i += c_3.e();
      d_3 = i;
      return i;
    }

    @Override
    protected final Object a(aa.g method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0:
          return DEFAULT_INSTANCE;
        case 1: {
          // merges the fields of another message into this one
          aa.h visitor = (aa.h) arg0;
          CacheSettings cacheSettings = (CacheSettings) arg1;
          // The three limits merge with their presence flags; tags_ goes through the list
          // overload.
          maxEntries_ = visitor.a((bitField0_ & 0x1) == 0x1, maxEntries_,
              (cacheSettings.bitField0_ & 0x1) == 0x1, cacheSettings.maxEntries_);
          maxBytes_ = visitor.a((bitField0_ & 0x2) == 0x2, maxBytes_,
              (cacheSettings.bitField0_ & 0x2) == 0x2, cacheSettings.maxBytes_);
          ttlSeconds_ = visitor.a((bitField0_ & 0x4) == 0x4, ttlSeconds_,
              (cacheSettings.bitField0_ & 0x4) == 0x4, cacheSettings.ttlSeconds_);
          tags_ = visitor.a(tags_, cacheSettings.tags_);
          if (visitor == aa.f.a) {
            bitField0_ = bitField0_ | cacheSettings.bitField0_;
          }
          return this;
        }
        case 2: {
          // reads fields until the end of the input
          q input = (q) arg0;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tags 8, 16 and 24 are fields 1, 2 and 3 in varint form. Each read sets its bit
                // and overwrites any earlier value.
                case 8:
                  bitField0_ = bitField0_ | 0x1;
                  maxEntries_ = input.f();
                  break;
                case 16:
                  bitField0_ = bitField0_ | 0x2;
                  maxBytes_ = input.f();
                  break;
                case 24:
                  bitField0_ = bitField0_ | 0x4;
                  ttlSeconds_ = input.f();
                  break;
                // The string is read before the list check, so input advances past it on every
                // path.
                case 34: {
                  String str = input.j();
                  if (!tags_.a()) {
                    aj<String> tagList = tags_;
                    int size = tagList.size();
                    tags_ = tagList.d(size == 0 ? 10 : size * 2);
                  }
                  tags_.add(str);
                  break;
                }
                default:
                  if (!a(tag, input)) {
                    done = true;
                  }
                  break;
              }
            } catch (ak ake) {
              throw new RuntimeException(ake.a(this));
            } catch (IOException ioException) {
              throw new RuntimeException(new ak(ioException.getMessage()).a(this));
            }
          }
          return DEFAULT_INSTANCE;
        }
        case 3:
          // tags_ is the only list here.
          tags_.b();
          return null;
        case 4:
          return new CacheSettings();
        case 5:
          return new CacheSettingsBuilder((byte) 0);
        case 6:
          return DEFAULT_INSTANCE;
        case 7:
          if (PARSER == null) {
            synchronized (CacheSettings.class) {
              if (PARSER == null) {
                PARSER = new com.google.android.m4b.maps.bw.d<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static CacheSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class CacheSettingsBuilder
        extends aa.a<CacheSettings, CacheSettings.CacheSettingsBuilder>
        implements at {
      private CacheSettingsBuilder() {
        super(CacheSettings.DEFAULT_INSTANCE);
      }

      CacheSettingsBuilder(byte b) {
        this();
      }
    }

    private static final CacheSettings DEFAULT_INSTANCE = new CacheSettings();

    private static volatile aw<CacheSettings> PARSER;

    static {
      DEFAULT_INSTANCE.w();
    }

    /**
     * Bits: 0x1 maxEntries_, 0x2 maxBytes_, 0x4 ttlSeconds_; tags_ has none.
     */
    private int bitField0_;

    private int maxBytes_;

    private int ttlSeconds_;

    private int maxEntries_;

    /**
     * Starts from B() in the constructor, so a(u) and b() can iterate it before anything is
     * parsed.
     */
    private aj<String> tags_;
  }

  /**
   * A repeated CacheIndexEntry list under field 1. With no singular fields it keeps no bitField0_,
   * and its merge never touches presence bits.
   */
  public static final class CacheIndex extends aa<CacheIndex, CacheIndex.CacheIndexBuilder>
      implements at {
    private CacheIndex() {
      this.entries_ = B();
    }

    @Override
    public final void a(u output) {
      // Each entry is a separate field 1 occurrence; an empty index writes only what c_3.a(output)
      // adds.
      for (int i = 0; i < entries_.size(); i++) {
        output.a(1, entries_.get(i));
      }
      c_3.a(output);
    }

    @Override
    public final int b() {
      int i = d_3;
      if (i != -1) {
        return i;
      }
      i = 0;
      for (int idx = 0; idx < entries_.size(); idx++) {
        i += u.b(1, entries_.get(idx));
      }
      i += c_3.e();
      d_3 = i;
      return i;
    }

    @Override
    protected final Object a(aa.g method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0:
          return DEFAULT_INSTANCE;
        case 1: {
          // merges the entries of another index into this one
          aa.h visitor = (aa.h) arg0;
          CacheIndex cacheIndex = (CacheIndex) arg1;
          // The list overload is the whole merge; no visitor check follows, since there are no
          // bits.
          entries_ = visitor.a(entries_, cacheIndex.entries_);
          return this;
        }
        case 2: {
          // reads fields until the end of the input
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
                // Tag 10 is field 1 with type 2, one nested entry per occurrence.
                case 10:
                  if (!entries_.a()) {
                    aj<CacheIndexEntry> entryList = entries_;
                    int size = entryList.size();
                    entries_ = entryList.d(size == 0 ? 10 : size * 2);
                  }
                  // Each entry is parsed against CacheIndexEntry's default instance with the
                  // registry passed down.
                  entries_.add(input.a(CacheIndexEntry.getDefaultInstance(), extensionRegistry));
                  break;
                default:
                  if (!a(tag, input)) {
                    done = true;
                  }
                  break;
              }
            } catch (ak ake) {
              throw new RuntimeException(ake.a(this));
            } catch (IOException ioException) {
              throw new RuntimeException(new ak(ioException.getMessage()).a(this));
            }
          }
          return DEFAULT_INSTANCE;
        }
        case 3:
          // entries_ is the only list here.
          entries_.b();
          return null;
        case 4:
          return new CacheIndex();
        case 5:
          return new CacheIndexBuilder((byte) 0);
        case 6:
          return DEFAULT_INSTANCE;
        case 7:
          if (PARSER == null) {
            synchronized (CacheIndex.class) {
              if (PARSER == null) {
                PARSER = new com.google.android.m4b.maps.bw.d<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static CacheIndex getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class CacheIndexBuilder
        extends aa.a<CacheIndex, CacheIndex.CacheIndexBuilder>
        implements at {
      private CacheIndexBuilder() {
        super(CacheIndex.DEFAULT_INSTANCE);
      }

      CacheIndexBuilder(byte b) {
        this();
      }
    }

    /**
     * Nested under CacheIndex: an optional name_ (field 1, bit 0x1) and a repeated list values_
     * (field 2) held in an ai. Values are read with input.e(), whereas the ag lists elsewhere in
     * this file use input.f().
     */
    public static final class CacheIndexEntry
        extends aa<CacheIndexEntry, CacheIndexEntry.CacheIndexEntryBuilder>
        implements at {
      private CacheIndexEntry() {
        this.name_ = "";
        // A() is called only here, for the single ai list in the file.
        this.values_ = A();
      }

      private int bitField0_;

      private String name_;

      private ai values_;

      @Override
      public final void a(u output) {
        if ((bitField0_ & 0x1) == 0x1) {
          output.a(1, name_);
        }
        // Each value, fetched by values_.a(i), is written as its own field 2 entry.
        for (int i = 0; i < values_.size(); i++) {
          output.a(2, values_.a(i));
        }
        c_3.a(output);
      }

      @Override
      public final int b() {
        int i = d_3;
        if (i != -1) {
          return i;
        }
        i = 0;
        if ((bitField0_ & 0x1) == 0x1) {
          i += u.b(1, name_);
        }
        // Sized like CacheKeys.ids_: the u.a sum over values plus 1 per element for the one-byte
        // key 16.
        int dataSize = 0;
        for (int idx = 0; idx < values_.size(); idx++) {
          dataSize += u.a(values_.a(idx));
        }
        i = i + dataSize + 1 * values_.size();
        i += c_3.e();
        d_3 = i;
        return i;
      }

      @Override
      protected final Object a(aa.g method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
          case 0:
            return DEFAULT_INSTANCE;
          case 1: {
            // merges the fields of another entry into this one
            aa.h visitor = (aa.h) arg0;
            CacheIndexEntry cacheIndexEntry = (CacheIndexEntry) arg1;
            // name_ carries presence flags; values_ uses the list overload.
            name_ = visitor.a((bitField0_ & 0x1) == 0x1, name_,
                (cacheIndexEntry.bitField0_ & 0x1) == 0x1, cacheIndexEntry.name_);
            values_ = visitor.a(values_, cacheIndexEntry.values_);
            if (visitor == aa.f.a) {
              bitField0_ = bitField0_ | cacheIndexEntry.bitField0_;
            }
            return this;
          }
          case 2: {
            // reads fields until the end of the input
            q input = (q) arg0;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.a();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  case 10: {
                    String str = input.j();
                    bitField0_ = bitField0_ | 0x1;
                    name_ = str;
                    break;
                  }
                  // Tag 16 carries a single value and tag 18 carries a packed run; both append
                  // through values_.a(input.e()).
                  case 16:
                    if (!values_.a()) {
                      ai valueList = values_;
                      int size = valueList.size();
                      // values_.b(n) gives the replacement, with n = 10 when empty and twice the
                      // size otherwise.
                      values_ = valueList.b(size == 0 ? 10 : size * 2);
                    }
                    values_.a(input.e());
                    break;
                  case 18: {
                    // packed encoding
                    int limit = input.b(input.p());
                    // As in CacheKeys, the list is replaced only when the run has bytes left.
                    if (!values_.a() && input.r() > 0) {
                      ai valueList = values_;
                      int size = valueList.size();
                      values_ = valueList.b(size == 0 ? 10 : size * 2);
                    }
                    while (input.r() > 0) {
                      values_.a(input.e());
                    }
                    // Pairs with the input.b(input.p()) call before the loop.
                    input.c(limit);
                    break;
                  }
                  default:
                    if (!a(tag, input)) {
                      done = true;
                    }
                    break;
                }
              } catch (ak ake) {
                throw new RuntimeException(ake.a(this));
              } catch (IOException ioException) {
                throw new RuntimeException(new ak(ioException.getMessage()).a(this));
              }
            }
            return DEFAULT_INSTANCE;
          }
          case 3:
            // values_ is the only list here.
            values_.b();
            return null;
          case 4:
            return new CacheIndexEntry();
          case 5:
            return new CacheIndexEntryBuilder((byte) 0);
          case 6:
            return DEFAULT_INSTANCE;
          case 7:
            if (PARSER == null) {
              synchronized (CacheIndexEntry.class) {
                if (PARSER == null) {
                  PARSER = new com.google.android.m4b.maps.bw.d<>(DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          default:
            throw new UnsupportedOperationException();
        }
      }

      /**
       * Also used by CacheIndex's parser as the template for each field 1 entry.
       */
      public static CacheIndexEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static final class CacheIndexEntryBuilder
          extends aa.a<CacheIndexEntry, CacheIndexEntry.CacheIndexEntryBuilder>
          implements at {
        private CacheIndexEntryBuilder() {
          super(CacheIndexEntry.DEFAULT_INSTANCE);
        }

        CacheIndexEntryBuilder(byte b) {
          this();
        }
      }

      /**
       * Belongs to the nested class, so it is initialised with CacheIndexEntry, separately from
       * CacheIndex's own default instance.
       */
      private static final CacheIndexEntry DEFAULT_INSTANCE = new CacheIndexEntry();

      private static volatile aw<CacheIndexEntry> PARSER;

      static {
        DEFAULT_INSTANCE.w();
      }
    }

    /**
     * CacheIndex's shared default; the static block below runs after this assignment.
     */
    private static final CacheIndex DEFAULT_INSTANCE = new CacheIndex();

    private static volatile aw<CacheIndex> PARSER;

    static {
      DEFAULT_INSTANCE.w();
    }

    /**
     * Declared after the static members; instance field order has no effect on static
     * initialisation.
     */
    private aj<CacheIndexEntry> entries_;
  }

  /**
   * Three optional fields: a string key_ (field 1, bit 0x1), an integer kind_ (field 2, bit 0x2)
   * kept only if DownloadState.fromValue accepts it, and an integer index_ (field 3, bit 0x4).
   */
  public static final class CacheItem extends aa<CacheItem, CacheItem.CacheItemBuilder>
      implements at {
    /**
     * kind_ and index_ start at 0 with their bits clear, so a(u) skips them until they are set.
     */
    private CacheItem() {
      this.key_ = "";
    }

    private int bitField0_;

    private String key_;

    private int kind_;

    private int index_;

    @Override
    public final void a(u output) {
      if ((bitField0_ & 0x1) == 0x1) {
        output.a(1, key_);
      }
      // kind_ and index_ are written with output.b under fields 2 and 3, and only when their bits
      // are set.
      if ((bitField0_ & 0x2) == 0x2) {
        output.b(2, kind_);
      }
      if ((bitField0_ & 0x4) == 0x4) {
        output.b(3, index_);
      }
      c_3.a(output);
    }

    @Override
    public final int b() {
      int i = d_3;
      if (i != -1) {
        return i;
      }
      i = 0;
      if ((bitField0_ & 0x1) == 0x1) {
        i += u.b(1, key_);
      }
      if ((bitField0_ & 0x2) == 0x2) {
        // kind_ uses u.k and index_ uses u.f, in line with the enum rule noted in CacheSpec.
        i += u.k(2, kind_);
      }
      if ((bitField0_ & 0x4) == 0x4) {
        i += u.f(3, index_);
      }
      i += c_3.e();
      d_3 = i;
      return i;
    }

    @Override
    protected final Object a(aa.g method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0:
          return DEFAULT_INSTANCE;
        case 1: {
          // merges the fields of another item into this one
          aa.h visitor = (aa.h) arg0;
          CacheItem cacheItem = (CacheItem) arg1;
          key_ = visitor.a((bitField0_ & 0x1) == 0x1, key_,
              (cacheItem.bitField0_ & 0x1) == 0x1, cacheItem.key_);
          // All three fields merge with presence flags; there are no lists or nested messages.
          kind_ = visitor.a((bitField0_ & 0x2) == 0x2, kind_,
              (cacheItem.bitField0_ & 0x2) == 0x2, cacheItem.kind_);
          index_ = visitor.a((bitField0_ & 0x4) == 0x4, index_,
              (cacheItem.bitField0_ & 0x4) == 0x4, cacheItem.index_);
          if (visitor == aa.f.a) {
            bitField0_ = bitField0_ | cacheItem.bitField0_;
          }
          return this;
        }
        case 2: {
          // reads fields until the end of the input
          q input = (q) arg0;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  String str = input.j();
                  bitField0_ = bitField0_ | 0x1;
                  key_ = str;
                  break;
                }
                // Same rule as CacheSpec's field 2: an unrecognised number goes to super.a(2,
                // value) and leaves kind_ and bit 0x2 untouched.
                case 16: {
                  int value = input.m();
                  if (DownloadState.fromValue(value) == null) {
                    // unknown enum values are kept as unknown fields
                    super.a(2, value);
                    break;
                  }
                  bitField0_ = bitField0_ | 0x2;
                  kind_ = value;
                  break;
                }
                // Tag 24 = 3 * 8 + 0; the int from input.f() replaces index_ as read.
                case 24:
                  bitField0_ = bitField0_ | 0x4;
                  index_ = input.f();
                  break;
                default:
                  if (!a(tag, input)) {
                    done = true;
                  }
                  break;
              }
            } catch (ak ake) {
              throw new RuntimeException(ake.a(this));
            } catch (IOException ioException) {
              throw new RuntimeException(new ak(ioException.getMessage()).a(this));
            }
          }
          return DEFAULT_INSTANCE;
        }
        case 3:
          // CacheItem has no lists, so ordinal 3 has no work.
          return null;
        case 4:
          return new CacheItem();
        case 5:
          return new CacheItemBuilder((byte) 0);
        case 6:
          return DEFAULT_INSTANCE;
        case 7:
          if (PARSER == null) {
            synchronized (CacheItem.class) {
              if (PARSER == null) {
                PARSER = new com.google.android.m4b.maps.bw.d<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        default:
          throw new UnsupportedOperationException();
      }
    }

    /**
     * Template for each field 2 entry parsed into CacheBucket.items_.
     */
    public static CacheItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class CacheItemBuilder
        extends aa.a<CacheItem, CacheItem.CacheItemBuilder>
        implements at {
      private CacheItemBuilder() {
        super(CacheItem.DEFAULT_INSTANCE);
      }

      CacheItemBuilder(byte b) {
        this();
      }
    }

    private static final CacheItem DEFAULT_INSTANCE = new CacheItem();

    private static volatile aw<CacheItem> PARSER;

    static {
      DEFAULT_INSTANCE.w();
    }
  }

  /**
   * Twelve optional fields numbered 1 to 12 whose bits run 0x1 to 0x800 in the same order, so
   * field n uses bit 1 << (n - 1); comment_, field 11, uses 0x400. config_ (10) and detail_ (12)
   * are nested messages, and the rest are strings, booleans and ints.
   */
  public static final class CacheMetadata
      extends aa<CacheMetadata, CacheMetadata.CacheMetadataBuilder>
      implements at {
    /**
     * mode_ starts at 1 rather than 0. config_ and detail_ stay null until parsed or merged, and
     * the writers fall back to default instances for them.
     */
    private CacheMetadata() {
      this.name_ = "";
      this.source_ = "";
      this.mode_ = 1;
      this.checksum_ = "";
      this.comment_ = "";
    }

    /**
     * All twelve bits from 0x1 to 0x800 are in use, one per field.
     */
    private int bitField0_;

    private String name_;

    private String source_;

    private int level_;

    private int mode_;

    private boolean enabled_;

    private String checksum_;

    private boolean compressed_;

    private int sizeBytes_;

    private int strategy_;

    private CacheConfig config_;

    private String comment_;

    private CacheMetadataDetail detail_;

    @Override
    public final void a(u output) {
      if ((bitField0_ & 0x1) == 0x1) {
        output.a(1, name_);
      }
      if ((bitField0_ & 0x2) == 0x2) {
        output.a(2, source_);
      }
      if ((bitField0_ & 0x4) == 0x4) {
        output.b(3, level_);
      }
      if ((bitField0_ & 0x8) == 0x8) {
        output.b(4, mode_);
      }
      if ((bitField0_ & 0x10) == 0x10) {
        output.a(5, enabled_);
      }
      if ((bitField0_ & 0x20) == 0x20) {
        output.a(6, checksum_);
      }
      if ((bitField0_ & 0x40) == 0x40) {
        output.a(7, compressed_);
      }
      if ((bitField0_ & 0x80) == 0x80) {
        output.b(8, sizeBytes_);
      }
      if ((bitField0_ & 0x100) == 0x100) {
        output.b(9, strategy_);
      }
      // A set bit with a null config_ writes CacheConfig's default instance; detail_ at field 12
      // follows the same rule.
      if ((bitField0_ & 0x200) == 0x200) {
        output.a(10, config_ == null ? CacheConfig.getDefaultInstance() : config_);
      }
      if ((bitField0_ & 0x400) == 0x400) {
        output.a(11, comment_);
      }
      if ((bitField0_ & 0x800) == 0x800) {
        output.a(12, detail_ == null ? CacheMetadataDetail.getDefaultInstance() : detail_);
      }
      c_3.a(output);
    }

    @Override
    public final int b() {
      int i = d_3;
      if (i != -1) {
        return i;
      }
      i = 0;
      if ((bitField0_ & 0x1) == 0x1) {
        i += u.b(1, name_);
      }
      if ((bitField0_ & 0x2) == 0x2) {
        i += u.b(2, source_);
      }
      // level_, mode_ and strategy_ are sized with u.k, sizeBytes_ with u.f, and the booleans with
      // u.b.
      if ((bitField0_ & 0x4) == 0x4) {
        i += u.k(3, level_);
      }
      if ((bitField0_ & 0x8) == 0x8) {
        i += u.k(4, mode_);
      }
      if ((bitField0_ & 0x10) == 0x10) {
        i += u.b(5, enabled_);
      }
      if ((bitField0_ & 0x20) == 0x20) {
        i += u.b(6, checksum_);
      }
      if ((bitField0_ & 0x40) == 0x40) {
        i += u.b(7, compressed_);
      }
      if ((bitField0_ & 0x80) == 0x80) {
        i += u.f(8, sizeBytes_);
      }
      if ((bitField0_ & 0x100) == 0x100) {
        i += u.k(9, strategy_);
      }
      if ((bitField0_ & 0x200) == 0x200) {
        i += u.b(10, config_ == null ? CacheConfig.getDefaultInstance() : config_);
      }
      if ((bitField0_ & 0x400) == 0x400) {
        i += u.b(11, comment_);
      }
      if ((bitField0_ & 0x800) == 0x800) {
        i += u.b(
            12, detail_ == null ? CacheMetadataDetail.getDefaultInstance() : detail_);
      }
      i += c_3.e();
      d_3 = i;
      return i;
    }

    @Override
    protected final Object a(aa.g method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0:
          return DEFAULT_INSTANCE;
        case 1: {
          // merges the fields of another message into this one
          aa.h visitor = (aa.h) arg0;
          CacheMetadata cacheMetadata = (CacheMetadata) arg1;
          name_ = visitor.a((bitField0_ & 0x1) == 0x1, name_,
              (cacheMetadata.bitField0_ & 0x1) == 0x1, cacheMetadata.name_);
          source_ = visitor.a((bitField0_ & 0x2) == 0x2, source_,
              (cacheMetadata.bitField0_ & 0x2) == 0x2, cacheMetadata.source_);
          level_ = visitor.a((bitField0_ & 0x4) == 0x4, level_,
              (cacheMetadata.bitField0_ & 0x4) == 0x4, cacheMetadata.level_);
          mode_ = visitor.a((bitField0_ & 0x8) == 0x8, mode_,
              (cacheMetadata.bitField0_ & 0x8) == 0x8, cacheMetadata.mode_);
          enabled_ = visitor.a((bitField0_ & 0x10) == 0x10, enabled_,
              (cacheMetadata.bitField0_ & 0x10) == 0x10, cacheMetadata.enabled_);
          checksum_ = visitor.a((bitField0_ & 0x20) == 0x20, checksum_,
              (cacheMetadata.bitField0_ & 0x20) == 0x20, cacheMetadata.checksum_);
          compressed_ = visitor.a((bitField0_ & 0x40) == 0x40, compressed_,
              (cacheMetadata.bitField0_ & 0x40) == 0x40, cacheMetadata.compressed_);
          sizeBytes_ = visitor.a((bitField0_ & 0x80) == 0x80, sizeBytes_,
              (cacheMetadata.bitField0_ & 0x80) == 0x80, cacheMetadata.sizeBytes_);
          strategy_ = visitor.a((bitField0_ & 0x100) == 0x100, strategy_,
              (cacheMetadata.bitField0_ & 0x100) == 0x100, cacheMetadata.strategy_);
          // The nested config_ and detail_ use the two-argument overload, with no presence flags.
          config_ = visitor.a(config_, cacheMetadata.config_);
          comment_ = visitor.a((bitField0_ & 0x400) == 0x400, comment_,
              (cacheMetadata.bitField0_ & 0x400) == 0x400, cacheMetadata.comment_);
          detail_ = visitor.a(detail_, cacheMetadata.detail_);
          if (visitor == aa.f.a) {
            bitField0_ = bitField0_ | cacheMetadata.bitField0_;
          }
          return this;
        }
        case 2: {
          // reads fields until the end of the input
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
                  String str = input.j();
                  bitField0_ = bitField0_ | 0x1;
                  name_ = str;
                  break;
                }
                case 18: {
                  String str = input.j();
                  bitField0_ = bitField0_ | 0x2;
                  source_ = str;
                  break;
                }
                // Field 3 (tag 24) is checked against BlobType, field 4 (tag 32) against BlobState
                // and field 9 (tag 72) against CompressionType. A rejected number goes to super.a
                // under its field number, and the field keeps its previous value and bit.
                case 24: {
                  int value = input.m();
                  if (BlobType.fromValue(value) == null) {
                    // unknown enum values are kept as unknown fields
                    super.a(3, value);
                    break;
                  }
                  bitField0_ = bitField0_ | 0x4;
                  level_ = value;
                  break;
                }
                case 32: {
                  int value = input.m();
                  if (BlobState.fromValue(value) == null) {
                    super.a(4, value);
                    break;
                  }
                  bitField0_ = bitField0_ | 0x8;
                  mode_ = value;
                  break;
                }
                // Tags 40 and 56 are fields 5 and 7, read as booleans through input.i().
                case 40:
                  bitField0_ = bitField0_ | 0x10;
                  enabled_ = input.i();
                  break;
                case 50: {
                  String str = input.j();
                  bitField0_ = bitField0_ | 0x20;
                  checksum_ = str;
                  break;
                }
                case 56:
                  bitField0_ = bitField0_ | 0x40;
                  compressed_ = input.i();
                  break;
                // Tag 64 = 8 * 8 + 0; sizeBytes_ takes the input.f() result.
                case 64:
                  bitField0_ = bitField0_ | 0x80;
                  sizeBytes_ = input.f();
                  break;
                case 72: {
                  int value = input.m();
                  if (CompressionType.fromValue(value) == null) {
                    super.a(9, value);
                    break;
                  }
                  bitField0_ = bitField0_ | 0x100;
                  strategy_ = value;
                  break;
                }
                // Same merge-on-repeat handling as CacheRecord's TileSet: a second field 10 is
                // combined with the existing config_ through a builder.
                case 82: {
                  CacheConfig.CacheConfigBuilder cacheConfigBuilder;
                  if ((bitField0_ & 0x200) == 0x200) {
                    CacheConfig.CacheConfigBuilder cacheConfigBuilder2 =
                        (CacheConfig.CacheConfigBuilder) config_.a(aa.g.NEW_BUILDER, null, null);
                    cacheConfigBuilder2.a(config_);
                    cacheConfigBuilder = cacheConfigBuilder2;
                  } else {
                    cacheConfigBuilder = null;
                  }
                  config_ = input.a(CacheConfig.getDefaultInstance(), extensionRegistry);
                  if (cacheConfigBuilder != null) {
                    cacheConfigBuilder.a(config_);
                    config_ = cacheConfigBuilder.e();
                  }
                  // Set after config_ holds its final value, so the next occurrence sees it.
                  bitField0_ = bitField0_ | 0x200;
                  break;
                }
                case 90: {
                  String str = input.j();
                  bitField0_ = bitField0_ | 0x400;
                  comment_ = str;
                  break;
                }
                // detail_ follows the same pattern under tag 98, which is 12 * 8 + 2.
                case 98: {
                  CacheMetadataDetail.CacheMetadataDetailBuilder cacheMetadataDetailBuilder;
                  if ((bitField0_ & 0x800) == 0x800) {
                    CacheMetadataDetail.CacheMetadataDetailBuilder cacheMetadataDetailBuilder2 =
                        (CacheMetadataDetail.CacheMetadataDetailBuilder) detail_
                            .a(aa.g.NEW_BUILDER, null, null);
                    cacheMetadataDetailBuilder2.a(detail_);
                    cacheMetadataDetailBuilder = cacheMetadataDetailBuilder2;
                  } else {
                    cacheMetadataDetailBuilder = null;
                  }
                  detail_ = input.a(CacheMetadataDetail.getDefaultInstance(), extensionRegistry);
                  if (cacheMetadataDetailBuilder != null) {
                    cacheMetadataDetailBuilder.a(detail_);
                    detail_ = cacheMetadataDetailBuilder.e();
                  }
                  bitField0_ = bitField0_ | 0x800;
                  break;
                }
                default:
                  if (!a(tag, input)) {
                    done = true;
                  }
                  break;
              }
            } catch (ak ake) {
              throw new RuntimeException(ake.a(this));
            } catch (IOException ioException) {
              throw new RuntimeException(new ak(ioException.getMessage()).a(this));
            }
          }
          return DEFAULT_INSTANCE;
        }
        case 3:
          // CacheMetadata has no lists, so ordinal 3 has no work.
          return null;
        case 4:
          return new CacheMetadata();
        case 5:
          return new CacheMetadataBuilder((byte) 0);
        case 6:
          return DEFAULT_INSTANCE;
        case 7:
          if (PARSER == null) {
            synchronized (CacheMetadata.class) {
              if (PARSER == null) {
                PARSER = new com.google.android.m4b.maps.bw.d<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        default:
          throw new UnsupportedOperationException();
      }
    }

    /**
     * Template for the CacheMetadata lists in CacheRecord (field 2) and CacheEntry (field 4).
     */
    public static CacheMetadata getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class CacheMetadataBuilder
        extends aa.a<CacheMetadata, CacheMetadata.CacheMetadataBuilder>
        implements at {
      private CacheMetadataBuilder() {
        super(CacheMetadata.DEFAULT_INSTANCE);
      }

      CacheMetadataBuilder(byte b) {
        this();
      }
    }

    private static final CacheMetadata DEFAULT_INSTANCE = new CacheMetadata();

    private static volatile aw<CacheMetadata> PARSER;

    static {
      DEFAULT_INSTANCE.w();
    }

    /**
     * Nested under CacheMetadata as field 12: an optional label_ string and two booleans, visible_
     * and locked_, as fields 1 to 3 with bits 0x1, 0x2 and 0x4.
     */
    public static final class CacheMetadataDetail
        extends aa<CacheMetadataDetail, CacheMetadataDetail.CacheMetadataDetailBuilder>
        implements at {
      /**
       * Both booleans start false with their bits clear, so a(u) writes neither until set.
       */
      private CacheMetadataDetail() {
        this.label_ = "";
      }

      private int bitField0_;

      private String label_;

      private boolean visible_;

      private boolean locked_;

      @Override
      public final void a(u output) {
        if ((bitField0_ & 0x1) == 0x1) {
          output.a(1, label_);
        }
        // A boolean whose bit is set is written even when false, so false is kept apart from
        // unset.
        if ((bitField0_ & 0x2) == 0x2) {
          output.a(2, visible_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
          output.a(3, locked_);
        }
        c_3.a(output);
      }

      @Override
      public final int b() {
        int i = d_3;
        if (i != -1) {
          return i;
        }
        i = 0;
        if ((bitField0_ & 0x1) == 0x1) {
          i += u.b(1, label_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
          i += u.b(2, visible_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
          i += u.b(3, locked_);
        }
        i += c_3.e();
        d_3 = i;
        return i;
      }

      @Override
      protected final Object a(aa.g method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
          case 0:
            return DEFAULT_INSTANCE;
          case 1: {
            // merges the fields of another message into this one
            aa.h visitor = (aa.h) arg0;
            CacheMetadataDetail cacheMetadataDetail = (CacheMetadataDetail) arg1;
            label_ = visitor.a((bitField0_ & 0x1) == 0x1, label_,
                (cacheMetadataDetail.bitField0_ & 0x1) == 0x1, cacheMetadataDetail.label_);
            // Each field merges with both presence flags.
            visible_ = visitor.a((bitField0_ & 0x2) == 0x2, visible_,
                (cacheMetadataDetail.bitField0_ & 0x2) == 0x2, cacheMetadataDetail.visible_);
            locked_ = visitor.a((bitField0_ & 0x4) == 0x4, locked_,
                (cacheMetadataDetail.bitField0_ & 0x4) == 0x4, cacheMetadataDetail.locked_);
            if (visitor == aa.f.a) {
              bitField0_ = bitField0_ | cacheMetadataDetail.bitField0_;
            }
            return this;
          }
          case 2: {
            // reads fields until the end of the input
            q input = (q) arg0;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.a();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  case 10: {
                    String str = input.j();
                    bitField0_ = bitField0_ | 0x1;
                    label_ = str;
                    break;
                  }
                  // Tags 16 and 24 are fields 2 and 3, read as booleans through input.i().
                  case 16:
                    bitField0_ = bitField0_ | 0x2;
                    visible_ = input.i();
                    break;
                  case 24:
                    bitField0_ = bitField0_ | 0x4;
                    locked_ = input.i();
                    break;
                  default:
                    if (!a(tag, input)) {
                      done = true;
                    }
                    break;
                }
              } catch (ak ake) {
                throw new RuntimeException(ake.a(this));
              } catch (IOException ioException) {
                throw new RuntimeException(new ak(ioException.getMessage()).a(this));
              }
            }
            return DEFAULT_INSTANCE;
          }
          case 3:
            // No lists, so nothing happens for ordinal 3.
            return null;
          case 4:
            return new CacheMetadataDetail();
          case 5:
            return new CacheMetadataDetailBuilder((byte) 0);
          case 6:
            return DEFAULT_INSTANCE;
          case 7:
            if (PARSER == null) {
              synchronized (CacheMetadataDetail.class) {
                if (PARSER == null) {
                  PARSER = new com.google.android.m4b.maps.bw.d<>(DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          default:
            throw new UnsupportedOperationException();
        }
      }

      public static CacheMetadataDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static final class CacheMetadataDetailBuilder
          extends aa.a<CacheMetadataDetail, CacheMetadataDetail.CacheMetadataDetailBuilder>
          implements at {
        private CacheMetadataDetailBuilder() {
          super(CacheMetadataDetail.DEFAULT_INSTANCE);
        }

        CacheMetadataDetailBuilder(byte b) {
          this();
        }
      }

      /**
       * Initialised when CacheMetadataDetail is first initialised. CacheMetadata reaches it
       * through getDefaultInstance() when detail_ is null.
       */
      private static final CacheMetadataDetail DEFAULT_INSTANCE =
          new CacheMetadataDetail();

      private static volatile aw<CacheMetadataDetail> PARSER;

      static {
        DEFAULT_INSTANCE.w();
      }
    }
  }

  /**
   * Wraps one optional CacheSpec under field 1 with presence bit 0x1; CacheMetadata holds it as
   * config_.
   */
  public static final class CacheConfig
      extends aa<CacheConfig, CacheConfig.CacheConfigBuilder>
      implements at {
    /**
     * No setup is needed: spec_ stays null and bit 0x1 stays clear until field 1 is parsed or
     * merged.
     */
    private CacheConfig() {}

    private int bitField0_;

    private CacheSpec spec_;

    @Override
    public final void a(u output) {
      if ((bitField0_ & 0x1) == 0x1) {
        // With the bit set and spec_ null, CacheSpec's default instance is written.
        output.a(1, spec_ == null ? CacheSpec.getDefaultInstance() : spec_);
      }
      c_3.a(output);
    }

    @Override
    public final int b() {
      int i = d_3;
      if (i != -1) {
        return i;
      }
      i = 0;
      if ((bitField0_ & 0x1) == 0x1) {
        i += u.b(1, spec_ == null ? CacheSpec.getDefaultInstance() : spec_);
      }
      i += c_3.e();
      d_3 = i;
      return i;
    }

    @Override
    protected final Object a(aa.g method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0:
          return DEFAULT_INSTANCE;
        case 1: {
          // merges the fields of another message into this one
          aa.h visitor = (aa.h) arg0;
          CacheConfig cacheConfig = (CacheConfig) arg1;
          // spec_ goes through the flagless overload. Only the bitField0_ OR below, done for
          // visitor aa.f.a, records that it came from the other config.
          spec_ = visitor.a(spec_, cacheConfig.spec_);
          if (visitor == aa.f.a) {
            bitField0_ = bitField0_ | cacheConfig.bitField0_;
          }
          return this;
        }
        case 2: {
          // reads fields until the end of the input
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
                // Tag 10 is field 1 with type 2, the only field this message declares.
                case 10: {
                  CacheSpec.CacheSpecBuilder cacheSpecBuilder;
                  // A repeated field 1 is combined with the spec_ already held, through the
                  // builder obtained from spec_.a(aa.g.NEW_BUILDER, null, null).
                  if ((bitField0_ & 0x1) == 0x1) {
                    CacheSpec.CacheSpecBuilder cacheSpecBuilder2 =
                        (CacheSpec.CacheSpecBuilder) spec_.a(aa.g.NEW_BUILDER, null, null);
                    cacheSpecBuilder2.a(spec_);
                    cacheSpecBuilder = cacheSpecBuilder2;
                  } else {
                    cacheSpecBuilder = null;
                  }
                  spec_ = input.a(CacheSpec.getDefaultInstance(), extensionRegistry);
                  if (cacheSpecBuilder != null) {
                    cacheSpecBuilder.a(spec_);
                    spec_ = cacheSpecBuilder.e();
                  }
                  bitField0_ = bitField0_ | 0x1;
                  break;
                }
                default:
                  if (!a(tag, input)) {
                    done = true;
                  }
                  break;
              }
            } catch (ak ake) {
              throw new RuntimeException(ake.a(this));
            } catch (IOException ioException) {
              throw new RuntimeException(new ak(ioException.getMessage()).a(this));
            }
          }
          return DEFAULT_INSTANCE;
        }
        case 3:
          // No lists, so nothing happens for ordinal 3.
          return null;
        case 4:
          return new CacheConfig();
        case 5:
          return new CacheConfigBuilder((byte) 0);
        case 6:
          return DEFAULT_INSTANCE;
        case 7:
          if (PARSER == null) {
            synchronized (CacheConfig.class) {
              if (PARSER == null) {
                PARSER = new com.google.android.m4b.maps.bw.d<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static CacheConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class CacheConfigBuilder
        extends aa.a<CacheConfig, CacheConfig.CacheConfigBuilder>
        implements at {
      private CacheConfigBuilder() {
        super(CacheConfig.DEFAULT_INSTANCE);
      }

      CacheConfigBuilder(byte b) {
        this();
      }
    }

    private static final CacheConfig DEFAULT_INSTANCE = new CacheConfig();

    private static volatile aw<CacheConfig> PARSER;

    static {
      DEFAULT_INSTANCE.w();
    }
  }

  /**
   * The largest message here. It nests CacheRecord (field 5), CacheIndex (8), CacheSettings (9)
   * and a CacheMetadata list (4), next to integer lists ids_ (1), counts_ (3), strategies_ (6) and
   * priorities_ (11), longs timestamp_ (2) and sequence_ (12), strings key_ (7) and description_
   * (10), and payload_ (13).
   */
  public static final class CacheEntry extends aa<CacheEntry, CacheEntry.CacheEntryBuilder>
      implements at {
    /**
     * Each list starts from an initializer, z() for the four ag lists and B() for entries_, so
     * a(u) and b() can iterate them unchecked. record_, index_ and settings_ start null.
     */
    private CacheEntry() {
      this.payload_ = com.google.android.m4b.maps.bw.h.a;
      this.ids_ = z();
      this.counts_ = z();
      this.description_ = "";
      this.key_ = "";
      this.entries_ = B();
      this.strategies_ = z();
      this.priorities_ = z();
    }

    /**
     * Bits: 0x1 payload_, 0x2 timestamp_, 0x4 description_, 0x8 key_, 0x10 record_, 0x20 index_,
     * 0x40 settings_, 0x80 sequence_. The five lists carry no bit.
     */
    private int bitField0_;

    private com.google.android.m4b.maps.bw.h payload_;

    private ag ids_;

    private long timestamp_;

    private ag counts_;

    private String description_;

    private String key_;

    private aj<CacheMetadata> entries_;

    private CacheRecord record_;

    private ag strategies_;

    private CacheIndex index_;

    private CacheSettings settings_;

    private ag priorities_;

    private long sequence_;

    /**
     * Fields go out by number, 1 to 13. payload_, bit 0x1, comes last as field 13, and
     * description_, bit 0x4, comes as field 10 after settings_.
     */
    @Override
    public final void a(u output) {
      for (int i = 0; i < ids_.size(); i++) {
        output.b(1, ids_.b(i));
      }
      if ((bitField0_ & 0x2) == 0x2) {
        output.a(2, timestamp_);
      }
      for (int i = 0; i < counts_.size(); i++) {
        output.b(3, counts_.b(i));
      }
      for (int i = 0; i < entries_.size(); i++) {
        output.a(4, entries_.get(i));
      }
      if ((bitField0_ & 0x10) == 0x10) {
        // Unset nested messages fall back to their default instances only when the bit is set;
        // with the bit clear, nothing is written for fields 5, 8 and 9.
        output.a(5, record_ == null ? CacheRecord.getDefaultInstance() : record_);
      }
      for (int i = 0; i < strategies_.size(); i++) {
        output.b(6, strategies_.b(i));
      }
      if ((bitField0_ & 0x8) == 0x8) {
        output.a(7, key_);
      }
      if ((bitField0_ & 0x20) == 0x20) {
        output.a(8, index_ == null ? CacheIndex.getDefaultInstance() : index_);
      }
      if ((bitField0_ & 0x40) == 0x40) {
        output.a(9, settings_ == null ? CacheSettings.getDefaultInstance() : settings_);
      }
      if ((bitField0_ & 0x4) == 0x4) {
        output.a(10, description_);
      }
      for (int i = 0; i < priorities_.size(); i++) {
        output.b(11, priorities_.b(i));
      }
      if ((bitField0_ & 0x80) == 0x80) {
        output.a(12, sequence_);
      }
      if ((bitField0_ & 0x1) == 0x1) {
        output.a(13, payload_);
      }
      c_3.a(output);
    }

    @Override
    public final int b() {
      int i = d_3;
      if (i != -1) {
        return i;
      }
      i = 0;
      // dataSize is reset before each of the four integer lists and then folded into i with one
      // key byte per element. All four field numbers give one-byte keys: 1, 3, 6 and 11 become 8,
      // 24, 48 and 88.
      int dataSize = 0;
      for (int idx = 0; idx < ids_.size(); idx++) {
        dataSize += u.d(ids_.b(idx));
      }
      i = i + dataSize + ids_.size() * 1;
      if ((bitField0_ & 0x2) == 0x2) {
        // timestamp_ and sequence_ are longs, sized with u.c under fields 2 and 12.
        i += u.c(2, timestamp_);
      }
      dataSize = 0;
      for (int idx = 0; idx < counts_.size(); idx++) {
        dataSize += u.d(counts_.b(idx));
      }
      i = i + dataSize + counts_.size() * 1;
      for (int idx = 0; idx < entries_.size(); idx++) {
        i += u.b(4, entries_.get(idx));
      }
      if ((bitField0_ & 0x10) == 0x10) {
        i += u.b(5, record_ == null ? CacheRecord.getDefaultInstance() : record_);
      }
      dataSize = 0;
      for (int idx = 0; idx < strategies_.size(); idx++) {
        // strategies_ and priorities_ add u.f per element, where ids_ and counts_ use u.d.
        dataSize += u.f(strategies_.b(idx));
      }
      i = i + dataSize + strategies_.size() * 1;
      if ((bitField0_ & 0x8) == 0x8) {
        i += u.b(7, key_);
      }
      if ((bitField0_ & 0x20) == 0x20) {
        i += u.b(8, index_ == null ? CacheIndex.getDefaultInstance() : index_);
      }
      if ((bitField0_ & 0x40) == 0x40) {
        i += u.b(9, settings_ == null ? CacheSettings.getDefaultInstance() : settings_);
      }
      if ((bitField0_ & 0x4) == 0x4) {
        i += u.b(10, description_);
      }
      dataSize = 0;
      for (int idx = 0; idx < priorities_.size(); idx++) {
        dataSize += u.f(priorities_.b(idx));
      }
      i = i + dataSize + priorities_.size() * 1;
      if ((bitField0_ & 0x80) == 0x80) {
        i += u.c(12, sequence_);
      }
      if ((bitField0_ & 0x1) == 0x1) {
        // payload_ is sized by u.b(13, payload_) and written last in a(u).
        i += u.b(13, payload_);
      }
      i += c_3.e();
      d_3 = i;
      return i;
    }

    @Override
    protected final Object a(aa.g method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0:
          return DEFAULT_INSTANCE;
        case 1: {
          // merges the fields of another entry into this one
          aa.h visitor = (aa.h) arg0;
          CacheEntry cacheEntry = (CacheEntry) arg1;
          // payload_, timestamp_, description_, key_ and sequence_ merge with their presence
          // flags. The five lists and three nested messages use the flagless overloads.
          payload_ = visitor.a((bitField0_ & 0x1) == 0x1, payload_,
              (cacheEntry.bitField0_ & 0x1) == 0x1, cacheEntry.payload_);
          ids_ = visitor.a(ids_, cacheEntry.ids_);
          timestamp_ = visitor.a((bitField0_ & 0x2) == 0x2, timestamp_,
              (cacheEntry.bitField0_ & 0x2) == 0x2, cacheEntry.timestamp_);
          counts_ = visitor.a(counts_, cacheEntry.counts_);
          description_ = visitor.a(
                      (bitField0_ & 0x4) == 0x4, description_, (cacheEntry.bitField0_ & 0x4) == 0x4, cacheEntry.description_);
          key_ = visitor.a((bitField0_ & 0x8) == 0x8, key_, (cacheEntry.bitField0_ & 0x8) == 0x8, cacheEntry.key_);
          entries_ = visitor.a(entries_, cacheEntry.entries_);
          record_ = visitor.a(record_, cacheEntry.record_);
          strategies_ = visitor.a(strategies_, cacheEntry.strategies_);
          index_ = visitor.a(index_, cacheEntry.index_);
          settings_ = visitor.a(settings_, cacheEntry.settings_);
          priorities_ = visitor.a(priorities_, cacheEntry.priorities_);
          sequence_ = visitor.a((bitField0_ & 0x80) == 0x80, sequence_,
              (cacheEntry.bitField0_ & 0x80) == 0x80, cacheEntry.sequence_);
          if (visitor == aa.f.a) {
            bitField0_ = bitField0_ | cacheEntry.bitField0_;
          }
          return this;
        }
        case 2: {
          // reads fields until the end of the input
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
                // ids_ accepts both forms: tag 8 reads one value and tag 10 a length-prefixed run.
                // counts_ does the same with tags 24 and 26.
                case 8:
                  if (!ids_.a()) {
                    ag idList = ids_;
                    int size = idList.size();
                    ids_ = idList.a(size == 0 ? 10 : size * 2);
                  }
                  ids_.c(input.f());
                  break;
                case 10: {
                  // packed encoding
                  int limit = input.b(input.p());
                  if (!ids_.a() && input.r() > 0) {
                    ag idList = ids_;
                    int size = idList.size();
                    ids_ = idList.a(size == 0 ? 10 : size * 2);
                  }
                  while (input.r() > 0) {
                    ids_.c(input.f());
                  }
                  input.c(limit);
                  break;
                }
                // Tag 16 stores the long from input.e() in timestamp_; tag 96 does the same for
                // sequence_.
                case 16:
                  bitField0_ = bitField0_ | 0x2;
                  timestamp_ = input.e();
                  break;
                case 24:
                  if (!counts_.a()) {
                    ag countList = counts_;
                    int size = countList.size();
                    counts_ = countList.a(size == 0 ? 10 : size * 2);
                  }
                  counts_.c(input.f());
                  break;
                case 26: {
                  // packed encoding
                  int limit = input.b(input.p());
                  if (!counts_.a() && input.r() > 0) {
                    ag countList = counts_;
                    int size = countList.size();
                    counts_ = countList.a(size == 0 ? 10 : size * 2);
                  }
                  while (input.r() > 0) {
                    counts_.c(input.f());
                  }
                  input.c(limit);
                  break;
                }
                // Tag 34 is field 4 with type 2; each occurrence appends one CacheMetadata.
                case 34:
                  if (!entries_.a()) {
                    aj<CacheMetadata> entryList = entries_;
                    int size = entryList.size();
                    entries_ = entryList.d(size == 0 ? 10 : size * 2);
                  }
                  entries_.add(input.a(CacheMetadata.getDefaultInstance(), extensionRegistry));
                  break;
                // record_, index_ (tag 66) and settings_ (tag 74) use the same merge-on-repeat
                // step as CacheRecord.options_, each setting its bit only after the final value is
                // stored.
                case 42: {
                  CacheRecord.CacheRecordBuilder cacheRecordBuilder;
                  if ((bitField0_ & 0x10) == 0x10) {
                    CacheRecord.CacheRecordBuilder cacheRecordBuilder2 =
                        (CacheRecord.CacheRecordBuilder) record_.a(aa.g.NEW_BUILDER, null, null);
                    cacheRecordBuilder2.a(record_);
                    cacheRecordBuilder = cacheRecordBuilder2;
                  } else {
                    cacheRecordBuilder = null;
                  }
                  record_ = input.a(CacheRecord.getDefaultInstance(), extensionRegistry);
                  if (cacheRecordBuilder != null) {
                    cacheRecordBuilder.a(record_);
                    record_ = cacheRecordBuilder.e();
                  }
                  bitField0_ = bitField0_ | 0x10;
                  break;
                }
                // The list is replaced before the value is read and checked. An unrecognised
                // CompressionType number can therefore still cause the replacement, even though it
                // then goes to super.a(6, value) and not into the list.
                case 48: {
                  if (!strategies_.a()) {
                    ag strategyList = strategies_;
                    int size = strategyList.size();
                    strategies_ = strategyList.a(size == 0 ? 10 : size * 2);
                  }
                  int value = input.m();
                  if (CompressionType.fromValue(value) == null) {
                    // unknown enum values are kept as unknown fields
                    super.a(6, value);
                    break;
                  }
                  strategies_.c(value);
                  break;
                }
                // Each value in the packed run is checked on its own: recognised ones join
                // strategies_ and others go to super.a(6, ...), so one bad value does not drop the
                // rest of the run. The list replacement here happens before the length is read,
                // even for an empty run.
                case 50: {
                  // packed encoding
                  if (!strategies_.a()) {
                    ag strategyList = strategies_;
                    int size = strategyList.size();
                    strategies_ = strategyList.a(size == 0 ? 10 : size * 2);
                  }
                  int limit = input.b(input.p());
                  while (input.r() > 0) {
                    int value = input.m();
                    if (CompressionType.fromValue(value) == null) {
                      super.a(6, value);
                    } else {
                      strategies_.c(value);
                    }
                  }
                  input.c(limit);
                  break;
                }
                // Tag 58 = 7 * 8 + 2, stored in key_ with bit 0x8.
                case 58: {
                  String str = input.j();
                  bitField0_ = bitField0_ | 0x8;
                  key_ = str;
                  break;
                }
                case 66: {
                  CacheIndex.CacheIndexBuilder cacheIndexBuilder;
                  if ((bitField0_ & 0x20) == 0x20) {
                    CacheIndex.CacheIndexBuilder cacheIndexBuilder2 =
                        (CacheIndex.CacheIndexBuilder) index_.a(aa.g.NEW_BUILDER, null, null);
                    cacheIndexBuilder2.a(index_);
                    cacheIndexBuilder = cacheIndexBuilder2;
                  } else {
                    cacheIndexBuilder = null;
                  }
                  index_ = input.a(CacheIndex.getDefaultInstance(), extensionRegistry);
                  if (cacheIndexBuilder != null) {
                    cacheIndexBuilder.a(index_);
                    index_ = cacheIndexBuilder.e();
                  }
                  bitField0_ = bitField0_ | 0x20;
                  break;
                }
                case 74: {
                  CacheSettings.CacheSettingsBuilder cacheSettingsBuilder;
                  if ((bitField0_ & 0x40) == 0x40) {
                    CacheSettings.CacheSettingsBuilder cacheSettingsBuilder2 =
                        (CacheSettings.CacheSettingsBuilder) settings_
                            .a(aa.g.NEW_BUILDER, null, null);
                    cacheSettingsBuilder2.a(settings_);
                    cacheSettingsBuilder = cacheSettingsBuilder2;
                  } else {
                    cacheSettingsBuilder = null;
                  }
                  settings_ = input.a(CacheSettings.getDefaultInstance(), extensionRegistry);
                  if (cacheSettingsBuilder != null) {
                    cacheSettingsBuilder.a(settings_);
                    settings_ = cacheSettingsBuilder.e();
                  }
                  bitField0_ = bitField0_ | 0x40;
                  break;
                }
                // Tag 82 = 10 * 8 + 2, stored in description_ with bit 0x4.
                case 82: {
                  String str = input.j();
                  bitField0_ = bitField0_ | 0x4;
                  description_ = str;
                  break;
                }
                // Field 11 follows the strategies_ pattern, but checks against BlobIncrement and
                // sends rejected numbers to super.a(11, value).
                case 88: {
                  if (!priorities_.a()) {
                    ag priorityList = priorities_;
                    int size = priorityList.size();
                    priorities_ = priorityList.a(size == 0 ? 10 : size * 2);
                  }
                  int value = input.m();
                  if (BlobIncrement.fromValue(value) == null) {
                    super.a(11, value);
                    break;
                  }
                  priorities_.c(value);
                  break;
                }
                // Packed field 11: each value is checked separately, as in case 50.
                case 90: {
                  // packed encoding
                  if (!priorities_.a()) {
                    ag priorityList = priorities_;
                    int size = priorityList.size();
                    priorities_ = priorityList.a(size == 0 ? 10 : size * 2);
                  }
                  int limit = input.b(input.p());
                  while (input.r() > 0) {
                    int value = input.m();
                    if (BlobIncrement.fromValue(value) == null) {
                      super.a(11, value);
                    } else {
                      priorities_.c(value);
                    }
                  }
                  input.c(limit);
                  break;
                }
                case 96:
                  bitField0_ = bitField0_ | 0x80;
                  sequence_ = input.e();
                  break;
                // Tag 106 = 13 * 8 + 2. payload_ takes input.k() and bit 0x1 is set; a repeated
                // field 13 replaces the earlier payload.
                case 106:
                  bitField0_ = bitField0_ | 0x1;
                  payload_ = input.k();
                  break;
                default:
                  if (!a(tag, input)) {
                    done = true;
                  }
                  break;
              }
            } catch (ak ake) {
              throw new RuntimeException(ake.a(this));
            } catch (IOException ioException) {
              throw new RuntimeException(new ak(ioException.getMessage()).a(this));
            }
          }
          return DEFAULT_INSTANCE;
        }
        // Five lists are passed to b() here: ids_, counts_, entries_, strategies_ and priorities_.
        case 3:
          // freezes the repeated fields
          ids_.b();
          counts_.b();
          entries_.b();
          strategies_.b();
          priorities_.b();
          return null;
        case 4:
          return new CacheEntry();
        case 5:
          return new CacheEntryBuilder((byte) 0);
        case 6:
          return DEFAULT_INSTANCE;
        case 7:
          if (PARSER == null) {
            synchronized (CacheEntry.class) {
              if (PARSER == null) {
                PARSER = new com.google.android.m4b.maps.bw.d<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        default:
          throw new UnsupportedOperationException();
      }
    }

    /**
     * The shared default entry, with empty lists and null nested messages.
     */
    public static CacheEntry getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class CacheEntryBuilder
        extends aa.a<CacheEntry, CacheEntry.CacheEntryBuilder>
        implements at {
      private CacheEntryBuilder() {
        super(CacheEntry.DEFAULT_INSTANCE);
      }

      CacheEntryBuilder(byte b) {
        this();
      }
    }

    /**
     * Built from the private constructor, so every list starts from its initializer.
     */
    private static final CacheEntry DEFAULT_INSTANCE = new CacheEntry();

    private static volatile aw<CacheEntry> PARSER;

    static {
      // Runs before strategyMap and priorityMap are assigned, since those are declared after this
      // block.
      DEFAULT_INSTANCE.w();
    }

    /**
     * Built from CompressionTypeConverter; as a static field declared after the static block, it
     * is assigned only after DEFAULT_INSTANCE.w() has returned.
     */
    private static final ah<Integer, CompressionType> strategyMap =
        new CompressionTypeConverter();

    /**
     * Built from BlobIncrementConverter, the counterpart for the BlobIncrement values accepted
     * into priorities_.
     */
    private static final ah<Integer, BlobIncrement> priorityMap = new BlobIncrementConverter();
  }
}

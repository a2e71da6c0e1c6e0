/*
 * Defines the messages for a tile exchange. TileRequest describes one tile and is the core type:
 * TileEnvelope pairs one with a payload, TileReply pairs one with an extra value and
 * LocalizedText, TileBundle groups requests and TileBatch entries under TileOptions, and
 * TileResponse carries a TileStatus header and a list of envelopes. Every message keeps a
 * bitField0_ word of presence bits. Its writer a(output) and its size method b() test the same
 * bits for the same fields. Its dispatch method a(method, arg1, arg2) answers the initialized
 * check, merging, stream parsing, new instances, builders and a lazily created parser. The
 * initialized checks nest: TileRequest requires width, height, density and map type, and each
 * container passes only when every nested message it checks passes.
 */
package com.google.android.m4b.maps.tiles;

import com.google.android.m4b.maps.bw.ae;
import com.google.android.m4b.maps.bw.af;
import com.google.android.m4b.maps.bw.ag;
import com.google.android.m4b.maps.bw.ah;
import com.google.android.m4b.maps.bw.aj;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;

import java.io.IOException;
import java.util.List;

/**
 * Serves only as a namespace for the nested message, builder and enum types below; it declares no
 * state or behaviour of its own.
 */
public final class TileProtos {

  /**
   * Message holding a TileRequest in field 1 (bit 1), a value in field 2 (bit 2) and a
   * LocalizedText in field 4 (bit 4). No field 3 is written or parsed. Only the localized text has
   * public accessors here, so the other two are reachable only through serialization or the
   * dispatch method.
   */
  public static final class TileReply
      extends com.google.android.m4b.maps.bw.aa<TileReply, TileReply.TileReplyBuilder> implements
      at {
    /**
     * Presence bits: 1 is request, 2 is extra and 4 is localizedText. Parsing and the visit merge
     * set them, and a(output), b() and hasLocalizedText read them, so a value stored without its
     * bit is neither written nor counted in the size.
     */
    private int bitField0_;
    private LocalizedText localizedText = null;
    private com.google.android.m4b.maps.bw.h extra = com.google.android.m4b.maps.bw.h.a;
    private TileRequest request = null;
    /**
     * Starts at -1, meaning not yet checked. After a check that asks for memoization it holds 1
     * for pass or 0 for fail, and later checks return that answer without looking at request
     * again.
     */
    private byte memoizedIsInitialized = -1;
    private static final TileReply DEFAULT_INSTANCE;
    /**
     * Stays null until the parser branch of the dispatch method first runs. It is volatile so that
     * a thread seeing it non-null also sees a fully built parser, which the double-checked test in
     * that branch relies on.
     */
    private static volatile aw<TileReply> PARSER;

    /**
     * Builder with no setters of its own. Its constructor passes the shared default instance to
     * the superclass, so that instance must exist before any builder is created, which the static
     * initializer guarantees.
     */
    public static final class TileReplyBuilder
        extends com.google.android.m4b.maps.bw.aa.a<TileReply, TileReplyBuilder> implements
        at {

      private TileReplyBuilder()
      {
        super(com.google.android.m4b.maps.tiles.TileProtos.TileReply.DEFAULT_INSTANCE);
      }

      /**
       * Package-visible constructor used by the new-builder branch of the dispatch method. The
       * byte argument only selects this overload and is never read.
       */
      TileReplyBuilder(byte marker)
      {
        this();
      }

    }

    private TileReply()
    {
    }

    /**
     * Only parsing tag 34 or a visit merge sets bit 4, because the class has no setter for it.
     */
    public final boolean hasLocalizedText()
    {
      return (bitField0_ & 4) == 4;
    }

    /**
     * Never returns null. An unset field yields the shared LocalizedText default, which has no
     * labels or notes and index 0, so use hasLocalizedText to tell absence from an empty value.
     */
    public final LocalizedText getLocalizedText()
    {
      return ((localizedText == null) ? com.google.android.m4b.maps.tiles.TileProtos.LocalizedText.getDefaultInstance()
          : localizedText);
    }

    /**
     * Writes present fields in ascending field number (1, 2, 4). A message field whose bit is set
     * but whose value is null is written as its type's default instance. Finally it hands output
     * to c_3.a, after all known fields.
     */
    @Override
    public final void a(com.google.android.m4b.maps.bw.u output)
    {
      if ((bitField0_ & 1) == 1)
      {
        output.a(1, ((request == null) ? com.google.android.m4b.maps.tiles.TileProtos.TileRequest
            .getDefaultInstance() : request));
      }
      if ((bitField0_ & 2) == 2)
      {
        output.a(2, extra);
      }
      if ((bitField0_ & 4) == 4)
      {
        output.a(4, ((localizedText == null) ? com.google.android.m4b.maps.tiles.TileProtos.LocalizedText
            .getDefaultInstance() : localizedText));
      }
      c_3.a(output);
    }

    /**
     * Mirrors a(output) branch for branch: every field written there needs a matching size term
     * here, or the stored total will disagree with the bytes produced. A stored total other than
     * -1 is returned directly, and a fresh one is computed only on the first call and then stored
     * in d_3.
     */
    @Override
    public final int b()
    {
      int size = d_3;
      if (size != -1)
      {
        return size;
      }

      size = 0;
      if ((bitField0_ & 1) == 1)
      {
        size += com.google.android.m4b.maps.bw.u.b(1, ((request == null) ? com.google.android.m4b.maps.tiles.TileProtos.TileRequest
            .getDefaultInstance() : request));
      }

      if ((bitField0_ & 2) == 2)
      {
        size += com.google.android.m4b.maps.bw.u.b(2, extra);
      }

      if ((bitField0_ & 4) == 4)
      {
        size += com.google.android.m4b.maps.bw.u.b(4, ((localizedText == null) ? com.google.android.m4b.maps.tiles.TileProtos.LocalizedText
            .getDefaultInstance() : localizedText));
      }

      size += c_3.e();
      d_3 = size;
      return size;
    }

    /**
     * Dispatches on the ordinal of method, so each case number must match the declaration position
     * of the constant it serves. An ordinal with no case falls out of the switch and throws
     * UnsupportedOperationException.
     */
    @Override
    protected final Object a(com.google.android.m4b.maps.bw.aa.g method, Object arg1,
        Object arg2)
    {
      switch (method.ordinal()) {
      case 0: // is initialized
        {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
          return DEFAULT_INSTANCE;
        }
        if (isInitialized == 0) {
          return null;
        }
        // arg1 must be a Boolean in this branch. When it is false the answer is computed but
        // memoizedIsInitialized stays at -1, so the next check repeats the work.
        boolean shouldMemoize = ((Boolean) arg1).booleanValue();
        // A non-null return (the default instance) means initialized and null means not. Only a
        // present request is checked: with bit 1 clear this passes even though TileRequest has
        // required fields, because an absent request is never validated.
        if (((bitField0_ & 1) == 1)
            && !((request == null) ? com.google.android.m4b.maps.tiles.TileProtos.TileRequest
                .getDefaultInstance() : request).x())
        {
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
      case 1: // visit
        {
        com.google.android.m4b.maps.bw.aa.h visitor = (com.google.android.m4b.maps.bw.aa.h) arg1;
        com.google.android.m4b.maps.tiles.TileProtos.TileReply other = (com.google.android.m4b.maps.tiles.TileProtos.TileReply) arg2;
        // The visitor combines each field. A value-typed field such as extra also receives both
        // presence flags, so the visitor can tell which side actually holds a value.
        request = visitor.a(request, other.request);
        extra = visitor.a((bitField0_ & 2) == 2, extra, (other.bitField0_ & 2) == 2, other.extra);
        localizedText = visitor.a(localizedText, other.localizedText);
        // Only for the visitor aa.f.a are the other message's presence bits merged in. For example
        // 0b001 OR 0b110 gives 0b111. Any other visitor leaves bitField0_ as it was.
        if (visitor == com.google.android.m4b.maps.bw.aa.f.a)
        {
          bitField0_ |= other.bitField0_;
        }

        return this;
        }
      case 2: // merge from stream, then falls through to the default instance
        {
        com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg1;
        com.google.android.m4b.maps.bw.w extensionRegistry = (com.google.android.m4b.maps.bw.w) arg2;
        // Each tag packs the field number and wire type as field * 8 + type, so 10 is field 1
        // length-delimited, 18 is field 2 and 34 is field 4. The loop ends on tag 0 or when a(tag,
        // input) returns false.
        boolean done = false;
        while (!done)
        {
          try
          {
            int tag = input.a();
            switch (tag)
            {
              case 0:

                done = true;
                break;
              // Tags with no case of their own go to a(tag, input), including field numbers this
              // class never declares. A false result ends the loop just as tag 0 does.
              default:
              {
                if (!a(tag, input))
                {
                  done = true;
                }

                break;
              }

              case 10:
              {
                TileRequest.TileRequestBuilder subBuilder = null;
                // When request is already present, a builder is created from the existing value,
                // and the newly parsed request is later passed through it. The field then takes
                // that builder's result instead of the bare new value, so a second field-1 entry
                // does not simply discard the first.
                if ((bitField0_ & 1) == 1)
                {
                  com.google.android.m4b.maps.bw.aa cachedInstance = request;
                  com.google.android.m4b.maps.bw.aa.a builder = (com.google.android.m4b.maps.bw.aa.a) cachedInstance.a(
                      com.google.android.m4b.maps.bw.aa.g.NEW_BUILDER, (Object) null, (Object) null);
                  builder.a(cachedInstance);
                  subBuilder = (TileRequest.TileRequestBuilder) builder;
                }

                request = input.a(
                    com.google.android.m4b.maps.tiles.TileProtos.TileRequest.getDefaultInstance(),
                    extensionRegistry);
                if (subBuilder != null)
                {
                  subBuilder.a(request);
                  request = subBuilder.e();
                }

                // The bit is set only after the value is in place, whether or not the builder step
                // ran, so a failure inside input.a leaves the old presence state intact.
                bitField0_ |= 1;
                break;
              }

              case 18:
              {
                // A repeated field-2 entry overwrites the earlier value with no builder step,
                // unlike the message fields.
                bitField0_ |= 2;
                extra = input.k();
                break;
              }

              case 34:
              {
                LocalizedText.LocalizedTextBuilder subBuilder = null;
                if ((bitField0_ & 4) == 4)
                {
                  com.google.android.m4b.maps.bw.aa cachedInstance = localizedText;
                  com.google.android.m4b.maps.bw.aa.a builder = (com.google.android.m4b.maps.bw.aa.a) cachedInstance.a(
                      com.google.android.m4b.maps.bw.aa.g.NEW_BUILDER, (Object) null, (Object) null);
                  builder.a(cachedInstance);
                  subBuilder = (LocalizedText.LocalizedTextBuilder) builder;
                }

                localizedText = input.a(
                    com.google.android.m4b.maps.tiles.TileProtos.LocalizedText.getDefaultInstance(),
                    extensionRegistry);
                if (subBuilder != null)
                {
                  subBuilder.a(localizedText);
                  localizedText = subBuilder.e();
                }

                bitField0_ |= 4;
                break;
              }

            }

          }
          catch (ak e)
          {
            throw new RuntimeException(e.a(this));
          }
          catch (IOException e)
          {
            throw new RuntimeException(new ak(e.getMessage()).a(this));
          }

        }

        }
      case 6: // default instance
        return DEFAULT_INSTANCE;
      case 3: // make immutable
        return null;
      case 4: // new mutable instance
        return new TileReply();
      case 5: // new builder
        return new TileReplyBuilder((byte) 0);
      case 7: // parser
        // Double-checked creation. The unlocked test avoids taking the lock once PARSER exists,
        // and the second test inside the lock stops two threads that both saw null from each
        // creating a parser.
        if (PARSER == null)
        {
          synchronized (TileReply.class)
          {
            if (PARSER == null)
            {
              PARSER = new com.google.android.m4b.maps.bw.d<>(DEFAULT_INSTANCE);
            }
          }
        }

        return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    /**
     * Asks the dispatch method for the parser with GET_PARSER instead of reading PARSER, which may
     * still be null before its first use.
     */
    public static aw<TileReply> parser()
    {
      return (aw) DEFAULT_INSTANCE.a(com.google.android.m4b.maps.bw.aa.g.GET_PARSER, (Object) null, (Object) null);
    }

    static {
      // Built once at class initialization, before any builder can pass it to its superclass.
      // Getters, builders and the dispatch branches all share this one object, so changing it
      // would change what every unset field reads as.
      DEFAULT_INSTANCE = new TileReply();
      DEFAULT_INSTANCE.w();
    }
  }


  /**
   * Message with two repeated string lists, labels (field 1) and notes (field 2), and an optional
   * int index (field 3, bit 1). It declares no required fields, so its initialized check always
   * passes.
   */
  public static final class LocalizedText
      extends com.google.android.m4b.maps.bw.aa<LocalizedText, LocalizedText.LocalizedTextBuilder> implements at
  {

    /**
     * Only bit 1, for index, is used. The lists need no presence bit because an empty list writes
     * nothing and adds nothing to the size.
     */
    private int bitField0_;
    private aj<String> labels = com.google.android.m4b.maps.bw.aa.B();
    private aj<String> notes = com.google.android.m4b.maps.bw.aa.B();
    /**
     * Reads as 0 when unset, so hasIndex is needed to tell an explicit 0 from absence.
     */
    private int index = 0;
    private static final LocalizedText DEFAULT_INSTANCE;
    private static volatile aw<LocalizedText> PARSER;

    public static final class LocalizedTextBuilder
        extends com.google.android.m4b.maps.bw.aa.a<LocalizedText, LocalizedTextBuilder> implements
        at {

      private LocalizedTextBuilder()
      {
        super(com.google.android.m4b.maps.tiles.TileProtos.LocalizedText.DEFAULT_INSTANCE);
      }

      LocalizedTextBuilder(byte marker)
      {
        this();
      }

    }
    private LocalizedText()
    {
    }

    public final int getLabelCount()
    {
      return labels.size();
    }

    /**
     * The parameter hides the field of the same name: it is a list position from 0 to
     * getLabelCount() - 1, not the stored index value.
     */
    public final String getLabel(int index)
    {
      return labels.get(index);
    }

    public final int getNoteCount()
    {
      return notes.size();
    }

    /**
     * As with getLabel, the argument is a position into notes, valid from 0 to getNoteCount() - 1.
     */
    public final String getNote(int index)
    {
      return notes.get(index);
    }

    public final boolean hasIndex()
    {
      return (bitField0_ & 1) == 1;
    }

    public final int getIndex()
    {
      return index;
    }

    /**
     * Writes each label as its own field-1 entry in list order, then each note as field 2, then
     * index if bit 1 is set. Empty lists produce no bytes.
     */
    @Override
    public final void a(com.google.android.m4b.maps.bw.u output)
    {
      for (int i = 0; i < labels.size(); i++)
      {
        output.a(1, labels.get(i));
      }

      for (int i = 0; i < notes.size(); i++)
      {
        output.a(2, notes.get(i));
      }

      if ((bitField0_ & 1) == 1)
      {
        output.b(3, index);
      }

      c_3.a(output);
    }

    @Override
    public final int b()
    {
      int size = d_3;
      if (size != -1)
      {
        return size;
      }

      size = 0;
      // String lengths are summed through u.a without their tags, and then one byte per element is
      // added for the tag. That holds because tags 10 and 18 are both below 128 and fit in one
      // varint byte. For three labels the total is their three u.a values plus 3.
      int dataSize = 0;
      for (int i = 0; i < labels.size(); i++)
      {
        dataSize += com.google.android.m4b.maps.bw.u.a(labels.get(i));
      }
      size += dataSize;
      size += 1 * labels.size();

      dataSize = 0;
      for (int i = 0; i < notes.size(); i++)
      {
        dataSize += com.google.android.m4b.maps.bw.u.a(notes.get(i));
      }
      size += dataSize;
      size += 1 * notes.size();

      if ((bitField0_ & 1) == 1)
      {
        // Unlike the list elements, the index term passes its field number to u.f, so its tag is
        // counted inside that call.
        size += com.google.android.m4b.maps.bw.u.f(3, index);
      }

      size += c_3.e();
      d_3 = size;
      return size;
    }

    @Override
    protected final Object a(com.google.android.m4b.maps.bw.aa.g method, Object arg1,
        Object arg2)
    {
      switch (method.ordinal()) {
      // With no required fields, every instance counts as initialized and no memo field is kept.
      case 0: // is initialized
        return DEFAULT_INSTANCE;
      case 1: // visit
        {
        com.google.android.m4b.maps.bw.aa.h visitor = (com.google.android.m4b.maps.bw.aa.h) arg1;
        com.google.android.m4b.maps.tiles.TileProtos.LocalizedText other = (com.google.android.m4b.maps.tiles.TileProtos.LocalizedText) arg2;
        // The lists go to the visitor whole, with no presence flags. Only index carries the two
        // presence flags that let the visitor choose a side.
        labels = visitor.a(labels, other.labels);
        notes = visitor.a(notes, other.notes);
        index = visitor.a((bitField0_ & 1) == 1, index,
            (other.bitField0_ & 1) == 1, other.index);
        if (visitor == com.google.android.m4b.maps.bw.aa.f.a)
        {
          bitField0_ |= other.bitField0_;
        }

        return this;
        }
      case 2: // merge from stream, then falls through to the default instance
        {
        com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg1;
        boolean done = false;
        while (!done)
        {
          try
          {
            int tag = input.a();
            switch (tag)
            {
              case 0:

                done = true;
                break;
              default:
              {
                if (!a(tag, input))
                {
                  done = true;
                }

                break;
              }

              case 10:
              {
                // Each tag-10 entry appends one label. When labels.a() is false, the list is first
                // replaced by the result of d, called with 10 for an empty list or twice its size
                // otherwise (4 labels give d(8)), and the add goes to the replacement.
                String s = input.j();
                if (!labels.a())
                {
                  int size = labels.size();
                  labels = labels.d(size == 0 ? 10 : size * 2);
                }

                labels.add(s);
                break;
              }

              case 18:
              {
                String s = input.j();
                if (!notes.a())
                {
                  int size = notes.size();
                  notes = notes.d(size == 0 ? 10 : size * 2);
                }

                notes.add(s);
                break;
              }

              // Tag 24 is field 3 with varint wire type (3 * 8 + 0). A later entry overwrites an
              // earlier index.
              case 24:
              {
                bitField0_ |= 1;
                index = input.f();
                break;
              }

            }

          }
          catch (ak e)
          {
            throw new RuntimeException(e.a(this));
          }
          catch (IOException e)
          {
            throw new RuntimeException(new ak(e.getMessage()).a(this));
          }

        }

        }
      case 6: // default instance
        return DEFAULT_INSTANCE;
      case 3: // make immutable
        // Only the two lists are acted on here; the int index needs no step.
        labels.b();
        notes.b();
        return null;
      case 4: // new mutable instance
        return new com.google.android.m4b.maps.tiles.TileProtos.LocalizedText();
      case 5: // new builder
        return new com.google.android.m4b.maps.tiles.TileProtos.LocalizedText.LocalizedTextBuilder((byte) 0);
      case 7: // parser
        if (PARSER == null)
        {
          synchronized (com.google.android.m4b.maps.tiles.TileProtos.LocalizedText.class)
          {
            if (PARSER == null)
            {
              PARSER = new com.google.android.m4b.maps.bw.d<>(
                  DEFAULT_INSTANCE);
            }
          }
        }

        return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    /**
     * Shared instance that TileReply returns when its localizedText is null.
     */
    public static LocalizedText getDefaultInstance()
    {
      return DEFAULT_INSTANCE;
    }

    static {
      DEFAULT_INSTANCE = new com.google.android.m4b.maps.tiles.TileProtos.LocalizedText();
      DEFAULT_INSTANCE.w();
    }
  }


  /**
   * Message of tile options: an optional version, repeated format and flag lists, an optional
   * display class, prefetch mode and scale, and a density number. Enum-valued fields store the
   * enum's wire number, not the constant. On parse, numbers that the matching enum does not define
   * are handed to super.a instead of being stored.
   */
  public static final class TileOptions
      extends com.google.android.m4b.maps.bw.aa<TileOptions, TileOptions.TileOptionsBuilder> implements
      at {
    /**
     * Presence bits: 1 is version, 2 displayClass, 4 prefetchMode, 8 scale and 16 density. No
     * setter here sets bit 16, so density reaches the wire only after parsing or a visit merge has
     * set it.
     */
    private int bitField0_;
    private int version = 0;
    private ag formats = z();
    private static final ah<Integer, TileFormat> formatConverter = new TileFormatConverter();
    private ag tileFlags = z();
    private static final ah<Integer, TileFlag> tileFlagConverter = new TileFlagConverter();
    /**
     * Defaults apply while the bit is clear: displayClass 1 is DisplayClass.SMALL and prefetchMode
     * 1 is PrefetchMode.NORMAL. Neither is written until its bit is set.
     */
    private int displayClass = 1;
    private int prefetchMode = 1;
    private float scale = 1.0f;
    private int density = 1;
    private static final TileOptions DEFAULT_INSTANCE;
    private static volatile aw<TileOptions> PARSER;

    /**
     * Builder with setters for every field except density. Each setter calls d() before forwarding
     * to the message's private setter on a_4, and returns the builder itself so calls can be
     * chained.
     */
    public static final class TileOptionsBuilder
        extends com.google.android.m4b.maps.bw.aa.a<TileOptions, TileOptionsBuilder> implements
        at {

      private TileOptionsBuilder()
      {
        super(com.google.android.m4b.maps.tiles.TileProtos.TileOptions.DEFAULT_INSTANCE);
      }

      public final TileOptionsBuilder setVersion(int value)
      {
        d();
        a_4.setVersion(value);
        return this;
      }

      /**
       * Appends rather than replaces, so adding PNG twice stores the number 2 twice and writes two
       * field-2 entries.
       */
      public final TileOptionsBuilder addFormats(TileFormat value)
      {
        d();
        a_4.addFormats(value);
        return this;
      }

      public final TileOptionsBuilder addTileFlags(TileFlag value)
      {
        d();
        a_4.addTileFlags(value);
        return this;
      }

      public final TileOptionsBuilder setDisplayClass(DisplayClass value)
      {
        d();
        a_4.setDisplayClass(value);
        return this;
      }

      public final TileOptionsBuilder setPrefetchMode(PrefetchMode value)
      {
        d();
        a_4.setPrefetchMode(value);
        return this;
      }

      public final TileOptionsBuilder setScale(float value)
      {
        d();
        a_4.setScale(value);
        return this;
      }

      TileOptionsBuilder(byte marker)
      {
        this();
      }

    }
    private TileOptions()
    {
    }

    /**
     * Wire numbers are sparse: 0, 2, 3, 5, 7, 10, 11, 12 and 19. getNumber gives the number and
     * forNumber maps it back, returning null for any gap such as 1 or 4.
     */
    public enum TileFormat implements ae
    {

      COMPACT_0(0), PNG(2), JPEG(3), CJPG_0(5), VECTOR_ATLAS_DRIVEABOUT_V1(7), VECTOR_ATLAS_DRIVEABOUT_V2(
          10), VECTOR_ATLAS_DRIVEABOUT_V3(11), VECTOR_ATLAS_DRIVEABOUT_V4(12), UNKNOWN(
          19);
      public final int getNumber()
      {
        return value;
      }

      /**
       * The null result for an undefined number is how the parser tells a value to keep apart from
       * one to store.
       */
      public static TileFormat forNumber(int value)
      {
        switch (value)
        {
          case 0:
            return COMPACT_0;
          case 2:
            return PNG;
          case 3:
            return JPEG;
          case 5:
            return CJPG_0;
          case 7:
            return VECTOR_ATLAS_DRIVEABOUT_V1;
          case 10:
            return VECTOR_ATLAS_DRIVEABOUT_V2;
          case 11:
            return VECTOR_ATLAS_DRIVEABOUT_V3;
          case 12:
            return VECTOR_ATLAS_DRIVEABOUT_V4;
          case 19:
            return UNKNOWN;
          default:
            return null;
        }
      }

      @SuppressWarnings("unused")
      private static final af<TileFormat> internalValueMap = new TileFormatValueMap();
      private final int value;

      private TileFormat(int value)
      {
        this.value = value;
      }

    }

    /**
     * Flag numbers are the even values 0 to 6. forNumber returns null for odd or larger numbers,
     * so the parser never stores a flag such as 1 or 8.
     */
    public enum TileFlag implements ae
    {

      INCLUDE_COPYRIGHTS(0), TILE_IN_LOCAL_LANGUAGE_ONLY(2), CHECK_PER_TILE(4), INCLUDE_NON_TRANSIT_FULL_FEATURE_IDS(
          6);
      public final int getNumber()
      {
        return value;
      }

      public static TileFlag forNumber(int value)
      {
        switch (value) {
        case 0:
          return INCLUDE_COPYRIGHTS;
        case 2:
          return TILE_IN_LOCAL_LANGUAGE_ONLY;
        case 4:
          return CHECK_PER_TILE;
        case 6:
          return INCLUDE_NON_TRANSIT_FULL_FEATURE_IDS;
        default:
          return null;
        }
      }

      @SuppressWarnings("unused")
      private static final af<TileFlag> internalValueMap = new TileFlagValueMap();
      private final int value;

      private TileFlag(int value)
      {
        this.value = value;
      }

    }

    /**
     * Numbers are 1, 4, 5, 6 and 12. NORMAL's 1 is also the default stored in prefetchMode.
     */
    public enum PrefetchMode implements ae
    {

      NORMAL(1), PREFETCH_OFFLINE_MAP(4), PREFETCH_SAVE_THIS_ROUTE(5), PREFETCH_ROUTE(
          6), PREFETCH_AREA(12);
      public final int getNumber()
      {
        return value;
      }

      public static PrefetchMode forNumber(int value)
      {
        switch (value) {
        case 1:
          return NORMAL;
        case 4:
          return PREFETCH_OFFLINE_MAP;
        case 5:
          return PREFETCH_SAVE_THIS_ROUTE;
        case 6:
          return PREFETCH_ROUTE;
        case 12:
          return PREFETCH_AREA;
        default:
          return null;
        }
      }

      @SuppressWarnings("unused")
      private static final af<PrefetchMode> internalValueMap = new PrefetchModeValueMap();
      private final int value;

      private PrefetchMode(int value)
      {
        this.value = value;
      }

    }

    /**
     * Numbers run 0 to 3. SMALL's 1 is the default stored in displayClass, not DESKTOP's 0.
     */
    public enum DisplayClass implements ae
    {

      DESKTOP(0), SMALL(1), MEDIUM(2), LARGE(3);
      public final int getNumber()
      {
        return value;
      }

      public static DisplayClass forNumber(int value)
      {
        switch (value) {
        case 0:
          return DESKTOP;
        case 1:
          return SMALL;
        case 2:
          return MEDIUM;
        case 3:
          return LARGE;
        default:
          return null;
        }
      }

      @SuppressWarnings("unused")
      private static final af<DisplayClass> internalValueMap = new DisplayClassValueMap();
      private final int value;

      private DisplayClass(int value)
      {
        this.value = value;
      }

    }

    /**
     * Sets bit 1 before storing, so even version 0 is written as field 1 once set.
     */
    private final void setVersion(int value)
    {
      bitField0_ |= 1;
      version = value;
    }

    /**
     * Rejects null with NullPointerException before the list is touched, then stores
     * value.getNumber(). When formats.a() is false, the list is first replaced via a(10) if empty
     * or a(2 * size) otherwise.
     */
    private final void addFormats(TileFormat value)
    {
      if (value == null)
      {
        throw new NullPointerException();
      }
      if (!formats.a())
      {
        int size = formats.size();
        formats = formats.a(size == 0 ? 10 : size * 2);
      }

      formats.c(value.getNumber());
    }

    private final void addTileFlags(TileFlag value)
    {
      if (value == null)
      {
        throw new NullPointerException();
      }
      if (!tileFlags.a())
      {
        int size = tileFlags.size();
        tileFlags = tileFlags.a(size == 0 ? 10 : size * 2);
      }

      tileFlags.c(value.getNumber());
    }

    /**
     * Stores the enum's number and sets bit 2; for example LARGE stores 3. Null throws before any
     * state changes.
     */
    private final void setDisplayClass(DisplayClass value)
    {
      if (value == null)
      {
        throw new NullPointerException();
      }
      bitField0_ |= 2;
      displayClass = value.getNumber();
    }

    private final void setPrefetchMode(PrefetchMode value)
    {
      if (value == null)
      {
        throw new NullPointerException();
      }
      bitField0_ |= 4;
      prefetchMode = value.getNumber();
    }

    /**
     * No range check: any float, including 0, negatives or NaN, is stored and marks bit 8.
     */
    private final void setScale(float value)
    {
      bitField0_ |= 8;
      scale = value;
    }

    /**
     * Formats and flags are written with one tag per element in list order, which b() matches by
     * counting one tag byte each. The parser accepts both this form and the length-delimited block
     * form.
     */
    @Override
    public final void a(com.google.android.m4b.maps.bw.u output)
    {
      if ((bitField0_ & 1) == 1)
      {
        output.c(1, version);
      }

      for (int i = 0; i < formats.size(); i++)
      {
        output.b(2, formats.b(i));
      }

      for (int i = 0; i < tileFlags.size(); i++)
      {
        output.b(3, tileFlags.b(i));
      }

      if ((bitField0_ & 2) == 2)
      {
        output.b(4, displayClass);
      }

      if ((bitField0_ & 4) == 4)
      {
        output.b(5, prefetchMode);
      }

      if ((bitField0_ & 8) == 8)
      {
        output.a(6, scale);
      }

      // Density is written as field 10, after scale's field 6, keeping ascending field order.
      if ((bitField0_ & 16) == 16)
      {
        output.b(10, density);
      }

      c_3.a(output);
    }

    @Override
    public final int b()
    {
      int size = d_3;
      if (size != -1)
      {
        return size;
      }

      size = 0;
      if ((bitField0_ & 1) == 1)
      {
        size += com.google.android.m4b.maps.bw.u.g(1, version);
      }

      // Element sizes come from u.f(value) without a tag, plus one byte per element for tags 16
      // and 24. Two formats PNG and JPEG give u.f(2) + u.f(3) + 2.
      int dataSize = 0;
      for (int i = 0; i < formats.size(); i++)
      {
        dataSize += com.google.android.m4b.maps.bw.u.f(formats.b(i));
      }
      size += dataSize;
      size += 1 * formats.size();

      dataSize = 0;
      for (int i = 0; i < tileFlags.size(); i++)
      {
        dataSize += com.google.android.m4b.maps.bw.u.f(tileFlags.b(i));
      }
      size += dataSize;
      size += 1 * tileFlags.size();

      if ((bitField0_ & 2) == 2)
      {
        size += com.google.android.m4b.maps.bw.u.k(4, displayClass);
      }

      if ((bitField0_ & 4) == 4)
      {
        size += com.google.android.m4b.maps.bw.u.k(5, prefetchMode);
      }

      if ((bitField0_ & 8) == 8)
      {
        size += com.google.android.m4b.maps.bw.u.b(6, scale);
      }

      if ((bitField0_ & 16) == 16)
      {
        size += com.google.android.m4b.maps.bw.u.k(10, density);
      }

      size += c_3.e();
      d_3 = size;
      return size;
    }

    /**
     * Goes through the dispatch method with NEW_BUILDER instead of the private builder
     * constructor, then passes the shared default instance to the builder's a before the cast.
     */
    public static TileOptionsBuilder newBuilder()
    {
      com.google.android.m4b.maps.bw.aa cachedInstance = DEFAULT_INSTANCE;
      com.google.android.m4b.maps.bw.aa.a builder = (com.google.android.m4b.maps.bw.aa.a) cachedInstance.a(
              com.google.android.m4b.maps.bw.aa.g.NEW_BUILDER, (Object) null, (Object) null);
      builder.a(cachedInstance);
      return (TileOptionsBuilder) builder;
    }

    @Override
    protected final Object a(com.google.android.m4b.maps.bw.aa.g method, Object arg1,
        Object arg2)
    {
      switch (method.ordinal()) {
      // No field is required here, so every instance passes and nothing is memoized.
      case 0: // is initialized
        return DEFAULT_INSTANCE;
      case 1: // visit
        {
        com.google.android.m4b.maps.bw.aa.h visitor = (com.google.android.m4b.maps.bw.aa.h) arg1;
        TileOptions other = (TileOptions) arg2;
        // Every scalar goes to the visitor with both presence flags. The two int lists go without
        // flags, because their emptiness stands in for presence.
        version = visitor.a((bitField0_ & 1) == 1, version,
            (other.bitField0_ & 1) == 1, other.version);
        formats = visitor.a(formats, other.formats);
        tileFlags = visitor.a(tileFlags, other.tileFlags);
        displayClass = visitor.a((bitField0_ & 2) == 2, displayClass,
            (other.bitField0_ & 2) == 2, other.displayClass);
        prefetchMode = visitor.a((bitField0_ & 4) == 4, prefetchMode,
            (other.bitField0_ & 4) == 4, other.prefetchMode);
        scale = visitor.a((bitField0_ & 8) == 8, scale,
            (other.bitField0_ & 8) == 8, other.scale);
        density = visitor.a((bitField0_ & 16) == 16, density,
            (other.bitField0_ & 16) == 16, other.density);
        if (visitor == com.google.android.m4b.maps.bw.aa.f.a)
        {
          bitField0_ |= other.bitField0_;
        }

        return this;
        }
      case 2: // merge from stream, then falls through to the default instance
        {
        com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg1;
        boolean done = false;
        while (!done)
        {
          try
          {
            int tag = input.a();
            switch (tag) {
            case 0:

              done = true;
              break;
            default:
            {
              if (!a(tag, input))
              {
                done = true;
              }

              break;
            }

            // Tag 8 is field 1 with varint wire type (1 * 8 + 0).
            case 8:
            {
              bitField0_ |= 1;
              version = input.l();
              break;
            }

            // One element of field 2 per tag. A number TileFormat.forNumber rejects, such as 1, is
            // not added but passed to super.a(2, rawValue) with its field number.
            case 16:
            {
              if (!formats.a())
              {
                int size = formats.size();
                formats = formats.a(size == 0 ? 10 : size * 2);
              }

              int rawValue = input.m();
              if (TileFormat.forNumber(rawValue) == null)
              {
                super.a(2, rawValue);
              }
              else
              {
                formats.c(rawValue);
              }

              break;
            }

            // Tag 18 is field 2 length-delimited, holding several varints in one block. The loop
            // reads elements while input.r() stays positive, filtering each like tag 16, and then
            // passes the value from input.b back to input.c so reading continues after the block.
            case 18:
            {
              if (!formats.a())
              {
                int size = formats.size();
                formats = formats.a(size == 0 ? 10 : size * 2);
              }

              int length = input.b(input.p());
              while (input.r() > 0)
              {
                int rawValue = input.m();
                if (TileFormat.forNumber(rawValue) == null)
                {
                  super.a(2, rawValue);
                }
                else
                {
                  formats.c(rawValue);
                }

              }
              input.c(length);
              break;
            }

            // Tag 24 is field 3, one flag per tag. Undefined flag numbers are passed to super.a(3,
            // rawValue) instead of being added.
            case 24:
            {
              if (!tileFlags.a())
              {
                int size = tileFlags.size();
                tileFlags = tileFlags.a(size == 0 ? 10 : size * 2);
              }

              int rawValue = input.m();
              if (TileFlag.forNumber(rawValue) == null)
              {
                super.a(3, rawValue);
              }
              else
              {
                tileFlags.c(rawValue);
              }

              break;
            }

            // Block form of field 3 (3 * 8 + 2), handled exactly like the tag-18 block, including
            // restoring the saved value with input.c.
            case 26:
            {
              if (!tileFlags.a())
              {
                int size = tileFlags.size();
                tileFlags = tileFlags.a(size == 0 ? 10 : size * 2);
              }

              int length = input.b(input.p());
              while (input.r() > 0)
              {
                int rawValue = input.m();
                if (TileFlag.forNumber(rawValue) == null)
                {
                  super.a(3, rawValue);
                }
                else
                {
                  tileFlags.c(rawValue);
                }

              }
              input.c(length);
              break;
            }

            // Tag 32 is field 4. Only a number DisplayClass defines sets bit 2, so an undefined
            // one leaves displayClass at its earlier or default value and its presence unchanged.
            case 32:
            {
              int rawValue = input.m();
              if (DisplayClass.forNumber(rawValue) == null)
              {
                super.a(4, rawValue);
              }
              else
              {
                bitField0_ |= 2;
                displayClass = rawValue;
              }

              break;
            }

            // Tag 40 is field 5, validated against PrefetchMode. For example 2 is passed to
            // super.a(5, rawValue) and prefetchMode stays as it was.
            case 40:
            {
              int rawValue = input.m();
              if (PrefetchMode.forNumber(rawValue) == null)
              {
                super.a(5, rawValue);
              }
              else
              {
                bitField0_ |= 4;
                prefetchMode = rawValue;
              }

              break;
            }

            // Tag 53 is field 6 with wire type 5, the 32-bit fixed type, which suits a float.
            case 53:
            {
              bitField0_ |= 8;
              scale = input.c();
              break;
            }

            case 80:
            {
              int rawValue = input.m();
              if (com.google.android.m4b.maps.priority.PriorityProtos.Priority.forNumber(rawValue) == null)
              {
                super.a(10, rawValue);
              }
              else
              {
                bitField0_ |= 16;
                density = rawValue;
              }

              break;
            }

            }

          }
          catch (ak e)
          {
            throw new RuntimeException(e.a(this));
          }
          catch (IOException e)
          {
            throw new RuntimeException(new ak(e.getMessage()).a(this));
          }

        }

        }
      case 6: // default instance
        return DEFAULT_INSTANCE;
      // Only the two int lists are acted on; the scalar fields need no step.
      case 3: // make immutable
        formats.b();
        tileFlags.b();
        return null;
      case 4: // new mutable instance
        return new TileOptions();
      case 5: // new builder
        return new TileOptionsBuilder((byte) 0);
      case 7: // parser
        if (PARSER == null)
        {
          synchronized (TileOptions.class)
          {
            if (PARSER == null)
            {
              PARSER = new com.google.android.m4b.maps.bw.d<>(
                  DEFAULT_INSTANCE);
            }
          }
        }

        return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    /**
     * Also substituted by TileBundle when its options bit is set but the field is null.
     */
    public static TileOptions getDefaultInstance()
    {
      return DEFAULT_INSTANCE;
    }

    static {
      DEFAULT_INSTANCE = new TileOptions();
      DEFAULT_INSTANCE.w();
    }
  }


  /**
   * Message grouping optional TileOptions (field 1) with repeated TileRequest entries (field 9)
   * and TileBatch entries (field 10). It passes its initialized check only when every request and
   * every batch does.
   */
  public static final class TileBundle
      extends com.google.android.m4b.maps.bw.aa<TileBundle, TileBundle.TileBundleBuilder> implements
      at {
    /**
     * Only bit 1, for options, is used. The two lists carry no presence bit.
     */
    private int bitField0_;
    private TileOptions options = null;
    private aj<TileRequest> requests = B();
    private aj<TileBatch> batches = B();
    private byte memoizedIsInitialized = -1;
    private static final TileBundle DEFAULT_INSTANCE;
    private static volatile aw<TileBundle> PARSER;

    /**
     * Builder whose setters each call d() before forwarding to the private setter on a_4, so a
     * bundle can be filled only through it.
     */
    public static final class TileBundleBuilder extends
        com.google.android.m4b.maps.bw.aa.a<TileBundle, TileBundleBuilder> implements
        at {

      private TileBundleBuilder()
      {
        super(com.google.android.m4b.maps.tiles.TileProtos.TileBundle.DEFAULT_INSTANCE);
      }

      public final TileBundleBuilder setOptions(TileOptions value)
      {
        d();
        a_4.setOptions(value);
        return this;
      }

      public final TileBundleBuilder addRequests(TileRequest value)
      {
        d();
        a_4.addRequests(value);
        return this;
      }

      /**
       * Takes a TileBatchBuilder rather than a finished TileBatch. The message stores whatever
       * that builder's f() returns, and unlike addRequests it has no null check of its own.
       */
      public final TileBundleBuilder addBatches(TileBatch.TileBatchBuilder value)
      {
        d();
        a_4.addBatches(value);
        return this;
      }

      TileBundleBuilder(byte marker)
      {
        this();
      }

    }
    private TileBundle() {
    }

    /**
     * A later call replaces the earlier options entirely. Null throws before bit 1 is touched.
     */
    private final void setOptions(TileOptions value)
    {
      if (value == null)
      {
        throw new NullPointerException();
      }
      options = value;
      bitField0_ |= 1;
    }

    /**
     * Appends in call order, which is also the order in which requests are written. Null throws
     * before the list is grown.
     */
    private final void addRequests(TileRequest value)
    {
      if (value == null)
      {
        throw new NullPointerException();
      }
      if (!requests.a())
      {
        int size = requests.size();
        requests = requests.d(size == 0 ? 10 : size * 2);
      }

      requests.add(value);
    }

    private final void addBatches(TileBatch.TileBatchBuilder value)
    {
      if (!batches.a())
      {
        int size = batches.size();
        batches = batches.d(size == 0 ? 10 : size * 2);
      }

      batches.add(value.f());
    }

    /**
     * Writes options, then every request as field 9, then every batch as field 10. Field numbers 2
     * to 8 are not used by this class.
     */
    @Override
    public final void a(com.google.android.m4b.maps.bw.u output)
    {
      if ((bitField0_ & 1) == 1)
      {
        output.a(1, ((options == null) ? com.google.android.m4b.maps.tiles.TileProtos.TileOptions
            .getDefaultInstance() : options));
      }

      for (int i = 0; i < requests.size(); i++)
      {
        output.a(9, requests.get(i));
      }

      for (int i = 0; i < batches.size(); i++)
      {
        output.a(10, batches.get(i));
      }

      c_3.a(output);
    }

    /**
     * Each element is sized through u.b with its field number, so tag bytes are counted inside
     * that call rather than added separately as the string and int lists elsewhere do.
     */
    @Override
    public final int b()
    {
      int size = d_3;
      if (size != -1)
      {
        return size;
      }

      size = 0;
      if ((bitField0_ & 1) == 1)
      {
        size += com.google.android.m4b.maps.bw.u.b(1, ((options == null) ? com.google.android.m4b.maps.tiles.TileProtos.TileOptions
            .getDefaultInstance() : options));
      }

      for (int i = 0; i < requests.size(); i++)
      {
        size += com.google.android.m4b.maps.bw.u.b(9, requests.get(i));
      }

      for (int i = 0; i < batches.size(); i++)
      {
        size += com.google.android.m4b.maps.bw.u.b(10, batches.get(i));
      }

      size += c_3.e();
      d_3 = size;
      return size;
    }

    public static TileBundleBuilder newBuilder()
    {
      com.google.android.m4b.maps.bw.aa cachedInstance = DEFAULT_INSTANCE;
      com.google.android.m4b.maps.bw.aa.a builder = (com.google.android.m4b.maps.bw.aa.a) cachedInstance.a(
              com.google.android.m4b.maps.bw.aa.g.NEW_BUILDER, (Object) null, (Object) null);
      builder.a(cachedInstance);
      return (TileBundleBuilder) builder;
    }

    @Override
    protected final Object a(com.google.android.m4b.maps.bw.aa.g method, Object arg1,
        Object arg2)
    {
      switch (method.ordinal()) {
      case 0: // is initialized
        {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
          return DEFAULT_INSTANCE;
        }
        if (isInitialized == 0) {
          return null;
        }
        boolean shouldMemoize = ((Boolean) arg1).booleanValue();
        // Checks requests first, then batches, and stops at the first failure. An empty bundle
        // passes. options is not checked, since TileOptions has no required fields. A single
        // request without a height makes the whole bundle fail.
        for (int i = 0; i < requests.size(); i++)
        {
          if (!requests.get(i).x())
          {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
        }

        for (int i = 0; i < batches.size(); i++)
        {
          if (!batches.get(i).x())
          {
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
      case 1: // visit
        {
        com.google.android.m4b.maps.bw.aa.h visitor = (com.google.android.m4b.maps.bw.aa.h) arg1;
        com.google.android.m4b.maps.tiles.TileProtos.TileBundle other = (com.google.android.m4b.maps.tiles.TileProtos.TileBundle) arg2;
        options = visitor.a(options, other.options);
        requests = visitor.a(requests, other.requests);
        batches = visitor.a(batches, other.batches);
        if (visitor == com.google.android.m4b.maps.bw.aa.f.a)
        {
          bitField0_ |= other.bitField0_;
        }

        return this;
        }
      case 2: // merge from stream, then falls through to the default instance
        {
        com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg1;
        com.google.android.m4b.maps.bw.w extensionRegistry = (com.google.android.m4b.maps.bw.w) arg2;
        boolean done = false;
        while (!done)
        {
          try
          {
            int tag = input.a();
            switch (tag)
            {
              case 0:

                done = true;
                break;
              default:
              {
                if (!a(tag, input))
                {
                  done = true;
                }

                break;
              }

              // When options is already present, the newly parsed options are passed through a
              // builder created from the existing value, and the field takes that builder's
              // result.
              case 10:
              {
                TileOptions.TileOptionsBuilder subBuilder = null;
                if ((bitField0_ & 1) == 1)
                {
                  com.google.android.m4b.maps.bw.aa cachedInstance = options;
                  com.google.android.m4b.maps.bw.aa.a builder = (com.google.android.m4b.maps.bw.aa.a) cachedInstance.a(
                      com.google.android.m4b.maps.bw.aa.g.NEW_BUILDER, (Object) null, (Object) null);
                  builder.a(cachedInstance);
                  subBuilder = (TileOptions.TileOptionsBuilder) builder;
                }

                options = input.a(
                    com.google.android.m4b.maps.tiles.TileProtos.TileOptions.getDefaultInstance(),
                    extensionRegistry);
                if (subBuilder != null)
                {
                  subBuilder.a(options);
                  options = subBuilder.e();
                }

                bitField0_ |= 1;
                break;
              }

              // Tag 74 is field 9 length-delimited (9 * 8 + 2). Each entry appends a new
              // TileRequest, so list elements are never combined, unlike field 1.
              case 74:
              {
                if (!requests.a())
                {
                  int size = requests.size();
                  requests = requests.d(size == 0 ? 10 : size * 2);
                }

                requests.add(input.a(
                    com.google.android.m4b.maps.tiles.TileProtos.TileRequest.getDefaultInstance(),
                    extensionRegistry));
                break;
              }

              // Tag 82 is field 10 length-delimited (10 * 8 + 2). Each entry appends a new
              // TileBatch parsed against its default instance.
              case 82:
              {
                if (!batches.a())
                {
                  int size = batches.size();
                  batches = batches.d(size == 0 ? 10 : size * 2);
                }

                batches.add(input.a(
                    com.google.android.m4b.maps.tiles.TileProtos.TileBatch.getDefaultInstance(),
                    extensionRegistry));
                break;
              }

            }

          }
          catch (ak e)
          {
            throw new RuntimeException(e.a(this));
          }
          catch (IOException e)
          {
            throw new RuntimeException(new ak(e.getMessage()).a(this));
          }

        }

        }
      case 6: // default instance
        return DEFAULT_INSTANCE;
      case 3: // make immutable
        // Only the two lists are acted on; options is left as is.
        requests.b();
        batches.b();
        return null;
      case 4: // new mutable instance
        return new TileBundle();
      case 5: // new builder
        return new TileBundleBuilder((byte) 0);
      case 7: // parser
        if (PARSER == null)
        {
          synchronized (TileBundle.class)
          {
            if (PARSER == null)
            {
              PARSER = new com.google.android.m4b.maps.bw.d<>(
                  DEFAULT_INSTANCE);
            }
          }
        }

        return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    static {
      DEFAULT_INSTANCE = new TileBundle();
      DEFAULT_INSTANCE.w();
    }
  }


  /**
   * Message pairing a TileRequest key (field 1, bit 1) with a payload (field 2, bit 2). It passes
   * its initialized check unless a present key fails its own check.
   */
  public static final class TileEnvelope
      extends com.google.android.m4b.maps.bw.aa<TileEnvelope, TileEnvelope.TileEnvelopeBuilder> implements
      at {
    private int bitField0_;
    private TileRequest key = null;
    private com.google.android.m4b.maps.bw.h payload = com.google.android.m4b.maps.bw.h.a;
    private byte memoizedIsInitialized = -1;
    private static final TileEnvelope DEFAULT_INSTANCE;
    private static volatile aw<TileEnvelope> PARSER;

    public static final class TileEnvelopeBuilder extends
        com.google.android.m4b.maps.bw.aa.a<TileEnvelope, TileEnvelopeBuilder> implements
        at {

      private TileEnvelopeBuilder()
      {
        super(
            com.google.android.m4b.maps.tiles.TileProtos.TileEnvelope.DEFAULT_INSTANCE);
      }

      TileEnvelopeBuilder(byte marker)
      {
        this();
      }

    }
    private TileEnvelope() {
    }

    /**
     * Never returns null. An unset key reads as the TileRequest default, which itself lacks the
     * four required fields.
     */
    public final TileRequest getKey()
    {
      return ((key == null)
          ? com.google.android.m4b.maps.tiles.TileProtos.TileRequest.getDefaultInstance()
              : key);
    }

    /**
     * Returns the stored field even when bit 2 is clear, in which case it is still its initial
     * value h.a.
     */
    public final com.google.android.m4b.maps.bw.h getPayload()
    {
      return payload;
    }

    @Override
    public final void a(com.google.android.m4b.maps.bw.u output)
    {
      if ((bitField0_ & 1) == 1)
      {
        output.a(1, ((key == null)
            ? com.google.android.m4b.maps.tiles.TileProtos.TileRequest.getDefaultInstance()
                : key));
      }

      if ((bitField0_ & 2) == 2)
      {
        output.a(2, payload);
      }

      c_3.a(output);
    }

    @Override
    public final int b()
    {
      int size = d_3;
      if (size != -1)
      {
        return size;
      }

      size = 0;
      if ((bitField0_ & 1) == 1)
      {
        size += com.google.android.m4b.maps.bw.u.b(1, ((key == null)
            ? com.google.android.m4b.maps.tiles.TileProtos.TileRequest.getDefaultInstance()
                : key));
      }

      if ((bitField0_ & 2) == 2)
      {
        size += com.google.android.m4b.maps.bw.u.b(2, payload);
      }

      size += c_3.e();
      d_3 = size;
      return size;
    }

    @Override
    protected final Object a(com.google.android.m4b.maps.bw.aa.g method, Object arg1,
        Object arg2)
    {
      switch (method.ordinal()) {
      case 0: // is initialized
        {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
          return DEFAULT_INSTANCE;
        }
        if (isInitialized == 0) {
          return null;
        }
        boolean shouldMemoize = ((Boolean) arg1).booleanValue();
        // An absent key passes. A present key must carry width, height, density and map type, or
        // the envelope fails and, when memoizing, caches 0.
        if (((bitField0_ & 1) == 1)
            && !((key == null)
                ? com.google.android.m4b.maps.tiles.TileProtos.TileRequest.getDefaultInstance()
                    : key).x())
        {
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
      case 1: // visit
        {
        com.google.android.m4b.maps.bw.aa.h visitor = (com.google.android.m4b.maps.bw.aa.h) arg1;
        com.google.android.m4b.maps.tiles.TileProtos.TileEnvelope other = (com.google.android.m4b.maps.tiles.TileProtos.TileEnvelope) arg2;
        key = visitor.a(key, other.key);
        payload = visitor.a((bitField0_ & 2) == 2, payload,
            (other.bitField0_ & 2) == 2, other.payload);
        if (visitor == com.google.android.m4b.maps.bw.aa.f.a)
        {
          bitField0_ |= other.bitField0_;
        }

        return this;
        }
      case 2: // merge from stream, then falls through to the default instance
        {
        com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg1;
        com.google.android.m4b.maps.bw.w extensionRegistry = (com.google.android.m4b.maps.bw.w) arg2;
        boolean done = false;
        while (!done)
        {
          try
          {
            int tag = input.a();
            switch (tag) {
            case 0:

              done = true;
              break;
            default:
            {
              if (!a(tag, input))
              {
                done = true;
              }

              break;
            }

            // When key is already present, the new key is passed through a builder created from
            // the old one, and the field takes the builder's result.
            case 10:
            {
              TileRequest.TileRequestBuilder subBuilder = null;
              if ((bitField0_ & 1) == 1)
              {
                com.google.android.m4b.maps.bw.aa cachedInstance = key;
                com.google.android.m4b.maps.bw.aa.a builder = (com.google.android.m4b.maps.bw.aa.a) cachedInstance.a(
                    com.google.android.m4b.maps.bw.aa.g.NEW_BUILDER, (Object) null, (Object) null);
                builder.a(cachedInstance);
                subBuilder = (TileRequest.TileRequestBuilder) builder;
              }

              key = input.a(
                  com.google.android.m4b.maps.tiles.TileProtos.TileRequest.getDefaultInstance(),
                  extensionRegistry);
              if (subBuilder != null)
              {
                subBuilder.a(key);
                key = subBuilder.e();
              }

              bitField0_ |= 1;
              break;
            }

            // A repeated payload entry overwrites the earlier one.
            case 18:
            {
              bitField0_ |= 2;
              payload = input.k();
              break;
            }

            }

          }
          catch (ak e)
          {
            throw new RuntimeException(e.a(this));
          }
          catch (IOException e)
          {
            throw new RuntimeException(new ak(e.getMessage()).a(this));
          }

        }

        }
      case 6: // default instance
        return DEFAULT_INSTANCE;
      case 3: // make immutable
        return null;
      case 4: // new mutable instance
        return new TileEnvelope();
      case 5: // new builder
        return new TileEnvelopeBuilder((byte) 0);
      case 7: // parser
        if (PARSER == null)
        {
          synchronized (TileEnvelope.class)
          {
            if (PARSER == null)
            {
              PARSER = new com.google.android.m4b.maps.bw.d<>(
                  DEFAULT_INSTANCE);
            }
          }
        }

        return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    public static TileEnvelope getDefaultInstance()
    {
      return DEFAULT_INSTANCE;
    }
    static {
      DEFAULT_INSTANCE = new TileEnvelope();
      DEFAULT_INSTANCE.w();
    }
  }

  /**
   * Message carrying a map type number (field 1), a token string (field 3), a ttl (field 4) and
   * repeated MapStyle tiles (field 6). It passes its initialized check only when every tile does.
   */
  public static final class TileBatch
      extends com.google.android.m4b.maps.bw.aa<TileBatch, TileBatch.TileBatchBuilder> implements
      at {
    /**
     * Presence bits: 1 is type, 2 is ttl and 4 is token. This order differs from field order, so
     * a(output) and b() test bit 4 before bit 2.
     */
    private int bitField0_;
    /**
     * Defaults while unset: type 2, which is TileRequest.MapType.MAP_ATLAS; ttl 60; and an empty
     * token.
     */
    private int type = 2;
    private int ttl = 60;
    private String token = "";
    private aj<MapStyle> tiles = B();
    private byte memoizedIsInitialized = -1;
    private static final TileBatch DEFAULT_INSTANCE;
    private static volatile aw<TileBatch> PARSER;

    public static final class TileBatchBuilder extends
        com.google.android.m4b.maps.bw.aa.a<TileBatch, TileBatchBuilder> implements at {

      private TileBatchBuilder()
      {
        super(com.google.android.m4b.maps.tiles.TileProtos.TileBatch.DEFAULT_INSTANCE);
      }

      /**
       * Calls d() before forwarding to the private addTiles on a_4, which rejects null.
       */
      public final TileBatchBuilder addTiles(MapStyle value)
      {
        d();
        a_4.addTiles(value);
        return this;
      }

      TileBatchBuilder(byte marker)
      {
        this();
      }

    }

    private TileBatch() {
    }

    /**
     * Appends in call order. When tiles.a() is false, the list is first replaced via d(10) if
     * empty or d(2 * size) otherwise.
     */
    private final void addTiles(MapStyle value)
    {
      if (value == null)
      {
        throw new NullPointerException();
      }
      if (!tiles.a())
      {
        int size = tiles.size();
        tiles = tiles.d(size == 0 ? 10 : size * 2);
      }
      tiles.add(value);
    }

    /**
     * Writes in field order 1, 3, 4, 6, which puts the token (bit 4) before the ttl (bit 2).
     */
    @Override
    public final void a(com.google.android.m4b.maps.bw.u output)
    {
      if ((bitField0_ & 1) == 1)
      {
        output.b(1, type);
      }

      if ((bitField0_ & 4) == 4)
      {
        output.a(3, token);
      }

      if ((bitField0_ & 2) == 2)
      {
        output.b(4, ttl);
      }

      for (int i = 0; i < tiles.size(); i++)
      {
        output.a(6, tiles.get(i));
      }

      c_3.a(output);
    }

    @Override
    public final int b()
    {
      int size = d_3;
      if (size != -1)
      {
        return size;
      }

      size = 0;
      if ((bitField0_ & 1) == 1)
      {
        size += com.google.android.m4b.maps.bw.u.k(1, type);
      }

      if ((bitField0_ & 4) == 4)
      {
        size += com.google.android.m4b.maps.bw.u.b(3, token);
      }

      if ((bitField0_ & 2) == 2)
      {
        size += com.google.android.m4b.maps.bw.u.f(4, ttl);
      }

      for (int i = 0; i < tiles.size(); i++)
      {
        size += com.google.android.m4b.maps.bw.u.b(6, tiles.get(i));
      }

      size += c_3.e();
      d_3 = size;
      return size;
    }

    /**
     * Used by TileBundleBuilder callers, who pass the resulting builder to addBatches and never
     * the finished batch.
     */
    public static TileBatchBuilder newBuilder()
    {
      com.google.android.m4b.maps.bw.aa cachedInstance = DEFAULT_INSTANCE;
      com.google.android.m4b.maps.bw.aa.a builder = (com.google.android.m4b.maps.bw.aa.a) cachedInstance.a(
              com.google.android.m4b.maps.bw.aa.g.NEW_BUILDER, (Object) null, (Object) null);
      builder.a(cachedInstance);
      return (TileBatchBuilder) builder;
    }

    @Override
    protected final Object a(com.google.android.m4b.maps.bw.aa.g method, Object arg1,
        Object arg2)
    {
      switch (method.ordinal()) {
      case 0: // is initialized
        {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
          return DEFAULT_INSTANCE;
        }
        if (isInitialized == 0) {
          return null;
        }
        boolean shouldMemoize = ((Boolean) arg1).booleanValue();
        // Stops at the first tile that fails its own check. An empty tile list passes.
        for (int i = 0; i < tiles.size(); i++)
        {
          if (!tiles.get(i).x())
          {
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
      case 1: // visit
        {
        com.google.android.m4b.maps.bw.aa.h visitor = (com.google.android.m4b.maps.bw.aa.h) arg1;
        com.google.android.m4b.maps.tiles.TileProtos.TileBatch other = (com.google.android.m4b.maps.tiles.TileProtos.TileBatch) arg2;
        type = visitor.a((bitField0_ & 1) == 1, type,
            (other.bitField0_ & 1) == 1, other.type);
        ttl = visitor.a((bitField0_ & 2) == 2, ttl,
            (other.bitField0_ & 2) == 2, other.ttl);
        token = visitor.a((bitField0_ & 4) == 4, token,
            (other.bitField0_ & 4) == 4, other.token);
        tiles = visitor.a(tiles, other.tiles);
        if (visitor == com.google.android.m4b.maps.bw.aa.f.a)
        {
          bitField0_ |= other.bitField0_;
        }

        return this;
        }
      case 2: // merge from stream, then falls through to the default instance
        {
        com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg1;
        com.google.android.m4b.maps.bw.w extensionRegistry = (com.google.android.m4b.maps.bw.w) arg2;
        boolean done = false;
        while (!done)
        {
          try
          {
            int tag = input.a();
            switch (tag) {
            case 0:

              done = true;
              break;
            default:
            {
              if (!a(tag, input))
              {
                done = true;
              }

              break;
            }

            // The map type is validated against TileRequest.MapType, so a number like 1 or 5 goes
            // to super.a(1, rawValue), and type keeps its earlier value or its default 2.
            case 8:
            {
              int rawValue = input.m();
              if (TileRequest.MapType.forNumber(rawValue) == null)
              {
                super.a(1, rawValue);
              }
              else
              {
                bitField0_ |= 1;
                type = rawValue;
              }

              break;
            }

            // Tag 26 is field 3 length-delimited (3 * 8 + 2). The string is stored and bit 4 set
            // even when it is empty.
            case 26:
            {
              String s = input.j();
              bitField0_ |= 4;
              token = s;
              break;
            }

            // Tag 32 is field 4 as a varint (4 * 8 + 0). A repeated entry overwrites the earlier
            // ttl.
            case 32:
            {
              bitField0_ |= 2;
              ttl = input.f();
              break;
            }

            // Tag 50 is field 6 length-delimited (6 * 8 + 2). Each entry appends a new MapStyle
            // parsed against its default instance.
            case 50:
            {
              if (!tiles.a())
              {
                int size = tiles.size();
                tiles = tiles.d(size == 0 ? 10 : size * 2);
              }

              tiles.add(input.a(
                  MapStyle.getDefaultInstance(),
                  extensionRegistry));
              break;
            }

            }

          }
          catch (ak e)
          {
            throw new RuntimeException(e.a(this));
          }
          catch (IOException e)
          {
            throw new RuntimeException(new ak(e.getMessage()).a(this));
          }

        }

        }
      case 6: // default instance
        return DEFAULT_INSTANCE;
      case 3: // make immutable
        tiles.b();
        return null;
      case 4: // new mutable instance
        return new TileBatch();
      case 5: // new builder
        return new TileBatchBuilder((byte) 0);
      case 7: // parser
        if (PARSER == null)
        {
          synchronized (TileBatch.class)
          {
            if (PARSER == null)
            {
              PARSER = new com.google.android.m4b.maps.bw.d<>(
                  DEFAULT_INSTANCE);
            }
          }
        }

        return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    public static TileBatch getDefaultInstance()
    {
      return DEFAULT_INSTANCE;
    }
    static {
      DEFAULT_INSTANCE = new TileBatch();
      DEFAULT_INSTANCE.w();
    }
  }

  /**
   * Message with an optional TileStatus header (field 1) and repeated TileEnvelope items (field
   * 9). It passes its initialized check only when every item does; the header is not checked,
   * since TileStatus has no required fields.
   */
  public static final class TileResponse
      extends com.google.android.m4b.maps.bw.aa<TileResponse, TileResponse.TileResponseBuilder> implements
      at {
    private int bitField0_;
    private TileStatus header = null;
    private aj<TileEnvelope> items = B();
    private byte memoizedIsInitialized = -1;
    private static final TileResponse DEFAULT_INSTANCE;
    private static volatile aw<TileResponse> PARSER;

    public static final class TileResponseBuilder
        extends com.google.android.m4b.maps.bw.aa.a<TileResponse, TileResponseBuilder> implements
        at {

      private TileResponseBuilder()
      {
        super(com.google.android.m4b.maps.tiles.TileProtos.TileResponse.DEFAULT_INSTANCE);
      }

      TileResponseBuilder(byte marker)
      {
        this();
      }

    }
    private TileResponse()
    {
    }

    /**
     * Never returns null. An absent header yields the TileStatus default, whose getStatus reports
     * GENERAL_ERROR because its status starts at 100.
     */
    public final TileStatus getHeader()
    {
      return ((header == null) ? com.google.android.m4b.maps.tiles.TileProtos.TileStatus.getDefaultInstance()
          : header);
    }

    /**
     * Returns the items field itself, not a copy, so what callers see is the same list object this
     * message holds.
     */
    public final List<TileEnvelope> getItemsList()
    {
      return items;
    }

    @Override
    public final void a(com.google.android.m4b.maps.bw.u output)
    {
      if ((bitField0_ & 1) == 1)
      {
        output.a(1, ((header == null) ? com.google.android.m4b.maps.tiles.TileProtos.TileStatus.getDefaultInstance()
            : header));
      }

      for (int i = 0; i < items.size(); i++)
      {
        output.a(9, items.get(i));
      }

      c_3.a(output);
    }

    @Override
    public final int b()
    {
      int size = d_3;
      if (size != -1)
      {
        return size;
      }

      size = 0;
      if ((bitField0_ & 1) == 1)
      {
        size += com.google.android.m4b.maps.bw.u.b(1, ((header == null) ? com.google.android.m4b.maps.tiles.TileProtos.TileStatus.getDefaultInstance()
            : header));
      }

      for (int i = 0; i < items.size(); i++)
      {
        size += com.google.android.m4b.maps.bw.u.b(9, items.get(i));
      }

      size += c_3.e();
      d_3 = size;
      return size;
    }

    @Override
    protected final Object a(com.google.android.m4b.maps.bw.aa.g method, Object arg1,
        Object arg2)
    {
      switch (method.ordinal()) {
      case 0: // is initialized
        {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
          return DEFAULT_INSTANCE;
        }
        if (isInitialized == 0) {
          return null;
        }
        boolean shouldMemoize = ((Boolean) arg1).booleanValue();
        // Stops at the first envelope whose check fails. An empty response passes.
        for (int i = 0; i < items.size(); i++)
        {
          if (!items.get(i).x())
          {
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
      case 1: // visit
        {
        com.google.android.m4b.maps.bw.aa.h visitor = (com.google.android.m4b.maps.bw.aa.h) arg1;
        com.google.android.m4b.maps.tiles.TileProtos.TileResponse other = (com.google.android.m4b.maps.tiles.TileProtos.TileResponse) arg2;
        header = visitor.a(header, other.header);
        items = visitor.a(items, other.items);
        if (visitor == com.google.android.m4b.maps.bw.aa.f.a)
        {
          bitField0_ |= other.bitField0_;
        }

        return this;
        }
      case 2: // merge from stream, then falls through to the default instance
        {
        com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg1;
        com.google.android.m4b.maps.bw.w extensionRegistry = (com.google.android.m4b.maps.bw.w) arg2;
        boolean done = false;
        while (!done)
        {
          try
          {
            int tag = input.a();
            switch (tag) {
            case 0:

              done = true;
              break;
            default:
            {
              if (!a(tag, input))
              {
                done = true;
              }

              break;
            }

            // When a header is already present, the new one is passed through a builder created
            // from the old one, and the field takes the builder's result.
            case 10:
            {
              TileStatus.TileStatusBuilder subBuilder = null;
              if ((bitField0_ & 1) == 1)
              {
                com.google.android.m4b.maps.bw.aa cachedInstance = header;
                com.google.android.m4b.maps.bw.aa.a builder = (com.google.android.m4b.maps.bw.aa.a) cachedInstance.a(
                    com.google.android.m4b.maps.bw.aa.g.NEW_BUILDER, (Object) null, (Object) null);
                builder.a(cachedInstance);
                subBuilder = (TileStatus.TileStatusBuilder) builder;
              }

              header = input
                  .a(com.google.android.m4b.maps.tiles.TileProtos.TileStatus.getDefaultInstance(),
                      extensionRegistry);
              if (subBuilder != null)
              {
                subBuilder.a(header);
                header = subBuilder.e();
              }

              bitField0_ |= 1;
              break;
            }

            // Tag 74 is field 9 length-delimited. Each entry appends a new envelope in arrival
            // order, which is also the order getItemsList returns.
            case 74:
            {
              if (!items.a())
              {
                int size = items.size();
                items = items.d(size == 0 ? 10 : size * 2);
              }

              items.add(input.a(
                  com.google.android.m4b.maps.tiles.TileProtos.TileEnvelope.getDefaultInstance(),
                  extensionRegistry));
              break;
            }

            }

          }
          catch (ak e)
          {
            throw new RuntimeException(e.a(this));
          }
          catch (IOException e)
          {
            throw new RuntimeException(new ak(e.getMessage()).a(this));
          }

        }

        }
      case 6: // default instance
        return DEFAULT_INSTANCE;
      case 3: // make immutable
        items.b();
        return null;
      case 4: // new mutable instance
        return new TileResponse();
      case 5: // new builder
        return new TileResponseBuilder((byte) 0);
      case 7: // parser
        if (PARSER == null)
        {
          synchronized (TileResponse.class)
          {
            if (PARSER == null)
            {
              PARSER = new com.google.android.m4b.maps.bw.d<>(DEFAULT_INSTANCE);
            }
          }
        }

        return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    /**
     * Reaches the parser through the dispatch method with GET_PARSER, since PARSER itself may
     * still be null before first use.
     */
    public static aw<TileResponse> parser()
    {
      return (aw) DEFAULT_INSTANCE.a(com.google.android.m4b.maps.bw.aa.g.GET_PARSER,
          (Object) null, (Object) null);
    }

    static {
      DEFAULT_INSTANCE = new TileResponse();
      DEFAULT_INSTANCE.w();
    }
  }


  /**
   * Message with an int sequence (field 1, bit 1) and a status code number (field 2, bit 2). It
   * declares no required fields.
   */
  public static final class TileStatus
      extends com.google.android.m4b.maps.bw.aa<TileStatus, TileStatus.TileStatusBuilder> implements
      at {
    private int bitField0_;
    private int sequence = 0;
    /**
     * The default 100 is GENERAL_ERROR's number, so an unset status does not read as TILE_OK.
     */
    private int status = 100;
    private static final TileStatus DEFAULT_INSTANCE;
    private static volatile aw<TileStatus> PARSER;

    public static final class TileStatusBuilder extends
        com.google.android.m4b.maps.bw.aa.a<TileStatus, TileStatusBuilder> implements at {

      private TileStatusBuilder()
      {
        super(com.google.android.m4b.maps.tiles.TileProtos.TileStatus.DEFAULT_INSTANCE);
      }

      TileStatusBuilder(byte marker)
      {
        this();
      }

    }

    private TileStatus() {
    }

    /**
     * Numbers are 0 to 4 plus 100. forNumber returns null for anything else, for example 5 or 99.
     */
    public enum StatusCode implements ae {

      TILE_OK(0), TILE_SIZE_UNAVAILABLE(1), TILE_FORMAT_UNAVAILABLE_FOR_TILE_SPEC(
          2), TILE_ACCESS_DENIED_BAD_API_KEY(3), TILE_EPOCH_UNAVAILABLE(4), GENERAL_ERROR(100);
      public static StatusCode forNumber(int value)
      {
        switch (value) {
        case 0:
          return TILE_OK;
        case 1:
          return TILE_SIZE_UNAVAILABLE;
        case 2:
          return TILE_FORMAT_UNAVAILABLE_FOR_TILE_SPEC;
        case 3:
          return TILE_ACCESS_DENIED_BAD_API_KEY;
        case 4:
          return TILE_EPOCH_UNAVAILABLE;
        case 100:
          return GENERAL_ERROR;
        default:
          return null;
        }
      }

      @SuppressWarnings("unused")
      private static final af<StatusCode> internalValueMap = new StatusCodeValueMap();
      private final int value;

      private StatusCode(int value)
      {
        this.value = value;
      }

    }

    public final int getSequence()
    {
      return sequence;
    }

    /**
     * Maps the stored number through forNumber and falls back to GENERAL_ERROR when it is
     * undefined. With the default 100, an unset status also reads as GENERAL_ERROR.
     */
    public final StatusCode getStatus()
    {
      StatusCode result = StatusCode.forNumber(status);
      return result == null ? com.google.android.m4b.maps.tiles.TileProtos.TileStatus.StatusCode.GENERAL_ERROR : result;
    }

    @Override
    public final void a(com.google.android.m4b.maps.bw.u output)
    {
      if ((bitField0_ & 1) == 1)
      {
        output.c(1, sequence);
      }

      if ((bitField0_ & 2) == 2)
      {
        output.b(2, status);
      }

      c_3.a(output);
    }

    @Override
    public final int b()
    {
      int size = d_3;
      if (size != -1)
      {
        return size;
      }

      size = 0;
      if ((bitField0_ & 1) == 1)
      {
        size += com.google.android.m4b.maps.bw.u.g(1, sequence);
      }

      if ((bitField0_ & 2) == 2)
      {
        size += com.google.android.m4b.maps.bw.u.k(2, status);
      }

      size += c_3.e();
      d_3 = size;
      return size;
    }

    @Override
    protected final Object a(com.google.android.m4b.maps.bw.aa.g method, Object arg1,
        Object arg2)
    {
      switch (method.ordinal()) {
      case 0: // is initialized
        return DEFAULT_INSTANCE;
      case 1: // visit
        {
        com.google.android.m4b.maps.bw.aa.h visitor = (com.google.android.m4b.maps.bw.aa.h) arg1;
        com.google.android.m4b.maps.tiles.TileProtos.TileStatus other = (com.google.android.m4b.maps.tiles.TileProtos.TileStatus) arg2;
        sequence = visitor.a((bitField0_ & 1) == 1, sequence,
            (other.bitField0_ & 1) == 1, other.sequence);
        status = visitor.a((bitField0_ & 2) == 2, status,
            (other.bitField0_ & 2) == 2, other.status);
        if (visitor == com.google.android.m4b.maps.bw.aa.f.a)
        {
          bitField0_ |= other.bitField0_;
        }

        return this;
        }
      case 2: // merge from stream, then falls through to the default instance
        {
        com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg1;
        boolean done = false;
        while (!done)
        {
          try
          {
            int tag = input.a();
            switch (tag) {
            case 0:

              done = true;
              break;
            default:
            {
              if (!a(tag, input))
              {
                done = true;
              }

              break;
            }

            case 8:
            {
              // Tag 8 is field 1 as a varint (1 * 8 + 0). A repeated entry overwrites the earlier
              // sequence.
              bitField0_ |= 1;
              sequence = input.l();
              break;
            }

            // Tag 16 is field 2. An undefined code such as 7 goes to super.a(2, rawValue) and
            // leaves status and bit 2 as they were.
            case 16:
            {
              int rawValue = input.m();
              if (StatusCode.forNumber(rawValue) == null)
              {
                super.a(2, rawValue);
              }
              else
              {
                bitField0_ |= 2;
                status = rawValue;
              }

              break;
            }

            }

          }
          catch (ak e)
          {
            throw new RuntimeException(e.a(this));
          }
          catch (IOException e)
          {
            throw new RuntimeException(new ak(e.getMessage()).a(this));
          }

        }

        }
      case 6: // default instance
        return DEFAULT_INSTANCE;
      case 3: // make immutable
        return null;
      case 4: // new mutable instance
        return new TileStatus();
      case 5: // new builder
        return new TileStatusBuilder((byte) 0);
      case 7: // parser
        if (PARSER == null)
        {
          synchronized (TileStatus.class)
          {
            if (PARSER == null)
            {
              PARSER = new com.google.android.m4b.maps.bw.d<>(
                  DEFAULT_INSTANCE);
            }
          }
        }

        return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    public static TileStatus getDefaultInstance()
    {
      return DEFAULT_INSTANCE;
    }

    static {
      DEFAULT_INSTANCE = new TileStatus();
      DEFAULT_INSTANCE.w();
    }
  }


  /**
   * Message describing one tile request: width, height, density, tile size, revision, language,
   * region, style, flags, map type, quality and timestamp. Width, height, density and map type are
   * required, and the rest are optional. Presence bits do not follow field numbers, so each write
   * and size term pairs a bit with its field explicitly.
   */
  public static final class TileRequest
      extends com.google.android.m4b.maps.bw.aa<TileRequest, TileRequest.TileRequestBuilder> implements
      at {
    /**
     * Presence bits: 1 width, 2 height, 4 density, 8 timestamp, 16 tileSize, 32 revision, 64
     * language, 128 region, 256 style, 512 flags, 1024 mapType and 2048 quality. No setter sets
     * bit 16, so tileSize only arrives by parsing or a visit merge.
     */
    private int bitField0_;
    private int width;
    private int height;
    private int density;
    /**
     * Default 1 is TileSize.SMALL; every other numeric field defaults to 0.
     */
    private int tileSize = 1;
    private int revision;
    private String language = "";
    private String region = "";
    private String style = "";
    private int flags;
    private int mapType;
    private int quality;
    private long timestamp;
    private byte memoizedIsInitialized = -1;
    private static final TileRequest DEFAULT_INSTANCE;
    private static volatile aw<TileRequest> PARSER;

  /**
   * Builder with setters for every field except tileSize. Each calls d() before forwarding to a_4.
   * The four required fields must all be set before the message passes its initialized check.
   */
  public static final class TileRequestBuilder
      extends com.google.android.m4b.maps.bw.aa.a<TileRequest, TileRequestBuilder> implements
      at {

    private TileRequestBuilder()
    {
      super(com.google.android.m4b.maps.tiles.TileProtos.TileRequest.DEFAULT_INSTANCE);
    }

    public final TileRequestBuilder setWidth(int value)
    {
      d();
      a_4.setWidth(value);
      return this;
    }

    public final TileRequestBuilder setHeight(int value)
    {
      d();
      a_4.setHeight(value);
      return this;
    }

    public final TileRequestBuilder setDensity(int value)
    {
      d();
      a_4.setDensity(value);
      return this;
    }

    public final TileRequestBuilder setTimestamp(long value)
    {
      d();
      a_4.setTimestamp(value);
      return this;
    }

    public final TileRequestBuilder setRevision(int value)
    {
      d();
      a_4.setRevision(value);
      return this;
    }

    /**
     * Forwards to setLanguage, which throws on null but accepts an empty string and still marks
     * the field present.
     */
    public final TileRequestBuilder setLanguage(String value)
    {
      d();
      a_4.setLanguage(value);
      return this;
    }

    public final TileRequestBuilder setRegion(String value)
    {
      d();
      a_4.setRegion(value);
      return this;
    }

    public final TileRequestBuilder setStyle(String value)
    {
      d();
      a_4.setStyle(value);
      return this;
    }

    public final TileRequestBuilder clearFlags(int value)
    {
      d();
      a_4.setFlags(0);
      return this;
    }

    /**
     * Any defined MapType is accepted, including UNKNOWN, whose number 0 still sets bit 1024 and
     * so satisfies the map-type requirement.
     */
    public final TileRequestBuilder setMapType(MapType value)
    {
      d();
      a_4.setMapType(value);
      return this;
    }

    public final TileRequestBuilder setQuality(int value)
    {
      d();
      a_4.setQuality(value);
      return this;
    }

    TileRequestBuilder(byte marker)
    {
      this();
    }
  }


    /**
     * Numbers are 1 to 3. forNumber returns null for 0 or 4, which the parser uses to reject field
     * 5 values.
     */
    public enum TileSize implements ae {
      SMALL(1), MEDIUM(2), LARGE(3);

      @SuppressWarnings("unused")
      private static final af<TileSize> internalValueMap = new TileSizeValueMap();
      private final int value;

      public static TileSize forNumber(int value)
      {
        switch (value) {
        case 1:
          return SMALL;
        case 2:
          return MEDIUM;
        case 3:
          return LARGE;
        default:
          return null;
        }
      }

      private TileSize(int value)
      {
        this.value = value;
      }

    }

    /**
     * Numbers are sparse, from 0 to 26 with gaps such as 1, 5 and 8. The deprecated
     * PERSONALIZED_SMARTMAPS still maps from 16, so it parses like any other value.
     */
    public enum MapType implements ae
    {
      UNKNOWN(0), MAP_ATLAS(2), SATELLITE(3), TRAFFIC(4), HYBRID(6), TERRAIN(7), VECTOR_ATLAS(
          10), TERRAIN_NO_LABELS(12), INDOOR(14), LABELS_ONLY(15), @Deprecated PERSONALIZED_SMARTMAPS(
          16), RELATED_PLACES(17), VECTOR_BICYCLING(18), VECTOR_ATLAS_DRIVEABOUT(
          22), TRAFFIC_DRIVEABOUT(23), HIGHLIGHT(24), API_TILE_OVERLAY(25), SPOTLIGHT(
          26);
      public final int getNumber()
      {
        return value;
      }

      public static MapType forNumber(int value)
      {
        switch (value) {
        case 0:
          return UNKNOWN;
        case 2:
          return MAP_ATLAS;
        case 3:
          return SATELLITE;
        case 4:
          return TRAFFIC;
        case 6:
          return HYBRID;
        case 7:
          return TERRAIN;
        case 10:
          return VECTOR_ATLAS;
        case 12:
          return TERRAIN_NO_LABELS;
        case 14:
          return INDOOR;
        case 15:
          return LABELS_ONLY;
        case 16:
          return PERSONALIZED_SMARTMAPS;
        case 17:
          return RELATED_PLACES;
        case 18:
          return VECTOR_BICYCLING;
        case 22:
          return VECTOR_ATLAS_DRIVEABOUT;
        case 23:
          return TRAFFIC_DRIVEABOUT;
        case 24:
          return HIGHLIGHT;
        case 25:
          return API_TILE_OVERLAY;
        case 26:
          return SPOTLIGHT;
        default:
          return null;
        }
      }

      @SuppressWarnings("unused")
      private static final af<MapType> internalValueMap = new MapTypeValueMap();
      private final int value;

      private MapType(int value)
      {
        this.value = value;
      }

    }

    private TileRequest()
    {
    }

    /**
     * Returns 0 when unset. There is no hasWidth, so presence shows only through the initialized
     * check.
     */
    public final int getWidth()
    {
      return width;
    }

    private final void setWidth(int value)
    {
      bitField0_ |= 1;
      width = value;
    }

    public final int getHeight()
    {
      return height;
    }

    private final void setHeight(int value)
    {
      bitField0_ |= 2;
      height = value;
    }

    public final int getDensity()
    {
      return density;
    }

    private final void setDensity(int value)
    {
      bitField0_ |= 4;
      density = value;
    }

    /**
     * Tests bit 8, which is the timestamp bit even though timestamp is field 30.
     */
    public final boolean hasTimestamp()
    {
      return (bitField0_ & 8) == 8;
    }

    public final long getTimestamp()
    {
      return timestamp;
    }

    private final void setTimestamp(long value)
    {
      bitField0_ |= 8;
      timestamp = value;
    }

    /**
     * Tests bit 32, which belongs to revision even though revision is field 8.
     */
    public final boolean hasRevision()
    {
      return (bitField0_ & 32) == 32;
    }

    public final int getRevision()
    {
      return revision;
    }

    private final void setRevision(int value)
    {
      bitField0_ |= 32;
      revision = value;
    }

    public final boolean hasLanguage()
    {
      return (bitField0_ & 64) == 64;
    }

    public final String getLanguage()
    {
      return language;
    }

    /**
     * Null throws before any change. An empty string is stored and sets bit 64, so hasLanguage
     * turns true and field 6 is written as an empty string.
     */
    private final void setLanguage(String value)
    {
      if (value == null)
      {
        throw new NullPointerException();
      }
      bitField0_ |= 64;
      language = value;
    }

    public final boolean hasRegion()
    {
      return (bitField0_ & 128) == 128;
    }

    public final String getRegion()
    {
      return region;
    }

    private final void setRegion(String value)
    {
      if (value == null)
      {
        throw new NullPointerException();
      }
      bitField0_ |= 128;
      region = value;
    }

    private final void setStyle(String value)
    {
      if (value == null)
      {
        throw new NullPointerException();
      }
      bitField0_ |= 256;
      style = value;
    }

    private final void setFlags(int value)
    {
      bitField0_ |= 512;
      flags = value;
    }

    /**
     * An unset mapType is 0 and reads as UNKNOWN, the same as an explicit UNKNOWN. Only bit 1024
     * tells the two apart.
     */
    public final MapType getMapType()
    {
      MapType result = MapType.forNumber(mapType);
      return result == null ? com.google.android.m4b.maps.tiles.TileProtos.TileRequest.MapType.UNKNOWN : result;
    }

    private final void setMapType(MapType value)
    {
      if (value == null)
      {
        throw new NullPointerException();
      }
      bitField0_ |= 1024;
      mapType = value.getNumber();
    }

    private final void setQuality(int value)
    {
      bitField0_ |= 2048;
      quality = value;
    }

    /**
     * Writes in ascending field number: 1 mapType, 2 width, 3 height, 4 density, 5 tileSize, 6
     * language, 7 quality, 8 revision, 13 region, 15 style, 30 timestamp and 32 flags. The bit
     * tested for each comes from the presence map, not the field order.
     */
    @Override
    public final void a(com.google.android.m4b.maps.bw.u output)
    {
      if ((bitField0_ & 1024) == 1024)
      {
        output.b(1, mapType);
      }

      if ((bitField0_ & 1) == 1)
      {
        output.b(2, width);
      }

      if ((bitField0_ & 2) == 2)
      {
        output.b(3, height);
      }

      if ((bitField0_ & 4) == 4)
      {
        output.b(4, density);
      }

      if ((bitField0_ & 16) == 16)
      {
        output.b(5, tileSize);
      }

      if ((bitField0_ & 64) == 64)
      {
        output.a(6, language);
      }

      if ((bitField0_ & 2048) == 2048)
      {
        output.c(7, quality);
      }

      if ((bitField0_ & 32) == 32)
      {
        output.b(8, revision);
      }

      if ((bitField0_ & 128) == 128)
      {
        output.a(13, region);
      }

      if ((bitField0_ & 256) == 256)
      {
        output.a(15, style);
      }

      if ((bitField0_ & 8) == 8)
      {
        output.a(30, timestamp);
      }

      if ((bitField0_ & 512) == 512)
      {
        output.b(32, flags);
      }

      c_3.a(output);
    }

    /**
     * Each term passes its field number into the u call, so tag sizes are counted there, including
     * the longer tags of fields 30 and 32.
     */
    @Override
    public final int b()
    {
      int size = d_3;
      if (size != -1)
      {
        return size;
      }

      size = 0;
      if ((bitField0_ & 1024) == 1024)
      {
        size += com.google.android.m4b.maps.bw.u.k(1, mapType);
      }

      if ((bitField0_ & 1) == 1)
      {
        size += com.google.android.m4b.maps.bw.u.f(2, width);
      }

      if ((bitField0_ & 2) == 2)
      {
        size += com.google.android.m4b.maps.bw.u.f(3, height);
      }

      if ((bitField0_ & 4) == 4)
      {
        size += com.google.android.m4b.maps.bw.u.f(4, density);
      }

      if ((bitField0_ & 16) == 16)
      {
        size += com.google.android.m4b.maps.bw.u.k(5, tileSize);
      }

      if ((bitField0_ & 64) == 64)
      {
        size += com.google.android.m4b.maps.bw.u.b(6, language);
      }

      if ((bitField0_ & 2048) == 2048)
      {
        size += com.google.android.m4b.maps.bw.u.g(7, quality);
      }

      if ((bitField0_ & 32) == 32)
      {
        size += com.google.android.m4b.maps.bw.u.f(8, revision);
      }

      if ((bitField0_ & 128) == 128)
      {
        size += com.google.android.m4b.maps.bw.u.b(13, region);
      }

      if ((bitField0_ & 256) == 256)
      {
        size += com.google.android.m4b.maps.bw.u.b(15, style);
      }

      if ((bitField0_ & 8) == 8)
      {
        size += com.google.android.m4b.maps.bw.u.d(30, timestamp);
      }

      if ((bitField0_ & 512) == 512)
      {
        size += com.google.android.m4b.maps.bw.u.f(32, flags);
      }

      size += c_3.e();
      d_3 = size;
      return size;
    }

    public static TileRequestBuilder newBuilder()
    {
      com.google.android.m4b.maps.bw.aa cachedInstance = DEFAULT_INSTANCE;
      com.google.android.m4b.maps.bw.aa.a builder = (com.google.android.m4b.maps.bw.aa.a) cachedInstance.a(
              com.google.android.m4b.maps.bw.aa.g.NEW_BUILDER, (Object) null, (Object) null);
      builder.a(cachedInstance);
      return (TileRequestBuilder) builder;
    }

    @Override
    protected final Object a(com.google.android.m4b.maps.bw.aa.g method, Object arg1,
        Object arg2)
    {
      switch (method.ordinal()) {
      case 0: // is initialized
      {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
          return DEFAULT_INSTANCE;
        }
        if (isInitialized == 0) {
          return null;
        }
        boolean shouldMemoize = ((Boolean) arg1).booleanValue();
        // Checks the required bits in the order width, height, density, mapType and fails at the
        // first clear one. For example bitField0_ = 1 | 2 | 4 = 7 fails on mapType, while 7 | 1024
        // = 1031 passes. Optional fields are never consulted.
        if (((bitField0_ & 1) == 1) == false)
        {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (((bitField0_ & 2) == 2) == false)
        {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (((bitField0_ & 4) == 4) == false)
        {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (((bitField0_ & 1024) == 1024) == false)
        {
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
      case 1: // visit
      {
        com.google.android.m4b.maps.bw.aa.h visitor = (com.google.android.m4b.maps.bw.aa.h) arg1;
        com.google.android.m4b.maps.tiles.TileProtos.TileRequest other = (com.google.android.m4b.maps.tiles.TileProtos.TileRequest) arg2;
        // Each of the twelve scalar fields goes to the visitor with both presence flags, in
        // presence-bit order rather than field order.
        width = visitor.a((bitField0_ & 1) == 1, width,
            (other.bitField0_ & 1) == 1, other.width);
        height = visitor.a((bitField0_ & 2) == 2, height,
            (other.bitField0_ & 2) == 2, other.height);
        density = visitor.a((bitField0_ & 4) == 4, density,
            (other.bitField0_ & 4) == 4, other.density);
        timestamp = visitor.a((bitField0_ & 8) == 8, timestamp,
            (other.bitField0_ & 8) == 8, other.timestamp);
        tileSize = visitor.a((bitField0_ & 16) == 16, tileSize,
            (other.bitField0_ & 16) == 16, other.tileSize);
        revision = visitor.a((bitField0_ & 32) == 32, revision,
            (other.bitField0_ & 32) == 32, other.revision);
        language = visitor.a((bitField0_ & 64) == 64, language,
            (other.bitField0_ & 64) == 64, other.language);
        region = visitor.a((bitField0_ & 128) == 128, region,
            (other.bitField0_ & 128) == 128, other.region);
        style = visitor.a((bitField0_ & 256) == 256, style,
            (other.bitField0_ & 256) == 256, other.style);
        flags = visitor.a((bitField0_ & 512) == 512, flags,
            (other.bitField0_ & 512) == 512, other.flags);
        mapType = visitor.a((bitField0_ & 1024) == 1024, mapType,
            (other.bitField0_ & 1024) == 1024, other.mapType);
        quality = visitor.a((bitField0_ & 2048) == 2048, quality,
            (other.bitField0_ & 2048) == 2048, other.quality);
        if (visitor == com.google.android.m4b.maps.bw.aa.f.a)
        {
          bitField0_ |= other.bitField0_;
        }

        return this;
      }
      case 2: // merge from stream, then falls through to the default instance
      {
        com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg1;
        boolean done = false;
        while (!done)
        {
          try
          {
            int tag = input.a();
            switch (tag) {
            case 0:

              done = true;
              break;
            default:
            {
              if (!a(tag, input))
              {
                done = true;
              }

              break;
            }

            // Tag 8 is field 1. A number MapType does not define, such as 1, goes to super.a(1,
            // rawValue) and leaves bit 1024 clear, so the initialized check will fail unless
            // another entry supplies a valid type.
            case 8:
            {
              int rawValue = input.m();
              if (MapType.forNumber(rawValue) == null)
              {
                super.a(1, rawValue);
              }
              else
              {
                bitField0_ |= 1024;
                mapType = rawValue;
              }

              break;
            }

            // Tag 16 is field 2 as a varint (2 * 8 + 0). Width, height and density all overwrite
            // on repeated entries.
            case 16:
            {
              bitField0_ |= 1;
              width = input.f();
              break;
            }

            case 24:
            {
              bitField0_ |= 2;
              height = input.f();
              break;
            }

            case 32:
            {
              bitField0_ |= 4;
              density = input.f();
              break;
            }

            // Tag 40 is field 5, validated against TileSize. For example 4 goes to super.a(5,
            // rawValue) and tileSize stays at its earlier value or its default 1.
            case 40:
            {
              int rawValue = input.m();
              if (TileSize.forNumber(rawValue) == null)
              {
                super.a(5, rawValue);
              }
              else
              {
                bitField0_ |= 16;
                tileSize = rawValue;
              }

              break;
            }

            case 50:
            {
              String s = input.j();
              bitField0_ |= 64;
              language = s;
              break;
            }

            // Tag 56 is field 7 as a varint (7 * 8 + 0), stored in quality under bit 2048.
            case 56:
            {
              bitField0_ |= 2048;
              quality = input.l();
              break;
            }

            case 64:
            {
              bitField0_ |= 32;
              revision = input.f();
              break;
            }

            // Tag 106 is field 13 length-delimited (13 * 8 + 2).
            case 106:
            {
              String s = input.j();
              bitField0_ |= 128;
              region = s;
              break;
            }

            // Tag 122 is field 15 length-delimited (15 * 8 + 2).
            case 122:
            {
              String s = input.j();
              bitField0_ |= 256;
              style = s;
              break;
            }

            // Tag 240 is field 30 as a varint (30 * 8 + 0). It is the first tag here at or above
            // 128, so its tag needs two varint bytes.
            case 240:
            {
              bitField0_ |= 8;
              timestamp = input.d();
              break;
            }

            // Tag 256 is field 32 as a varint (32 * 8 + 0), read into flags under bit 512.
            case 256:
            {
              bitField0_ |= 512;
              flags = input.f();
              break;
            }

          }

        }
        catch (ak e)
        {
          throw new RuntimeException(e.a(this));
        }
        catch (IOException e)
        {
          throw new RuntimeException(new ak(e.getMessage()).a(this));
        }

      }

      }
      case 6: // default instance
        return DEFAULT_INSTANCE;
      case 3: // make immutable
        return null;
      case 4: // new mutable instance
        return new TileRequest();
      case 5: // new builder
        return new TileRequestBuilder((byte) 0);
      case 7: // parser
        if (PARSER == null)
        {
          synchronized (TileRequest.class)
          {
            if (PARSER == null)
            {
              PARSER = new com.google.android.m4b.maps.bw.d<>(DEFAULT_INSTANCE);
            }
          }
        }

        return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    /**
     * Shared instance that TileReply, TileEnvelope and TileBundle's parse path fall back on or
     * parse against. It has none of the four required fields set.
     */
    public static TileRequest getDefaultInstance()
    {
      return DEFAULT_INSTANCE;
    }

    static {
      DEFAULT_INSTANCE = new TileRequest();
      DEFAULT_INSTANCE.w();
    }
  }

}

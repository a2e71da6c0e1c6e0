/*
 * Holds a tagged item with optional name, label and description strings, a repeated list of tag
 * strings, and optional int priority and revision, using the same dispatch pattern as its
 * neighbours. presenceBits marks name, label, description, priority and revision as bits 1, 2, 4,
 * 8 and 16; tags have no bit and are written once per entry. Priority and revision use field
 * numbers 5 and 8, so tags 48 and 56 fall to the default parsing branch. The initialization check
 * always succeeds, since no field is required.
 */
package com.google.android.m4b.maps.config;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.aj;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;
import com.google.android.m4b.maps.bw.d;
import com.google.android.m4b.maps.bw.q;
import com.google.android.m4b.maps.bw.u;

import java.io.IOException;

public final class TaggedItem extends aa<TaggedItem, TaggedItem.Builder>
    implements at {

  private static final TaggedItem DEFAULT_INSTANCE;
  /**
   * For example, 9 means name and priority are set and label, description and revision are not.
   */
  private                int               presenceBits;
  private                String                 name_;
  private        aj<String>  tags_;
  private                String                 label_;
  private                String                 description_;
  private                int               priority_;
  private                int               revision_;

  private TaggedItem() {
    super();
    // The strings start empty rather than null, so a fresh message returns "" from its string
    // getters.
    name_ = "";
    // tags_ starts from aa.B(), so the loops in a(u) and b() need no null check.
    tags_ = aa.B();
    label_ = "";
    description_ = "";
  }

  /**
   * Builder for {@link TaggedItem}s.
   */
  public static final class Builder extends
      aa.a<TaggedItem, TaggedItem.Builder> implements at {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    Builder(byte b) {
      this();
    }
  }

  /**
   * There is no hasName; bit 1 is consulted only when writing, sizing and visiting.
   */
  public final String getName() {
    return name_;
  }

  /**
   * List of tags.
   */
  public final int getTagsCount() {
    return tags_.size();
  }
  public final String getTags(int index) {
    // index must be below getTagsCount().
    return tags_.get(index);
  }

  public final boolean hasLabel() {
    return (presenceBits & 2) == 2;
  }

  public final String getLabel() {
    return label_;
  }

  public final boolean hasDescription() {
    return (presenceBits & 4) == 4;
  }

  public final String getDescription() {
    return description_;
  }

  public final boolean hasPriority() {
    return (presenceBits & 8) == 8;
  }

  /**
   * Returns 0 when unset; use hasPriority to tell that apart from a stored 0.
   */
  public final int getPriority() {
    return priority_;
  }

  public final boolean hasRevision() {
    return (presenceBits & 16) == 16;
  }

  public final int getRevision() {
    return revision_;
  }

  @Override
  public final void a(u output) {
    if ((presenceBits & 1) == 1) {
      output.a(1, name_);
    }
    // Each tag is written as a separate field-2 entry, in list order.
    for (int i = 0; i < tags_.size(); i++) {
      output.a(2, tags_.get(i));
    }
    if ((presenceBits & 2) == 2) {
      output.a(3, label_);
    }
    if ((presenceBits & 4) == 4) {
      output.a(4, description_);
    }
    if ((presenceBits & 8) == 8) {
      // Priority and revision are written through output.d under fields 5 and 8, only when bits 8
      // and 16 are set.
      output.d(5, priority_);
    }
    if ((presenceBits & 16) == 16) {
      output.d(8, revision_);
    }
    c_3.a(output);
  }

  @Override
  public final int b() {
    // -1 means the size is not yet cached; any other value is returned directly.
    int size = d_3;
    if (size != -1) return size;

    size = 0;
    if ((presenceBits & 1) == 1) {
      size += u.b(1, name_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < tags_.size(); i++) {
        dataSize += u.a(tags_.get(i));
      }
      size += dataSize;
      // Adds one tag byte per entry, since tag 18 fits in one varint byte; for example, if u.a
      // gives 4 and 6 for two tags, the block adds 4 + 6 + 2 = 12.
      size += 1 * tags_.size();
    }
    if ((presenceBits & 2) == 2) {
      size += u.b(3, label_);
    }
    if ((presenceBits & 4) == 4) {
      size += u.b(4, description_);
    }
    if ((presenceBits & 8) == 8) {
      size += u.h(5, priority_);
    }
    if ((presenceBits & 16) == 16) {
      size += u.h(8, revision_);
    }
    size += c_3.e();
    d_3 = size;
    return size;
  }

  @Override
  protected final Object a(aa.g method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 4: // new mutable instance
        return new TaggedItem();
      case 0: { // is initialized
        // No field is required, so the check always returns DEFAULT_INSTANCE, meaning success, and
        // stores nothing.
        return DEFAULT_INSTANCE;
      }
      case 3: { // make immutable
        // Only the tag list is acted on here.
        tags_.b();
        return null;
      }
      case 5: // new builder
        return new Builder((byte) 0);
      case 6: // default instance
        return DEFAULT_INSTANCE;
      case 7: // parser
        if (Parser_ == null) {
          synchronized (TaggedItem.class) {
            if (Parser_ == null) {
              Parser_ = new d<TaggedItem>(DEFAULT_INSTANCE);
            }
          }
        }
        return Parser_;
      case 1: { // visit
        aa.h visitor = (aa.h) arg1;
        TaggedItem other = (TaggedItem) arg2;
        // For each optional field, the visitor receives both presence flags and values, and its
        // result becomes the field.
        name_ = visitor.a(
            (presenceBits & 1) == 1, name_,
            (other.presenceBits & 1) == 1, other.name_);
          tags_ = visitor.a(tags_, other.tags_);
        label_ = visitor.a(
            (presenceBits & 2) == 2, label_,
            (other.presenceBits & 2) == 2, other.label_);
        description_ = visitor.a(
            (presenceBits & 4) == 4, description_,
            (other.presenceBits & 4) == 4, other.description_);
        priority_ = visitor.a(
            (presenceBits & 8) == 8, priority_,
            (other.presenceBits & 8) == 8, other.priority_);
        revision_ = visitor.a(
            (presenceBits & 16) == 16, revision_,
            (other.presenceBits & 16) == 16, other.revision_);
        // Presence bits are OR-ed in only for visitor aa.f.a; for example, this 1 and other 24
        // give 25.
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
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Any other tag goes to a(tag, input); a false result ends reading, just as tag 0
                // does.
                if (!a(tag, input)) {
                  done = true;
                }
                break;
              }
              // Tags 10, 18, 26 and 34 are fields 1 to 4, length-delimited and read with input.j;
              // tags 40 and 64 are fields 5 and 8 as varints, read with input.o.
              case 10: {
                String s = input.j();
                presenceBits |= 1;
                name_ = s;
                break;
              }
              case 18: {
                String s = input.j();
                // When tags_.a() is false, tags_ is replaced by current.d with 10 for an empty
                // list or double the size otherwise; for example, 3 becomes 6.
                if (!tags_.a()) {
                  aj<String> current = tags_;
                  int size = current.size();
                  tags_ = current.d(size == 0 ? 10 : size * 2);
                }
                // Repeated entries append, so duplicate tags are kept in arrival order.
                tags_.add(s);
                break;
              }
              case 26: {
                String s = input.j();
                presenceBits |= 2;
                label_ = s;
                break;
              }
              case 34: {
                String s = input.j();
                presenceBits |= 4;
                description_ = s;
                break;
              }
              case 40: {
                // The bit is set even when the value read is zero, so hasPriority can tell it
                // apart from unset.
                presenceBits |= 8;
                priority_ = input.o();
                break;
              }
              case 64: {
                presenceBits |= 16;
                revision_ = input.o();
                break;
              }
            }
          }
        } catch (ak e) {
          // Both failures leave as RuntimeException; an IOException is first wrapped in an ak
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
    DEFAULT_INSTANCE = new TaggedItem();
    // w() is called only after DEFAULT_INSTANCE has been assigned.
    DEFAULT_INSTANCE.w();
  }

  public static TaggedItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile aw<TaggedItem> Parser_;
}

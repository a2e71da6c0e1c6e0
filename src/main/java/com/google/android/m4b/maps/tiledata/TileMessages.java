/*
 * Defines two linked records: TileSet holds a repeated list of TileInfo entries, and each TileInfo
 * holds a name string with a presence bit plus a repeated ids_ list. Both route instance creation,
 * merging, stream reading and parser lookup through one a(aa.g, ...) switch on the ordinal, as
 * LatLng2 in GeoMessages does. When a TileSet is read, each tag-10 entry is parsed as a nested
 * TileInfo through input.a, given TileInfo's default instance and the extension registry. Writing
 * in a(u) and sizing in b() walk the same fields in the same order, and b() caches its sum in d_3
 * until it is reset.
 */
package com.google.android.m4b.maps.tiledata;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.ag;
import com.google.android.m4b.maps.bw.aj;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;
import com.google.android.m4b.maps.bw.q;
import com.google.android.m4b.maps.bw.u;
import com.google.android.m4b.maps.bw.w;

import java.io.IOException;

public final class TileMessages {
  public static final class TileSet
      extends aa<TileSet, TileSet.Builder>
      implements at {
      private static final TileSet DEFAULT_INSTANCE;
      private static volatile aw<TileSet> PARSER;
      /**
       * Starts as the empty list from B(); the make-immutable case calls locations_.b(), and the
       * tag-10 case may swap it for a larger list before adding.
       */
      private aj<TileInfo> locations_;

      private TileSet() {
        locations_ = B();
      }

      @Override
      protected final Object a(aa.g method,
          Object arg0, Object arg1) {
        switch (method.ordinal()) {
          case 4: { // new mutable instance
            return new TileSet();
          }
          case 0: { // is initialized
            return DEFAULT_INSTANCE;
          }
          case 3: { // make immutable
            locations_.b();
            return null;
          }
          case 5: { // new builder
            return new Builder();
          }
          case 1: { // visit
            aa.h visitor = (aa.h) arg0;
            TileSet other = (TileSet) arg1;
            // The list has no presence bit, so the visitor is given only the two lists and its
            // result replaces locations_.
            locations_= visitor.a(locations_, other.locations_);
            return this;
          }
          case 2: { // merge from stream, then falls through to the default instance
            q input = (q) arg0;
            // The registry is passed on to each nested TileInfo read below; TileInfo's own read
            // ignores arg1.
            w extensionRegistry = (w) arg1;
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
                  case 10: {
                    // When locations_.a() is false, the list is swapped for locations_.d(n) before
                    // adding, where n is 10 for an empty list and double the size otherwise, e.g.
                    // 6 entries give 12.
                    if (!locations_.a()) {
                      int size = locations_.size();
                      locations_ =
                          locations_.d(size == 0 ? 10 : size * 2);
                    }
                    // Each tag-10 occurrence adds one entry, so repeated occurrences accumulate in
                    // read order instead of replacing earlier ones.
                    locations_.add(input.a(TileInfo.getDefaultInstance(), extensionRegistry));
                    break;
                  }
                }
              } catch (ak e) {
                throw new RuntimeException(e.a(this));
              } catch (IOException e) {
                throw new RuntimeException(
                    new ak(e.getMessage()).a(this));
              }
            }
          }
          case 6: { // get default instance
            return DEFAULT_INSTANCE;
          }
          case 7: { // get parser
            if (PARSER == null) {
              synchronized (TileSet.class) {
                if (PARSER == null) {
                  PARSER = new com.google.android.m4b.maps.bw.d<TileSet>(DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
          default:
            throw new UnsupportedOperationException();
        }
      }

      /**
       * Builder for {@link com.google.android.m4b.maps.tiledata.TileMessages.TileSet}
       */
      public static final class Builder
          extends aa.a<TileSet, Builder>
          implements at {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

      }

      @Override
      public final void a(u output) {
        // One output.a(1, ...) call per entry in list order; an empty list writes nothing before
        // c_3.
        for (int i = 0; i < locations_.size(); i++) {
          output.a(1, locations_.get(i));
        }
        c_3.a(output);
      }

      @Override
      public final int b() {
        // A d_3 of -1 means not yet computed; b() below must count exactly what a(u) above writes.
        int size = d_3;
        if (size != -1) return size;
        size = 0;
        for (int i = 0; i < locations_.size(); i++) {

          size += u.b(1, locations_.get(i));

        }
        size += c_3.e();
        d_3 = size;
        return size;
      }

      public static TileSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      static {
        DEFAULT_INSTANCE = new TileSet();
        DEFAULT_INSTANCE.w();
      }
    }
  public static final class TileInfo
      extends aa<TileInfo, TileInfo.Builder>
      implements at {
      private static final TileInfo DEFAULT_INSTANCE;
      private static volatile aw<TileInfo> PARSER;
      /**
       * Starts as the empty string; bit 1 of bitField0_ records whether it was set, and only then
       * is it written or counted.
       */
      private String name_;
      /**
       * Starts from z() and is filled by both tag 16 (one value per tag) and tag 18 (a run of
       * values), so values from either tag end up in one list in read order.
       */
      private ag ids_;
      private int bitField0_;

      private TileInfo() {
        name_ = "";
        ids_ = z();
      }

      @Override
      protected final Object a(aa.g method,
          Object arg0, Object arg1) {
        switch (method.ordinal()) {
          case 4: { // new mutable instance
            return new TileInfo();
          }
          case 0: { // is initialized
            return DEFAULT_INSTANCE;
          }
          case 3: { // make immutable
            ids_.b();
            return null;
          }
          case 5: { // new builder
            return new Builder();
          }
          case 1: { // visit
            aa.h visitor = (aa.h) arg0;
            TileInfo other = (TileInfo) arg1;
            // name_ is merged with both presence flags, as the LatLng2 fields are, while ids_,
            // having no bit, is merged list to list.
            name_= visitor.a(
                (bitField0_ & 1) == 1, name_,
                (other.bitField0_ & 1) == 1, other.name_);
            ids_= visitor.a(ids_, other.ids_);
            if (visitor == aa.f.a) {
              bitField0_ |= other.bitField0_;
            }
            return this;
          }
          case 2: { // merge from stream, then falls through to the default instance
            q input = (q) arg0;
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
                  case 10: {
                    // The string is read before the bit is set, so a failed read leaves bitField0_
                    // unchanged.
                    String s = input.j();
                    bitField0_ |= 1;
                    name_ = s;
                    break;
                  }
                  case 16: {
                    if (!ids_.a()) {
                      int size = ids_.size();
                      ids_ = ids_.a(size == 0 ? 10 : size * 2);
                    }
                    ids_.c(input.f());
                    break;
                  }
                  case 18: {
                    // The value from input.b(input.p()) is kept and handed back to input.c after
                    // the loop, which runs until input.r() is no longer positive.
                    int limit = input.b(input.p());

                    // The list is swapped only if input.r() is still positive, so an empty run
                    // leaves ids_ as it was; growth follows the same 10-or-double rule as tag 16.
                    if (!ids_.a()
                        && input.r() > 0) {

                      int size = ids_.size();
                      ids_ = ids_.a(size == 0 ? 10 : size * 2);
                    }
                    while (input.r() > 0) {
                      ids_.c(input.f());
                    }

                    input.c(limit);

                    break;
                  }
                }
              } catch (ak e) {
                throw new RuntimeException(e.a(this));
              } catch (IOException e) {
                throw new RuntimeException(
                    new ak(e.getMessage()).a(this));
              }
            }
          }
          case 6: { // get default instance
            return DEFAULT_INSTANCE;
          }
          case 7: { // get parser
            if (PARSER == null) {
              synchronized (TileInfo.class) {
                if (PARSER == null) {
                  PARSER = new com.google.android.m4b.maps.bw.d<TileInfo>(DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
          default:
            throw new UnsupportedOperationException();
        }
      }

      /**
       * Builder for {@link com.google.android.m4b.maps.tiledata.TileMessages.TileInfo}
       */
      public static final class Builder
          extends aa.a<TileInfo, Builder>
          implements at {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

      }

      @Override
      public final void a(u output) {
        if ((bitField0_ & 1) == 1) {
          output.a(1, name_);
        }
        for (int i = 0; i < ids_.size(); i++) {
          // One output.b(2, ...) call per element; b() counts each one as u.d(value) plus 1, so
          // the two loops must stay in step.
          output.b(2, ids_.b(i));
        }
        c_3.a(output);
      }

      @Override
      public final int b() {
        int size = d_3;
        if (size != -1) return size;
        size = 0;
        if ((bitField0_ & 1) == 1) {

          size += u.b(1, name_);

        }
        {
          int dataSize = 0;
          for (int i = 0; i < ids_.size(); i++) {

            dataSize += u
                .d(ids_.b(i));

          }
          size += dataSize;
          // Worked example: three ids whose u.d values are 1, 1 and 2 give a dataSize of 4, and
          // this line adds 3, so the list contributes 7.
          size += 1 * ids_.size();
        }
        size += c_3.e();
        d_3 = size;
        return size;
      }

      public static TileInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      static {
        DEFAULT_INSTANCE = new TileInfo();
        DEFAULT_INSTANCE.w();
      }
    }

}

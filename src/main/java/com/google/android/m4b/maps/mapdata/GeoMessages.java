/*
 * Holds a latitude and longitude as two doubles in LatLng2, each with its own presence bit in
 * bitField0_. One dispatch method, a(aa.g, ...), picks a step by the ordinal of its first
 * argument: creating an instance or a builder, merging another instance in through a visitor,
 * reading fields from a q input, or lazily creating the shared parser. Writing in a(u) and sizing
 * in b() handle only fields whose bit is set, field 1 before field 2, then c_3.
 */
package com.google.android.m4b.maps.mapdata;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;
import com.google.android.m4b.maps.bw.q;
import com.google.android.m4b.maps.bw.u;

import java.io.IOException;

public final class GeoMessages {
  public static final class LatLng2
      extends aa<LatLng2, LatLng2.Builder>
      implements at {
      /**
       * Built once in the static block and returned by ordinals 0 and 6 and by getDefaultInstance;
       * the Builder is also constructed from it.
       */
      private static final LatLng2 DEFAULT_INSTANCE;
      /**
       * Declared volatile so the unlocked null check in the get-parser case sees a fully
       * constructed parser published by another thread.
       */
      private static volatile aw<LatLng2> PARSER;
      private double latitude_;
      private double longitude_;
      /**
       * Bit 1 marks latitude_ as set and bit 2 marks longitude_; a field whose bit is clear is
       * skipped by a(u) and b() even when its value is nonzero.
       */
      private int bitField0_;

      private LatLng2() {}

      @Override
      protected final Object a(aa.g method,
          Object arg0, Object arg1) {
        switch (method.ordinal()) {
          case 4: { // new mutable instance
            return new LatLng2();
          }
          case 0: { // is initialized
            return DEFAULT_INSTANCE;
          }
          case 3: { // make immutable
            return null;
          }
          case 5: { // new builder
            return new Builder();
          }
          case 1: { // visit
            aa.h visitor = (aa.h) arg0;
            LatLng2 other = (LatLng2) arg1;
            latitude_ = visitor.a(
                (bitField0_ & 1) == 1, latitude_,
                (other.bitField0_ & 1) == 1, other.latitude_);
            longitude_ = visitor.a(
                (bitField0_ & 2) == 2, longitude_,
                (other.bitField0_ & 2) == 2, other.longitude_);
            // Presence bits are OR-ed in only for the visitor aa.f.a; with any other visitor the
            // values may change while bitField0_ stays as it was.
            if (visitor == aa.f.a) {
              bitField0_ |= other.bitField0_;
            }
            return this;
          }
          case 2: { // merge from stream, then falls through to the default instance
            q input = (q) arg0;
            boolean done = false;
            // Loops until tag 0, or until the inherited a(tag, input) returns false for a tag not
            // listed here; tags 9 and 17 set their presence bit, then store the value from
            // input.b().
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
                  case 9: {
                    bitField0_ |= 1;
                    latitude_ = input.b();
                    break;
                  }
                  case 17: {
                    bitField0_ |= 2;
                    longitude_ = input.b();
                    break;
                  }
                }
              } catch (ak e) {
                // Read failures leave as unchecked RuntimeExceptions; an IOException is first
                // wrapped in an ak carrying its message, so both paths go through ak.a(this).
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
              synchronized (LatLng2.class) {
                if (PARSER == null) {
                  PARSER = new com.google.android.m4b.maps.bw.d<LatLng2>(DEFAULT_INSTANCE);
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
       * Builder for {@link GeoMessages.LatLng2}
       */
      public static final class Builder
          extends aa.a<LatLng2, Builder>
          implements at {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

      }

      @Override
      public final void a(u output) {
        if ((bitField0_ & 1) == 1) {
          output.a(1, latitude_);
        }
        if ((bitField0_ & 2) == 2) {
          output.a(2, longitude_);
        }
        // b() tests the same bits and adds c_3.e(), so any change to what is written here needs
        // the matching change there to keep the two in step.
        c_3.a(output);
      }

      @Override
      public final int b() {
        // A d_3 of -1 means the size is not yet computed; after the first call the cached sum is
        // returned without recounting.
        int size = d_3;
        if (size != -1) return size;
        size = 0;
        if ((bitField0_ & 1) == 1) {

          size += u.b(1, latitude_);

        }
        if ((bitField0_ & 2) == 2) {

          size += u.b(2, longitude_);

        }
        size += c_3.e();
        d_3 = size;
        return size;
      }

      public static LatLng2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      static {
        DEFAULT_INSTANCE = new LatLng2();
        DEFAULT_INSTANCE.w();
      }
    }

}

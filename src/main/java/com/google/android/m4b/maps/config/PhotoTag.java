/*
 * Wraps a single string tag as a one-field message that is written, sized, merged and parsed only
 * under its presence bit. The builder's setTag goes through a private setter that rejects null and
 * marks the field present. The dispatcher a(aa.g, ...) chooses the operation by ordinal, and
 * ordinal 7 builds the shared parser lazily under a class lock.
 */
package com.google.android.m4b.maps.config;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;

import java.io.IOException;

public final class PhotoTag extends aa<PhotoTag, PhotoTag.PhotoTagBuilder> implements at {
    private static final PhotoTag defaultInstance = new PhotoTag();
    private static volatile aw<PhotoTag> parser;
    /**
     * Bit 1 marks tag as set; no other bit is used.
     */
    private int presenceBits;
    private String tag = "";

    static {
        // Runs once on the shared default instance at class initialization, after the field
        // initializer above has created it.
        defaultInstance.w();
    }

    public static final class PhotoTagBuilder extends aa.a<PhotoTag, PhotoTagBuilder> implements at {
        private PhotoTagBuilder() {
            super(PhotoTag.defaultInstance);
        }

        public final PhotoTagBuilder setTag(String tag) {
            // d() runs before the change is applied to a_4 through the private setter.
            d();
            a_4.setTag(tag);
            return this;
        }
    }

    private PhotoTag() {
    }

    private final void setTag(String tag) {
        if (tag == null) {
            throw new NullPointerException();
        }
        // The bit is set even for an empty string, which is then still written as field 1.
        this.presenceBits |= 1;
        this.tag = tag;
    }

    @Override
    public final void a(com.google.android.m4b.maps.bw.u output) {
        if ((this.presenceBits & 1) == 1) {
            output.a(1, this.tag);
        }
        // Written after the tag field; b() adds the matching c_3.e() to the size.
        this.c_3.a(output);
    }

    @Override
    public final int b() {
        // Returns the size cached in d_3 unless it is -1; the sum below must match what a(output)
        // writes.
        int size = this.d_3;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.presenceBits & 1) == 1) {
            size = 0 + com.google.android.m4b.maps.bw.u.b(1, this.tag);
        }
        size += this.c_3.e();
        this.d_3 = size;
        return size;
    }

    public static PhotoTagBuilder newBuilder() {
        aa.a builder = (aa.a) defaultInstance.a(aa.g.NEW_BUILDER, null, null);
        builder.a(defaultInstance);
        return (PhotoTagBuilder) builder;
    }

    @Override
    protected final Object a(aa.g method, Object arg0, Object arg1) {
        // Ordinal 0 returns the default instance with no checks, 3 returns null, 4 and 5 create an
        // instance and a builder, 1 merges, 2 parses, 6 returns the default instance and 7 leaves
        // the switch to build or fetch the parser.
        switch (method.ordinal()) {
            case 0:
                // initialization check: this message has no required fields
                return defaultInstance;
            case 3:
                return null;
            case 4:
                return new PhotoTag();
            case 5:
                return new PhotoTagBuilder();
            case 1:
                // merge the set fields of another message
                aa.h visitor = (aa.h) arg0;
                PhotoTag other = (PhotoTag) arg1;
                this.tag = visitor.a((this.presenceBits & 1) == 1, this.tag, (other.presenceBits & 1) == 1, other.tag);
                // Presence is ORed in only for the visitor aa.f.a.
                if (visitor == aa.f.a) {
                    this.presenceBits |= other.presenceBits;
                }
                return this;
            case 2:
                // parse fields from the input stream
                com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        // This local tag is the wire tag and shadows the field, which is reached
                        // as this.tag; 10 is field 1 as a length-delimited string and 0 ends
                        // input.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                String subBuilder = input.j();
                                this.presenceBits |= 1;
                                this.tag = subBuilder;
                                break;
                            default:
                                // Any other tag goes to a(tag, input), and a false return ends
                                // parsing.
                                if (!a(tag, input)) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (ak e) {
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new ak(e.getMessage()).a(this));
                    }
                }
                // Returns the shared default instance, not this parsed instance.
                return defaultInstance;
            case 6:
                return defaultInstance;
            case 7:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        // Double-checked locking so only one parser is created even when threads race.
        if (parser == null) {
            synchronized (PhotoTag.class) {
                if (parser == null) {
                    parser = new com.google.android.m4b.maps.bw.d<>(defaultInstance);
                }
            }
        }
        return parser;
    }
}

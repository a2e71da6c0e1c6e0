/*
 * Holds eight string settings as one message that can be written out, sized, merged and parsed;
 * six have non-empty defaults and apiKey and signature default to the empty string. Each field has
 * a bit in presenceBits, and in this class the bits are set only by parsing or merging, so a value
 * left at its default is never written. The one dispatcher a(aa.g, ...) picks by ordinal among the
 * init check, merge, parse, instance and builder creation, and the lazily built parser. The writer
 * a(output) and the size method b() walk the same fields under the same bits and must stay in
 * step.
 */
package com.google.android.m4b.maps.config;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;

import java.io.IOException;

public final class PhotoMetaConfig extends aa<PhotoMetaConfig, PhotoMetaConfig.PhotoMetaConfigBuilder> implements at {
    /**
     * Shared instance returned by getDefaultInstance; it is the builder's starting point and the
     * prototype handed to the parser.
     */
    private static final PhotoMetaConfig defaultInstance = new PhotoMetaConfig();
    /**
     * Created on the first request for ordinal 7 using double-checked locking; volatile makes the
     * assigned parser visible to other threads.
     */
    private static volatile aw<PhotoMetaConfig> parser;
    /**
     * One bit per field in field-number order: 1 ivPath, 2 baseUrl, 4 searchUrl, 8
     * autocompleteUrl, 16 panoramaUrl, 32 imageUrl, 64 apiKey, 128 signature; for example 5
     * (binary 101) marks only ivPath and searchUrl as set.
     */
    private int presenceBits;
    /**
     * These defaults are what the getters return while the matching bit is clear; a(output) writes
     * none of them unless the bit is set.
     */
    private String ivPath = "gmm.iv";
    private String baseUrl = "https://www.google.com/maps/photometa/v1";
    private String searchUrl = "https://www.google.com/maps/photometa/si/v1";
    private String autocompleteUrl = "https://www.google.com/maps/photometa/ac/v1";
    private String panoramaUrl = "https://geo0.ggpht.com/cbk";
    private String imageUrl = "https://lh5.ggpht.com/";
    private String apiKey = "";
    private String signature = "";

    static {
        // Runs once on the shared default instance when the class is initialized, after the field
        // initializer above has assigned it.
        defaultInstance.w();
    }

    /**
     * Starts from the default instance and declares no setters of its own.
     */
    public static final class PhotoMetaConfigBuilder extends aa.a<PhotoMetaConfig, PhotoMetaConfigBuilder> implements at {
        private PhotoMetaConfigBuilder() {
            super(PhotoMetaConfig.defaultInstance);
        }
    }

    private PhotoMetaConfig() {
    }

    /**
     * The getters return the stored value whether or not its presence bit is set, so through them
     * a default cannot be told apart from a parsed value that equals it.
     */
    public final String getIvPath() {
        return this.ivPath;
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }

    public final String getSearchUrl() {
        return this.searchUrl;
    }

    public final String getAutocompleteUrl() {
        return this.autocompleteUrl;
    }

    public final String getPanoramaUrl() {
        return this.panoramaUrl;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    public final String getSignature() {
        return this.signature;
    }

    @Override
    public final void a(com.google.android.m4b.maps.bw.u output) {
        if ((this.presenceBits & 1) == 1) {
            output.a(1, this.ivPath);
        }
        if ((this.presenceBits & 2) == 2) {
            output.a(2, this.baseUrl);
        }
        if ((this.presenceBits & 4) == 4) {
            output.a(3, this.searchUrl);
        }
        if ((this.presenceBits & 8) == 8) {
            output.a(4, this.autocompleteUrl);
        }
        if ((this.presenceBits & 16) == 16) {
            output.a(5, this.panoramaUrl);
        }
        if ((this.presenceBits & 32) == 32) {
            output.a(6, this.imageUrl);
        }
        if ((this.presenceBits & 64) == 64) {
            output.a(7, this.apiKey);
        }
        if ((this.presenceBits & 128) == 128) {
            output.a(8, this.signature);
        }
        this.c_3.a(output);
    }

    @Override
    public final int b() {
        // d_3 caches the computed size; -1 means not yet computed, so later calls return the
        // stored total without walking the fields again.
        int size = this.d_3;
        if (size != -1) {
            return size;
        }
        // Must count exactly the fields a(output) writes, under the same bits and field numbers; a
        // field added to one method and not the other makes the size disagree with the bytes
        // written.
        size = 0;
        if ((this.presenceBits & 1) == 1) {
            size = 0 + com.google.android.m4b.maps.bw.u.b(1, this.ivPath);
        }
        if ((this.presenceBits & 2) == 2) {
            size += com.google.android.m4b.maps.bw.u.b(2, this.baseUrl);
        }
        if ((this.presenceBits & 4) == 4) {
            size += com.google.android.m4b.maps.bw.u.b(3, this.searchUrl);
        }
        if ((this.presenceBits & 8) == 8) {
            size += com.google.android.m4b.maps.bw.u.b(4, this.autocompleteUrl);
        }
        if ((this.presenceBits & 16) == 16) {
            size += com.google.android.m4b.maps.bw.u.b(5, this.panoramaUrl);
        }
        if ((this.presenceBits & 32) == 32) {
            size += com.google.android.m4b.maps.bw.u.b(6, this.imageUrl);
        }
        if ((this.presenceBits & 64) == 64) {
            size += com.google.android.m4b.maps.bw.u.b(7, this.apiKey);
        }
        if ((this.presenceBits & 128) == 128) {
            size += com.google.android.m4b.maps.bw.u.b(8, this.signature);
        }
        size += this.c_3.e();
        this.d_3 = size;
        return size;
    }

    public static PhotoMetaConfigBuilder newBuilder() {
        // Ordinal 5 is the only dispatcher branch that returns a builder, so NEW_BUILDER lands
        // there; the new builder is then given the default instance.
        aa.a builder = (aa.a) defaultInstance.a(aa.g.NEW_BUILDER, null, null);
        builder.a(defaultInstance);
        return (PhotoMetaConfigBuilder) builder;
    }

    @Override
    protected final Object a(aa.g method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // initialization check: this message has no required fields
                return defaultInstance;
            case 1:
                // merge the set fields of another message
                aa.h visitor = (aa.h) arg0;
                PhotoMetaConfig other = (PhotoMetaConfig) arg1;
                // For each field the visitor gets this side's presence and value and the other
                // side's presence and value, and its return becomes this field's value.
                this.ivPath = visitor.a((this.presenceBits & 1) == 1, this.ivPath, (other.presenceBits & 1) == 1, other.ivPath);
                this.baseUrl = visitor.a((this.presenceBits & 2) == 2, this.baseUrl, (other.presenceBits & 2) == 2, other.baseUrl);
                this.searchUrl = visitor.a((this.presenceBits & 4) == 4, this.searchUrl, (other.presenceBits & 4) == 4, other.searchUrl);
                this.autocompleteUrl = visitor.a((this.presenceBits & 8) == 8, this.autocompleteUrl, (other.presenceBits & 8) == 8, other.autocompleteUrl);
                this.panoramaUrl = visitor.a((this.presenceBits & 16) == 16, this.panoramaUrl, (other.presenceBits & 16) == 16, other.panoramaUrl);
                this.imageUrl = visitor.a((this.presenceBits & 32) == 32, this.imageUrl, (other.presenceBits & 32) == 32, other.imageUrl);
                this.apiKey = visitor.a((this.presenceBits & 64) == 64, this.apiKey, (other.presenceBits & 64) == 64, other.apiKey);
                this.signature = visitor.a((this.presenceBits & 128) == 128, this.signature, (other.presenceBits & 128) == 128, other.signature);
                // Presence bits are combined only for the visitor aa.f.a; with any other visitor
                // the bits stay as they were even when values were replaced.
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
                        // Each tag is the field number times eight plus wire type 2 for strings,
                        // so 10 is field 1, 18 field 2 and so on up to 66 for field 8; 0 marks the
                        // end of input.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                String subBuilder = input.j();
                                // The bit is set as the value is read, so a parsed field is
                                // written back even when it equals the default.
                                this.presenceBits |= 1;
                                this.ivPath = subBuilder;
                                break;
                            case 18:
                                subBuilder = input.j();
                                this.presenceBits |= 2;
                                this.baseUrl = subBuilder;
                                break;
                            case 26:
                                subBuilder = input.j();
                                this.presenceBits |= 4;
                                this.searchUrl = subBuilder;
                                break;
                            case 34:
                                subBuilder = input.j();
                                this.presenceBits |= 8;
                                this.autocompleteUrl = subBuilder;
                                break;
                            case 42:
                                subBuilder = input.j();
                                this.presenceBits |= 16;
                                this.panoramaUrl = subBuilder;
                                break;
                            case 50:
                                subBuilder = input.j();
                                this.presenceBits |= 32;
                                this.imageUrl = subBuilder;
                                break;
                            case 58:
                                subBuilder = input.j();
                                this.presenceBits |= 64;
                                this.apiKey = subBuilder;
                                break;
                            case 66:
                                subBuilder = input.j();
                                this.presenceBits |= 128;
                                this.signature = subBuilder;
                                break;
                            default:
                                // Any other tag goes to a(tag, input); a false return stops the
                                // loop, otherwise reading continues with the next tag.
                                if (!a(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (ak e) {
                        // Parse failures surface unchecked: an ak is given this partly filled
                        // message through a(this), and an IOException is first turned into an ak
                        // carrying its message.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new ak(e.getMessage()).a(this));
                    }
                }
                // after parsing, falls through to return the default instance
            case 6:
                // Parsing fills this instance in place, yet the shared default instance is what
                // gets returned.
                return defaultInstance;
            case 3:
                return null;
            case 4:
                return new PhotoMetaConfig();
            case 5:
                return new PhotoMetaConfigBuilder();
            case 7:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        // The unsynchronized test skips the lock once the parser exists; the second test inside
        // the lock keeps two racing threads from each creating one.
        if (parser == null) {
            synchronized (PhotoMetaConfig.class) {
                if (parser == null) {
                    parser = new com.google.android.m4b.maps.bw.d<>(defaultInstance);
                }
            }
        }
        return parser;
    }

    public static PhotoMetaConfig getDefaultInstance() {
        return defaultInstance;
    }
}

/*
 * Builds a request message holding a query string, a repeated list of TaggedItem entries, two
 * integers, a flag and an optional Point2 location, with writing, sizing, merging, parsing and an
 * initialization check. The scalar fields and location each have a bit in presenceBits, while the
 * items list has none and is written entry by entry. The builder declares only setQuery, so in
 * this class the other fields are filled by parse or merge. The initialization check depends on
 * location alone, and its answer can be memoized in memoizedIsInitialized.
 */
package com.google.android.m4b.maps.config;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.aj;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;
import com.google.android.m4b.maps.bw.w;
import com.google.android.m4b.maps.tiles.Point2;

import java.io.IOException;
import java.util.List;

public final class PhotoRequest extends aa<PhotoRequest, PhotoRequest.PhotoRequestBuilder> implements at {
    private static final PhotoRequest defaultInstance = new PhotoRequest();
    private static volatile aw<PhotoRequest> parser;
    /**
     * -1 means not yet checked, 1 initialized, 0 not initialized; it changes only when the check
     * is asked to memoize.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * pageIndex is field 6 under bit 16; pageSize is field 3 under bit 2.
     */
    private int pageIndex;
    private int pageSize;
    /**
     * Bits: 1 query, 2 pageSize, 4 fullResults, 8 location, 16 pageIndex; items has no bit and is
     * written only when non-empty.
     */
    private int presenceBits;
    private boolean fullResults;
    private String query = "";
    /**
     * Starts as the list from B(); parsing swaps in a larger list whenever items.a() is false
     * before adding.
     */
    private aj<TaggedItem> items = B();
    /**
     * May stay null even with bit 8 set; getLocation and the writer substitute Point2's default
     * instance.
     */
    private Point2 location;

    public static final class PhotoRequestBuilder extends aa.a<PhotoRequest, PhotoRequestBuilder> implements at {
        private PhotoRequestBuilder() {
            super(PhotoRequest.defaultInstance);
        }

        public final PhotoRequestBuilder setQuery(String query) {
            // Calls d() first, then applies the change through the private setter on a_4, which
            // throws NullPointerException on null.
            d();
            a_4.setQuery(query);
            return this;
        }
    }

    private PhotoRequest() {
    }

    public final String getQuery() {
        return this.query;
    }

    private final void setQuery(String query) {
        if (query == null) {
            throw new NullPointerException();
        }
        // Setting the bit means even an empty query is written as field 1.
        this.presenceBits |= 1;
        this.query = query;
    }

    public final List<TaggedItem> getItemsList() {
        // Returns the stored list itself, not a copy.
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final TaggedItem getItems(int index) {
        return this.items.get(index);
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final boolean getFullResults() {
        return this.fullResults;
    }

    public final boolean hasLocation() {
        return (this.presenceBits & 8) == 8;
    }

    public final Point2 getLocation() {
        // Never returns null: with no stored location it falls back to Point2's default instance,
        // which hasLocation does not reflect.
        return this.location == null ? Point2.getDefaultInstance() : this.location;
    }

    @Override
    public final void a(com.google.android.m4b.maps.bw.u output) {
        if ((this.presenceBits & 1) == 1) {
            output.a(1, this.query);
        }
        // Each item is written as its own field-2 entry in list order, between the query and
        // pageSize.
        for (int i = 0; i < this.items.size(); i++) {
            output.a(2, this.items.get(i));
        }
        if ((this.presenceBits & 2) == 2) {
            // pageSize and pageIndex are written with output.b and sized with u.f; each such pair
            // must agree.
            output.b(3, this.pageSize);
        }
        if ((this.presenceBits & 4) == 4) {
            output.a(4, this.fullResults);
        }
        if ((this.presenceBits & 8) == 8) {
            Point2 p;
            // With bit 8 set but nothing stored, the default Point2 is written so the field still
            // appears.
            if (this.location == null) {
                p = Point2.getDefaultInstance();
            } else {
                p = this.location;
            }
            output.a(5, p);
        }
        if ((this.presenceBits & 16) == 16) {
            output.b(6, this.pageIndex);
        }
        this.c_3.a(output);
    }

    @Override
    public final int b() {
        // d_3 holds the cached size, -1 until first computed; the sum below mirrors a(output)
        // field for field, so both must change together.
        int size = this.d_3;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.presenceBits & 1) == 1) {
            size = 0 + com.google.android.m4b.maps.bw.u.b(1, this.query);
        }
        for (int i = 0; i < this.items.size(); i++) {
            size += com.google.android.m4b.maps.bw.u.b(2, this.items.get(i));
        }
        if ((this.presenceBits & 2) == 2) {
            size += com.google.android.m4b.maps.bw.u.f(3, this.pageSize);
        }
        if ((this.presenceBits & 4) == 4) {
            size += com.google.android.m4b.maps.bw.u.b(4, this.fullResults);
        }
        if ((this.presenceBits & 8) == 8) {
            Point2 p;
            if (this.location == null) {
                p = Point2.getDefaultInstance();
            } else {
                p = this.location;
            }
            size += com.google.android.m4b.maps.bw.u.b(5, p);
        }
        if ((this.presenceBits & 16) == 16) {
            size += com.google.android.m4b.maps.bw.u.f(6, this.pageIndex);
        }
        size += this.c_3.e();
        this.d_3 = size;
        return size;
    }

    public static PhotoRequestBuilder newBuilder() {
        // Ordinal 5 is the only dispatcher branch that returns a builder; the new builder is then
        // handed the default instance.
        aa.a builder = (aa.a) defaultInstance.a(aa.g.NEW_BUILDER, null, null);
        builder.a(defaultInstance);
        return (PhotoRequestBuilder) builder;
    }

    @Override
    protected final Object a(aa.g method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // initialization check, memoized; only the location message can be incomplete
                byte isInitialized = this.memoizedIsInitialized;
                // Example: with location present and its x() false, a call with arg0 true stores 0
                // and returns null, and every later call returns null at once without asking
                // location again.
                if (isInitialized == (byte) 1) {
                    return defaultInstance;
                } else if (isInitialized == (byte) 0) {
                    return null;
                } else {
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Without a location nothing else can fail the check, so the message counts as
                    // initialized.
                    if ((this.presenceBits & 8) != 8) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) 1;
                        }
                        return defaultInstance;
                    } else if ((this.location == null ? Point2.getDefaultInstance() : this.location).x()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) 1;
                        }
                        return defaultInstance;
                    } else {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                }
            case 3:
                // Invokes b() on the items list, then returns null.
                this.items.b();
                return null;
            case 4:
                return new PhotoRequest();
            case 5:
                return new PhotoRequestBuilder();
            case 1:
                // merge the set fields of another message
                aa.h visitor = (aa.h) arg0;
                PhotoRequest other = (PhotoRequest) arg1;
                this.query = visitor.a((this.presenceBits & 1) == 1, this.query, (other.presenceBits & 1) == 1, other.query);
                // The list and location use two-argument visitor calls with no presence flags,
                // unlike the scalar fields around them.
                this.items = visitor.a(this.items, other.items);
                this.pageSize = visitor.a((this.presenceBits & 2) == 2, this.pageSize, (other.presenceBits & 2) == 2, other.pageSize);
                this.fullResults = visitor.a((this.presenceBits & 4) == 4, this.fullResults, (other.presenceBits & 4) == 4, other.fullResults);
                this.location = visitor.a(this.location, other.location);
                this.pageIndex = visitor.a((this.presenceBits & 16) == 16, this.pageIndex, (other.presenceBits & 16) == 16, other.pageIndex);
                // Only for the visitor aa.f.a are the other message's presence bits ORed into this
                // one.
                if (visitor == aa.f.a) {
                    this.presenceBits |= other.presenceBits;
                }
                return this;
            case 2:
                // parse fields from the input stream
                com.google.android.m4b.maps.bw.q input = (com.google.android.m4b.maps.bw.q) arg0;
                w extensionRegistry = (w) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags are field number times eight plus wire type: 10, 18 and 42 are
                        // length-delimited fields 1, 2 and 5, while 24, 32 and 48 are varint
                        // fields 3, 4 and 6.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                String subBuilder = input.j();
                                this.presenceBits |= 1;
                                this.query = subBuilder;
                                break;
                            case 18:
                                if (!this.items.a()) {
                                    // replace an immutable list by a larger mutable copy
                                    aj<TaggedItem> currentItems = this.items;
                                    int size = currentItems.size();
                                    // Capacity starts at 10 for an empty list and otherwise
                                    // doubles, so a list of 4 becomes one with room for 8.
                                    this.items = currentItems.d(size == 0 ? 10 : size * 2);
                                }
                                // Each field-2 entry is parsed as a TaggedItem with the extension
                                // registry from arg1 and appended in order.
                                this.items.add(input.a(TaggedItem.getDefaultInstance(), extensionRegistry));
                                break;
                            case 24:
                                this.presenceBits |= 2;
                                this.pageSize = input.f();
                                break;
                            case 32:
                                this.presenceBits |= 4;
                                this.fullResults = input.i();
                                break;
                            case 42:
                                Point2.Builder subBuilder2 = null;
                                // When a location was already read, a builder is made from it so
                                // the newly parsed one is merged into it rather than replacing it.
                                if ((this.presenceBits & 8) == 8) {
                                    aa locationMessage = this.location;
                                    aa.a locationBuilder = (aa.a) locationMessage.a(aa.g.NEW_BUILDER, null, null);
                                    locationBuilder.a(locationMessage);
                                    subBuilder2 = (Point2.Builder) locationBuilder;
                                }
                                this.location = input.a(Point2.getDefaultInstance(), extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.a(this.location);
                                    // The merged result from e() becomes the stored location; bit
                                    // 8 is set afterwards in either case.
                                    this.location = subBuilder2.e();
                                }
                                this.presenceBits |= 8;
                                break;
                            case 48:
                                this.presenceBits |= 16;
                                this.pageIndex = input.f();
                                break;
                            default:
                                // Unrecognized tags go to a(tag, input); a false return ends the
                                // loop.
                                if (!a(tag, input)) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (ak e) {
                        // An ak is attached to this partly parsed message through a(this); an
                        // IOException becomes an ak with its message first; both are rethrown
                        // unchecked.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new ak(e.getMessage()).a(this));
                    }
                }
                // Leaves the switch so the shared default instance is returned below, not this
                // filled instance.
                break;
            case 6:
                return defaultInstance;
            case 7:
                // Double-checked locking on the class, with the volatile field making the new
                // parser visible to other threads.
                if (parser == null) {
                    synchronized (PhotoRequest.class) {
                        if (parser == null) {
                            parser = new com.google.android.m4b.maps.bw.d<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    static {
        defaultInstance.w();
    }

    public static PhotoRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static aw<PhotoRequest> parser() {
        // Goes through the dispatcher branch that lazily creates and returns the shared parser.
        return (aw) defaultInstance.a(aa.g.GET_PARSER, null, null);
    }
}
